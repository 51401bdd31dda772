/*
 * Data-less CounterOfferViewEvent singleton, so it carries no per-emission fields.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ShowLoading : CounterOfferViewEvent()
