/*
 * Immutable view state for the duration section: the fee, closing date and time already formatted
 * as strings, plus display and edit flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DurationViewState(
    val customisedClosingDateFee: String,
    val showDurationFeeDisclaimer: Boolean,
    val showUndoButton: Boolean,
    val closingDateFormatted: String,
    val closingTimeFormatted: String,
    val canChange: Boolean,
)
