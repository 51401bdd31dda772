/*
 * Data-free singleton ExchangeListViewEvent, so every emission is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object HideLoading : ExchangeListViewEvent()
