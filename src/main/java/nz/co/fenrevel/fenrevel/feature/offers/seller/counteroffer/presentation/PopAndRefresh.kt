/*
 * Stateless CounterOfferViewEvent subtype; every use shares the one object instance.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PopAndRefresh : CounterOfferViewEvent()
