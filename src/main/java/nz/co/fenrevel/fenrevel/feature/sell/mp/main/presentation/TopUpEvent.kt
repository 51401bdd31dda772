/*
 * Payload-free singleton event, so every emission is the same object instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TopUpEvent : MarketplaceSellViewEvent()
