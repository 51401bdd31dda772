package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Raises the first text's line count to 2 once a layout reports a wrap. For example, a three-line
 * result also stores 2.
 */
private class SummaryCellFirstLineTracker(
    private val firstTextLines: MutableIntState
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Results of one line leave the state as it is, so a value of 2 is never lowered back to 1
        // here.
        if (textLayoutResult.lineCount > 1) firstTextLines.intValue = 2
    }
}
