/*
 * Sealed event base that DeclarationEnabled extends, allowing exhaustive when checks.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class BasicSellStateEvent : MarketplaceSellEvent()
