/*
 * Fetches the activity feed's new-event count in the background and publishes it. startWorker
 * enqueues a unique one-time request that waits for a network connection and a battery that is not
 * low. WorkManager later runs doWork, which first checks authorization. It then queries the
 * repository from the last-read feed id, stores the count in AppPreferences and posts the result
 * on EventBus from the main thread. Exceptions are logged and turned into a failed result instead
 * of being rethrown.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.worker

import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.toDeferred
import nz.co.fenrevel.wrapper.FenreVelWrapper

import org.greenrobot.eventbus.EventBus

/**
 * Because the constructor has dependencies beyond the context and parameters, a WorkerFactory that
 * supplies them must create this worker; WorkManager's default reflective construction passes only
 * those two.
 */
@Instrumented
class RefreshActivityFeedCountsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val activityFeedRepository: ActivityFeedRepository,
    private val appPreferences: AppPreferences,
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher,
    internal val logger: Logger
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "RefreshActivityFeedCountsWorker"
        private const val UNIQUEREFRESHACTIVITYFEEDCOUNTSWORKER = "UNIQUEREFRESHACTIVITYFEEDCOUNTSWORKER"

        fun startWorker(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<RefreshActivityFeedCountsWorker>()
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                        UNIQUEREFRESHACTIVITYFEEDCOUNTSWORKER,
                        ExistingWorkPolicy.KEEP,
                        workRequest
                )
        }
    }

    override suspend fun doWork(): Result {
        // Logs only exceptions that reach the coroutine context uncaught; an exception thrown
        // directly in the withContext body propagates to the catch block below.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.logException(Log.ERROR, TAG, exception)
        }
        return try {
            withContext(ioDispatcher + coroutineExceptionHandler) {
                if (shouldRefreshActivityFeed()) {
                    logger.log(Log.DEBUG, TAG, "doWork: starting request for ActivityFeed count.")
                    // If no last-read id is stored, the query is built with null.
                    val lastSeenActivityFeedId = appPreferences.getLastReadActivityFeedId()?.value
                    val filter = ActivityFeedQuery.Filter.All
                    val query = ActivityFeedQuery(lastSeenActivityFeedId, filter)
                    val activityFeedEventRefreshResult = activityFeedRepository
                            .retrieve(query)
                            .toDeferred(this)
                            .await()
                    appPreferences.activityFeedNotificationCount = activityFeedEventRefreshResult.newEventCount
                    // The post happens on the main thread, so EventBus subscribers using the
                    // default posting thread mode also run there.
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post(Event(activityFeedEventRefreshResult, "event_refresh_activity_feed_counts"))
                        logger.log(Log.DEBUG, TAG, "doWork: finishing request for ActivityFeed, with newEventCount = ${activityFeedEventRefreshResult.newEventCount}")
                    }
                } else {
                    logger.log(Log.DEBUG, TAG, "doWork: not authorized, no request started.")
                }
            }
            // Success is returned both after a refresh and when the user is not authorized, so a
            // skipped refresh does not count as a failure.
            Result.success()
        } catch (e: Exception) {
            logger.logException(Log.ERROR, TAG, e)
            Result.failure()
        }
    }

    private fun shouldRefreshActivityFeed(): Boolean {
        return wrapper.authService.isAuthorized()
    }
}
