/*
 * View event that wraps a single Alertable; being a data class, two events are equal when their
 * Alertables are equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class AlertEvent(
    val alertable: Alertable,
) : PromotionViewEvent()
