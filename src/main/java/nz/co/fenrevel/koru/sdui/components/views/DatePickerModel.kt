/*
 * Immutable value holding a selected instant, the lower and upper date bounds, and an enabled
 * flag.
 */
package nz.co.fenrevel.koru.sdui.components.views

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

@Instrumented
data class DatePickerModel(
    val selectedDateTime: Instant,
    val minDate: Instant,
    val maxDate: Instant,
    val isEnabled: Boolean,
)
