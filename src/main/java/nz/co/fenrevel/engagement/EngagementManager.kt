package nz.co.fenrevel.engagement

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig

/**
 * Logs sessions and listing views while the review prompt config asks for it, and decides from
 * them whether the user is highly engaged.
 */
class EngagementManager(
    private val appConfig: ReviewPromptSubConfig,
    private val dataSource: EngagementDataSource,
    private val coroutineScope: CoroutineScope,
) {

    suspend fun logSession() {
        if (appConfig.logEngagement) {
            dataSource.insert(EngagementType.SESSION)
        }
    }

    /**
     * Logged in the manager's scope, so callers need not suspend.
     */
    fun logListingView() {
        if (appConfig.logEngagement) {
            coroutineScope.launch { dataSource.insert(EngagementType.LISTING_VIEW) }
        }
    }

    /**
     * Highly engaged: at least the configured numbers of sessions and of listing views within the
     * configured number of days.
     */
    suspend fun isUserHighlyEngaged(): Boolean {
        clearOldEngagementLogs()
        return dataSource.getSessionsCount() >= appConfig.sessionsEngagement &&
            dataSource.getListingViewsCount() >= appConfig.listingViewsEngagement
    }

    /**
     * Removes the engagements older than the configured number of days.
     */
    suspend fun clearOldEngagementLogs() {
        if (appConfig.logEngagement) {
            val cutoffMillis = System.currentTimeMillis() -
                TimeUnit.DAYS.toMillis(appConfig.engagementDuration.toLong())
            dataSource.deleteBeforeTimeStamp(cutoffMillis)
        }
    }
}
