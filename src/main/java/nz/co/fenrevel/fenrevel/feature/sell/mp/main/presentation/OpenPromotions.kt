/*
 * Singleton marketplace sell view event carrying no data of its own.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OpenPromotions : MarketplaceSellViewEvent()
