/*
 * Singleton event with no data, signalling that the user is international.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object UserIsInternationalEvent : MarketplaceSellViewEvent()
