/*
 * Sealed root for the exchange list's states, so a `when` over its subclasses can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ExchangeListViewState
