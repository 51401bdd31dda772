/*
 * Shows a plain-text block's string as is, in the large body style, with no inline conversion and
 * no action handling.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge

@Composable
fun PlainTextBlock(
    modifier: Modifier = Modifier,
    block: Block.PlainText,
) {
    TG2BodyLarge(
        block.text,
        modifier = modifier,
    )
}
