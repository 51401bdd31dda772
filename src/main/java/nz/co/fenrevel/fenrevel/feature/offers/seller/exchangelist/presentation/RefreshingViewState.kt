/*
 * Data-free singleton ExchangeListViewState, so every use is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RefreshingViewState : ExchangeListViewState()
