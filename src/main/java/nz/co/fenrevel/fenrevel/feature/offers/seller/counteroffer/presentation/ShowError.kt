/*
 * Counter-offer view event carrying an error message, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowError(val message: String?) : CounterOfferViewEvent()
