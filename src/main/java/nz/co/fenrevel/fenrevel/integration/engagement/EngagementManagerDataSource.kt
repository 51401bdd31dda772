/*
 * Stores engagement events in the session log table of the Room database and reads them back as
 * counts per type. Sessions and listing views therefore share one table and are told apart by
 * type.
 */
package nz.co.fenrevel.fenrevel.integration.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.engagement.EngagementDataSource
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity
import nz.co.fenrevel.fenrevel.database.room.Database

@Instrumented
class EngagementManagerDataSource(
    private val database: Database
) : EngagementDataSource {

    override suspend fun insert(type: EngagementType) {
        // The record gets a null first value and the current time in epoch milliseconds, so
        // deleteBeforeTimeStamp cutoffs should use the same unit.
        val record = EngagementLogEntity(null, type, System.currentTimeMillis())
        database.sessionsLogDao().insert(record)
    }

    override suspend fun getSessionsCount(): Int {
        return database.sessionsLogDao().getTableCount(EngagementType.SESSION)
    }

    override suspend fun getListingViewsCount(): Int {
        return database.sessionsLogDao().getTableCount(EngagementType.LISTING_VIEW)
    }

    override suspend fun deleteBeforeTimeStamp(engagementObservedStartingTime: Long) {
        database.sessionsLogDao().deleteBeforeTimeStamp(engagementObservedStartingTime)
    }
}
