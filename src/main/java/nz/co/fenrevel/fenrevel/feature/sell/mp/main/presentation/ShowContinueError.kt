/*
 * Event carrying errorMessage for the view to show as a continue error.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowContinueError(val errorMessage: String) : MarketplaceSellViewEvent()
