/*
 * Room DAO over the engagement_log table that adds entries, counts them per engagement type and
 * prunes old ones.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import nz.co.fenrevel.fenrevel.database.room.tables.EngagementLogEntity

@Dao
interface EngagementDao {

    @Insert
    suspend fun insert(element: EngagementLogEntity): Long

    @Query("SELECT COUNT(*) FROM engagement_log WHERE type = :type")
    suspend fun getTableCount(type: EngagementType): Int

    /**
     * The comparison is strict, so rows stamped exactly minTime are kept.
     */
    @Query("DELETE FROM engagement_log WHERE timeStamp < :minTime")
    suspend fun deleteBeforeTimeStamp(minTime: Long)
}
