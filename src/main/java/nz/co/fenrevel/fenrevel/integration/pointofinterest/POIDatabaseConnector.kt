/*
 * Implements POIDbConnector over the app's Room Database, so the point-of-interest feature can
 * store and read recent addresses without depending on the database type. Each method gets the
 * recent-addresses DAO again on every call and passes its argument straight through, adding no
 * logic of its own.
 */
package nz.co.fenrevel.fenrevel.integration.pointofinterest

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.fenrevel.database.room.Database

internal class POIDatabaseConnector(private val database: Database) : POIDbConnector {
    /**
     * The trimming happens inside the DAO call, so this method only forwards the single address.
     */
    override suspend fun insertRecentAddressAndTrim(address: POIRecentAddressEntity) {
        database.poiRecentAddressesDao().insertAndTrimAddresses(address)
    }

    override suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> {
        return database.poiRecentAddressesDao().getRecentAddresses()
    }

    override suspend fun deleteRecentAddress(address: POIRecentAddressEntity) {
        database.poiRecentAddressesDao().delete(address)
    }

    override suspend fun clearRecentAddresses() {
        database.poiRecentAddressesDao().clear()
    }
}
