/*
 * Shows a code block's text in a small monospace style on a rounded, tinted background. The text
 * scrolls sideways instead of wrapping, because horizontalScroll gives it unbounded width. No
 * onAction is taken, so scrolling is the only interaction.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Renders a code block with a `surfaceContainerHighest` background and monospace font.
 */
@Composable
fun CodeBlock(
    modifier: Modifier = Modifier,
    block: Block.Code,
) {
    // Background comes before horizontalScroll, so it stays fixed on the visible area. Padding
    // comes after, so it sits inside the scrolled content and moves with the text.
    Text(
        text = block.code,
        style = MaterialTheme.typography.bodySmall,
        fontFamily = FontFamily.Monospace,
        color = MaterialTheme.colorScheme.onSurface,
        modifier =
            modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerHighest,
                    shape = MaterialTheme.shapes.extraSmall,
                ).horizontalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.spacing.size12,
                    vertical = MaterialTheme.spacing.size8,
                ),
    )
}
