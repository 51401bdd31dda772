/*
 * Room access to the engagement log table: an insert returns the new row id, counts are taken per
 * engagement type, and old rows are removed by time stamp.
 */
package nz.co.fenrevel.engagement.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity

@Dao
interface EngagementDao {

    @Insert
    suspend fun insert(element: EngagementLogEntity): Long

    /**
     * Counts every row of the type still in the table, whatever its age.
     */
    @Query("SELECT COUNT(id) FROM engagementLog WHERE type = :type")
    suspend fun getTableCount(type: EngagementType): Int

    /**
     * Rows at exactly minTime are kept.
     */
    @Query("DELETE FROM engagementLog WHERE timeStamp < :minTime")
    suspend fun deleteBeforeTimeStamp(minTime: Long)
}
