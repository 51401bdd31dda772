/*
 * Draws a blockquote as a vertical column of child blocks with a thin line along its left edge.
 * The outer padding indents the whole quote, and the line is drawn behind its content. The inner
 * padding then leaves a gap between the line and the children. Any action from a nested block is
 * passed on unchanged through onAction.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.BlockList
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Renders a blockquote with a left-border line and indented children.
 */
@Composable
fun BlockquoteBlock(
    modifier: Modifier = Modifier,
    block: Block.Blockquote,
    onAction: (SduiAction) -> Unit = {},
) {
    // The colour is read here, during composition, because MaterialTheme cannot be read inside the
    // drawBehind lambda, which runs in a non-composable DrawScope.
    val lineColor = MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier =
            modifier
                .padding(start = MaterialTheme.spacing.size16)
                .fillMaxWidth()
                .drawBehind {
                    // The stroke is centred at x = strokeWidth / 2 so the whole line stays inside
                    // the left edge. At density 2 the stroke is 8px wide, centred at 4px, and
                    // covers 0 to 8px.
                    val strokeWidth = 4.dp.toPx()
                    drawLine(
                        color = lineColor,
                        start = Offset(strokeWidth / 2, 0f),
                        end = Offset(strokeWidth / 2, size.height),
                        strokeWidth = strokeWidth,
                    )
                }.padding(start = MaterialTheme.spacing.size8),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
    ) {
        // Children get the same onAction, so a nested choice still reaches this block's caller.
        BlockList(block.children, onAction)
    }
}
