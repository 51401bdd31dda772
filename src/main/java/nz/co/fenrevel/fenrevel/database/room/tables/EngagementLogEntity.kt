/*
 * Room entity for one engagement_log row, recording an engagement type and its timestamp.
 */
package nz.co.fenrevel.fenrevel.database.room.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

import nz.co.fenrevel.fenrevel.database.room.dao.EngagementType

@Entity(tableName = "engagement_log")
data class EngagementLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val type: EngagementType,
    val timeStamp: Long
)
