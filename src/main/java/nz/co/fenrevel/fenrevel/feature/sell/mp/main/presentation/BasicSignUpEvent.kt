/*
 * Data-free singleton MarketplaceSellViewEvent; it carries no fields, only its type.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BasicSignUpEvent : MarketplaceSellViewEvent()
