/*
 * Renders a server-driven heading block. Its inline nodes become styled text, and the heading
 * level picks a design-system text style.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.utils.inlineNodesToAnnotatedString
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMediumStrong
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmall
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodySmallStrong
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingLarge
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingMedium
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall

@Composable
fun HeadingBlock(
    modifier: Modifier = Modifier,
    block: Block.Heading,
    onSduiAction: (SduiAction) -> Unit,
) {
    // The inline nodes become one annotated string, and onSduiAction is passed along so that
    // tappable inline parts can report actions back to the caller.
    val text = inlineNodesToAnnotatedString(block.inline, onSduiAction)

    // Levels 1 to 3 map to heading styles and levels 4 and 5 to strong body styles. Any other
    // value, such as 0 or 7, falls back to plain small body text.
    when (block.level) {
        1 -> TG2HeadingLarge(
            text = text,
            modifier = modifier,
        )
        2 -> TG2HeadingMedium(
            text = text,
            modifier = modifier,
        )
        3 -> TG2HeadingSmall(
            text = text,
            modifier = modifier,
        )
        4 -> TG2BodyMediumStrong(
            text = text,
            modifier = modifier,
        )
        5 -> TG2BodySmallStrong(
            text = text,
            modifier = modifier,
        )
        else -> TG2BodySmall(
            text = text,
            modifier = modifier,
        )
    }
}
