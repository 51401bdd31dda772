/*
 * Holds fixed Dp sizes for cell layout: a minimum height, paddings for the leading slot, content
 * and trailing slot, and three divider start indents.
 */
package nz.norbenex.compose.cells

import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Default properties for the TGCell
 */
@Instrumented
object TGCellDefaultProperties {
    val MinHeight = 64.dp
    /**
     * These five padding values are the defaults of TGCellPaddingValues' primary constructor.
     */
    val LeadingComposableLeftPadding = 16.dp
    val LeadingComposableVerticalPadding = 8.dp
    val ContentLeftPadding = 16.dp
    val ContentRightPadding = 16.dp
    val TrailingComposableRightPadding = 16.dp

    val DividerStartingIndentFull = 0.dp
    val DividerStartingIndentPartial = 72.dp
    val DividerStartingIndentAlmost = 16.dp
}
