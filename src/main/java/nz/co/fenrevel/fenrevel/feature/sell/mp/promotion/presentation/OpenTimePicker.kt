/*
 * View event carrying the time to preselect and an upper bound, maxTimePossible, which may be
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.LocalDateTime

@Instrumented
data class OpenTimePicker(
    val selectedTime: LocalDateTime,
    val maxTimePossible: LocalDateTime?,
) : PromotionViewEvent()
