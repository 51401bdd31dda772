/*
 * Wraps another EventLogger. Did-you-mean taps and category jump backouts are also reported to the
 * search API as engagement events tied to their search query id, and are then forwarded downstream
 * without that id. Every other event passes straight through unchanged. Sending runs
 * fire-and-forget on the IO scheduler, and its outcome only reaches the log.
 */
package nz.co.fenrevel.feature.search.analytics

import android.annotation.SuppressLint
import android.util.Log
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.middleware.EngagementEvent
import nz.co.fenrevel.fenrevel.analytics.middleware.EngagementEventType
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.request.SearchEngagementLogRequest
import retrofit2.Response

internal class SearchExperimentLogger(
    private val wrapper: FenreVelWrapper,
    private val logger: EventLogger
) : EventLogger {
    override suspend fun track(event: LoggableEvent) {
        // Only these two originating event types map to an engagement type; their query id may
        // still be null, which logEngagement checks.
        val engagementEvent = when (val originatingEvent = event.originatingEvent) {
            is Event.DidYouMean.Tapped ->
                EngagementEvent(EngagementEventType.SearchDidYouMeanClick, originatingEvent.searchQueryId)

            is Event.CategoryJump.Backout ->
                EngagementEvent(EngagementEventType.SearchTransformationBackout, originatingEvent.searchQueryId)

            else -> null
        }

        if (engagementEvent == null) {
            // The event doesn't relate to an experiment.
            // Pass it on to the downstream logger and return.
            logger.track(event)
            return
        }

        // logEngagement returns as soon as it subscribes, so forwarding below never waits for the
        // server call or depends on its result.
        logEngagement(engagementEvent)

        // Discard `searchQueryId` from analytics, it's only required for server-side logging
        val filteredParameters = event.parameters.filterKeys { it != "search_query_id" }
        logger.track(event.copy(parameters = filteredParameters))
    }

    private companion object {
        private const val TAG = "SearchExperimentMiddleware"

        private fun sendEngagementEvent(
            engagementEvent: EngagementEvent,
            api: SearchApi
        ) =
            api.sendSearchEngagementEventRx(
                SearchEngagementLogRequest(
                    searchQueryId = engagementEvent.searchQueryId,
                    eventType = engagementEvent.eventType.stringValue
                )
            )

        /**
         * Any status but 200, including other 2xx codes, is logged as a warning; the code is
         * included either way.
         */
        private fun logEngagementResponse(response: Response<*>) {
            LogUtil.log(
                if (response.code() == 200) Log.INFO else Log.WARN,
                TAG,
                "Search engagement event logged: %d",
                response.code()
            )
        }

        private fun logEngagementFailure(error: Throwable) {
            LogUtil.logException(Log.ERROR, TAG, error)
        }
    }

    @SuppressLint("CheckResult")
    private fun logEngagement(engagementEvent: EngagementEvent) {
        val searchQueryId = engagementEvent.searchQueryId
        // A null id skips only the server call; track still forwards the filtered event
        // downstream.
        if (searchQueryId == null) {
            LogUtil.log(Log.WARN, TAG, "Can't log engagement event, searchQueryId is null")
            return
        }

        // The returned disposable is discarded, so nothing here cancels the request; an error from
        // getting the API or from sending goes to logEngagementFailure.
        wrapper.searchApiRx
            .flatMap { api -> sendEngagementEvent(engagementEvent, api) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ logEngagementResponse(it) }, { logEngagementFailure(it) })
    }
}
