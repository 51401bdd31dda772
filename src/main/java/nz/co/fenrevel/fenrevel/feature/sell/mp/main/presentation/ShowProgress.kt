/*
 * Event setting progress indicator visibility: true shows it, false hides it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowProgress(val isVisible: Boolean) : MarketplaceSellViewEvent()
