/*
 * Pairs an optional feed event to remove with a decline-offer response, defaulting both for an
 * empty state.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class EventHandler(
    val removeFeedEvent: ActivityFeedEvent? = null,
    val declineOffer: GenericResponse = GenericResponse (),
)
