/*
 * Holds the inputs for the offer form; offeredAmount is private, so only the other three fields
 * can be read.
 */
package nz.co.fenrevel.fenrevel.feature.offers.buyer.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OfferViewState(
    private val offeredAmount: String?,
    val isMAOExperimentUIAvailable: Boolean,
    val suggestedStartPrice: Int?,
    val buyNowPrice: Double?
)
