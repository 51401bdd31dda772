/*
 * Passes each points-of-interest call unchanged to POIDataStore. Threading, errors and the Flow of
 * recent addresses therefore all behave as the data store defines them.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace

/**
 * The points-of-interest repository over its data store.
 */
class POIRepository(
    private val dataSource: POIDataStore,
) {
    /**
     * Returns the data store's Flow as it is, with no mapping or filtering.
     */
    suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> = dataSource.getRecentAddresses()

    suspend fun saveRecentAddress(address: POIRecentAddressEntity) {
        dataSource.saveRecentAddress(address)
    }

    suspend fun deleteRecentAddress(address: POIRecentAddressEntity) {
        dataSource.deleteRecentAddress(address)
    }

    suspend fun clearRecentAddresses() {
        dataSource.clearRecentAddresses()
    }

    suspend fun getSavedPlaces(): List<POISavedPlace> = dataSource.getSavedPlaces()

    /**
     * The return type is inferred from the data store, so it follows whatever the API's savePlace
     * returns.
     */
    suspend fun savePlace(place: POISavedPlace) = dataSource.savePlace(place)

    suspend fun deletePlace(id: String) = dataSource.deletePlace(id)
}
