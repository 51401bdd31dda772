/*
 * Renders a paragraph block as one large body text built from its inline nodes. The action
 * callback is handed to the conversion so that the resulting text can raise SDUI actions.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.utils.inlineNodesToAnnotatedString
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge

/**
 * The default callback does nothing, so any action from the text is ignored unless the caller
 * passes one.
 */
@Composable
fun ParagraphBlock(
    modifier: Modifier = Modifier,
    block: Block.Paragraph,
    onSduiAction: (SduiAction) -> Unit = {},
) {
    TG2BodyLarge(
        inlineNodesToAnnotatedString(block.inline, onSduiAction),
        modifier = modifier,
    )
}
