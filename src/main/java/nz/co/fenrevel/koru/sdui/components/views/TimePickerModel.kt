/*
 * Immutable state for the time picker: starting instant, enabled flag, and minTime and maxTime
 * instants.
 */
package nz.co.fenrevel.koru.sdui.components.views

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

@Instrumented
data class TimePickerModel(
    val selectedDateTime: Instant,
    val minTime: Instant,
    val maxTime: Instant,
    val isEnabled: Boolean,
)
