/*
 * Holds the colors for drawing a check box in its checked, unchecked, check-mark, disabled and
 * disabled-text states, with data-class equality and copy.
 */
package nz.norbenex.compose.choices

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TGCheckBoxColor(
    val checkedColor: Color,
    val uncheckedColor: Color,
    val checkMark: Color,
    val disabledColor: Color,
    private val disableTextColor: Color
)
