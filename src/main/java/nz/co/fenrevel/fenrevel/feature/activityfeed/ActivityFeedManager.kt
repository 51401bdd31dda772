package nz.co.fenrevel.fenrevel.feature.activityfeed

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

/**
 * Manager for the global status of any Activity Feed events, such as retrieving the count of new events for the
 * in-app notification count
 */
class ActivityFeedManager(private val activityFeedRepository: ActivityFeedRepository,
                          val appPreferences: AppPreferences,
                          private val ioDispatcher: CoroutineDispatcher,
                          private val logger: Logger) {

    /**
     * Fetch in-app activity notification counts from the Activity Feed service, and cache result in the global
     * [AppPreferences] store
     */
    @SuppressLint("CheckResult")
    fun retrieveActivityFeedCounts() {
        // Default query: no last-read id is sent and the filter is All, so the count covers every
        // event type.
        val request = ActivityFeedQuery()
        // The subscription is not kept, so nothing can cancel it; a response arriving after the
        // caller is gone is still written to preferences.
        activityFeedRepository.retrieve(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                        {
                            // Priority 4 is passed as a bare number, as is 5 for the error handler
                            // below.
                            logger.log(Log.INFO, TAG, "%d new events", it.newEventCount)
                            // Runs on the main thread because of observeOn, so the count is stored
                            // before the last-read id is.
                            appPreferences.activityFeedNotificationCount = it.newEventCount

                            // Moves the last-read id write off the main thread; this scope is not
                            // tied to any lifecycle, so the launch outlives the caller.
                            CoroutineScope(ioDispatcher).launch {
                                appPreferences.setLastReadActivityFeedId(
                                        ActivityFeedEvent.Id(value = it.lastReadEventId, source = it.lastReadEventSource)
                                )
                            }
                        },
                        { throwable -> logger.logException(Log.WARN, TAG, throwable) }
                )
    }

    companion object {
        /**
         * Log tag is the fully qualified class name.
         */
        private val TAG = ActivityFeedManager::class.java.name
    }
}
