/*
 * Sealed event base whose every subclass must pass an isDraftStale flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class DepthProductEvent(val isDraftStale: Boolean) : MarketplaceSellEvent()
