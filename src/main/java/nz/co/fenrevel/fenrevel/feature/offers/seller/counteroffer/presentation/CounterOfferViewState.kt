/*
 * Screen state for the counter-offer view: the amount text, the button's amount label, whether the
 * button is enabled, and the last-offer flag.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CounterOfferViewState(
    val formattedOfferAmount: String,
    val formattedOfferAmountButton: String? = null,
    val isCounterButtonEnabled: Boolean = true,
    val isLastOffer: Boolean
)
