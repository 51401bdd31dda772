/*
 * A marketplace sell view event that carries the common sell-flow fields, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.koru.sell.di.CommonSellFlowFields

@com.newrelic.agent.android.instrumentation.Instrumented
data class RedirectToKoru(val data: CommonSellFlowFields?) : MarketplaceSellViewEvent()
