/*
 * View event requesting a date picker limited to the min and max millisecond values, with
 * selectedDateInMillis preselected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OpenCalenderPicker(
    val minTimeInMillis: Long,
    val maxTimeInMillis: Long,
    val selectedDateInMillis: Long,
) : PromotionViewEvent()
