/*
 * Wraps another EventLogger so that every event still reaches it, while did-you-mean taps and
 * category-jump backouts are also reported to the search engagement API. For those two events, the
 * search query id is sent in a background Rx request and is then removed from the parameters
 * passed on to the wrapped logger. Other events are forwarded unchanged.
 */
package nz.co.fenrevel.fenrevel.analytics.middleware

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.analytics.Event.CategoryJump
import nz.co.fenrevel.fenrevel.analytics.Event.DidYouMean
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.SearchEngagementLogRequest

class SearchExperimentMiddleware(private val wrapper: FenreVelWrapper, private val logger: EventLogger) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        val engagementEvent = getSearchEngagementAPILoggableEvent(loggableEvent.originatingEvent)

        if (engagementEvent == null) {
            // Original event isn't one that we send an engagement event for, so we don't need to do anything here
            logger.track(loggableEvent)
            return
        }

        // The request is started but not awaited, so forwarding below does not wait on the
        // network.
        logEngagementEvent(engagementEvent)

        // Refine parameters to exclude search_query_id from being logged
        val refinedParameters = loggableEvent.parameters.filter { entry -> entry.key != "search_query_id"}

        // Then pass on the original event with refined parameters for logging
        logger.track(loggableEvent.copy(
            parameters = refinedParameters
        ))
    }

    private fun getSearchEngagementAPILoggableEvent(analyticsEvent: AnalyticsEvent): EngagementEvent? {

        return if (analyticsEvent is DidYouMean.Tapped) {
            EngagementEvent(EngagementEventType.SearchDidYouMeanClick, analyticsEvent.searchQueryId)
        } else if (analyticsEvent is CategoryJump.Backout) {
            EngagementEvent(EngagementEventType.SearchTransformationBackout, analyticsEvent.searchQueryId)
        } else {
            null
        }
    }

    /**
     * The subscription's Disposable is discarded, which is what the suppression covers, and the
     * request is not cancelled here.
     */
    @SuppressLint("CheckResult")
    private fun logEngagementEvent(event: EngagementEvent) {
        // With no id, the API call is skipped with a warning, but track still forwards the event
        // to the wrapped logger.
        if (event.searchQueryId == null) {
            LogUtil.log(Log.WARN, TAG, "Can't log engagement event, searchQueryId is null")
            return
        }

        wrapper.searchApiRx
            .flatMap { api -> api.sendSearchEngagementEventRx(SearchEngagementLogRequest(
                event.searchQueryId,
                event.eventType.stringValue
            )) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                val priority = if (response.code() == 200) Log.INFO else Log.WARN
                // Non-200 responses are only logged at warning level, while the error callback
                // below handles thrown errors.
                LogUtil.log(priority, TAG, "Search engagement event logged: %d", response.code())
            }, { e ->
                LogUtil.logException(Log.ERROR, TAG, e)
            })
    }

    companion object {
        private const val TAG = "SearchExperimentMiddleware"
    }
}

/**
 * Given the wrapper, returns a function that wraps whichever EventLogger it is applied to.
 */
fun searchExperimentMiddleware(wrapper: FenreVelWrapper): (EventLogger) -> EventLogger = {
    logger: EventLogger -> SearchExperimentMiddleware(wrapper, logger)
}
