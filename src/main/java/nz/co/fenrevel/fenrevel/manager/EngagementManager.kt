/*
 * Records session and listing-view events as timestamped rows in a local database, but only while
 * remote config enables engagement logging. It then judges whether the user is highly engaged by
 * comparing the row count for each type against thresholds from config. Old rows are pruned first,
 * so the counts cover a rolling window of days. Config is read again on each call.
 */
package nz.co.fenrevel.fenrevel.manager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.config.reviewPromptSubConfig
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.database.room.dao.EngagementType
import nz.co.fenrevel.fenrevel.database.room.tables.EngagementLogEntity

class EngagementManager(private val appConfig: RemoteConfig, dataBase: Database) {

    private val sessionsLogDao = dataBase.sessionsLogDao()

    suspend fun logSession() {
        if (appConfig.reviewPromptSubConfig().logEngagement) {
            sessionsLogDao.insert(
                    EngagementLogEntity(
                            engagementType = EngagementType.SESSION,
                            dateMillis = System.currentTimeMillis()))
        }
    }

    fun logListingView() {
        if (appConfig.reviewPromptSubConfig().logEngagement) {
            // Lets a caller that is not suspending log a view without waiting; the insert runs on
            // the IO dispatcher and is not tied to any caller's scope.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    sessionsLogDao.insert(
                            EngagementLogEntity(
                                    engagementType = EngagementType.LISTING_VIEW,
                                    dateMillis = System.currentTimeMillis()))
                }
            }
        }
    }

    suspend fun isUserHighlyEngaged(): Boolean {
        // When logging is off nothing is pruned, so the counts below use whatever rows remain.
        clearOldEngagementLogs()

        // Both thresholds must be met: with a session threshold of 5 and a view threshold of 3,
        // having 5 sessions and 2 views gives false.
        return sessionsLogDao.getTableCount(EngagementType.SESSION) >= appConfig.reviewPromptSubConfig().sessionsEngagement &&
                sessionsLogDao.getTableCount(EngagementType.LISTING_VIEW) >= appConfig.reviewPromptSubConfig().listingViewsEngagement
    }

    suspend fun clearOldEngagementLogs() {
        if (appConfig.reviewPromptSubConfig().logEngagement) {
            // engagementDuration is in days; 86400000 ms per day
            val cutoffMillis = System.currentTimeMillis() -
                    appConfig.reviewPromptSubConfig().engagementDuration * 86400000L
            // With an engagementDuration of 30, the cutoff is now minus 2,592,000,000 ms, and
            // earlier rows are deleted.
            sessionsLogDao.deleteBeforeTimeStamp(cutoffMillis)
        }
    }
}
