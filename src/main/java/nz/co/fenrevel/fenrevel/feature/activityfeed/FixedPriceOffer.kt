/*
 * Carries the async state of a fixed price offer, starting at Async.Uninitialized, plus an
 * optional alertable; copy() yields updated states.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse

@Instrumented
data class FixedPriceOffer(
    val fixedPriceOffer: Async<FixedPriceOfferResponse> = Async.Uninitialized,
    val alertables: Alertable? = null
)
