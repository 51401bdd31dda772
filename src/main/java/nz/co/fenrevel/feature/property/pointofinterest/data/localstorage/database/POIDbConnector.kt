package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity

/**
 * The app's storage for the recent addresses, so the feature does not depend on the app database.
 */
interface POIDbConnector {

    suspend fun insertRecentAddressAndTrim(address: POIRecentAddressEntity)

    suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>>

    suspend fun deleteRecentAddress(address: POIRecentAddressEntity)

    suspend fun clearRecentAddresses()
}
