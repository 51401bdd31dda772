package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity

/**
 * The poi_recent_address table, newest address first.
 */
interface POIRecentAddressDao {

    suspend fun insert(address: POIRecentAddressEntity): Long

    /**
     * Deletes every address but the [keep] newest.
     */
    suspend fun trimAddresses(keep: Int)

    /**
     * Inserts the address and trims the table to the newest [MAX_RECENT_ADDRESSES], in one
     * transaction.
     */
    suspend fun insertAndTrimAddresses(address: POIRecentAddressEntity)

    fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>>

    suspend fun delete(address: POIRecentAddressEntity): Int

    suspend fun clear()

    companion object {
        const val MAX_RECENT_ADDRESSES = 5
    }
}
