/*
 * Data-free singleton MarketplaceSellViewEvent; one shared instance is used wherever it is
 * emitted.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object DismissKeyboard : MarketplaceSellViewEvent()
