package nz.co.fenrevel.engagement.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import nz.co.fenrevel.engagement.EngagementType

/**
 * One logged engagement: its kind and when it happened, in epoch milliseconds.
 */
@Entity(tableName = "engagementLog")
data class EngagementLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val type: EngagementType,
    val timeStamp: Long,
)
