/*
 * Turns server-driven UI blocks into composables. BlockList walks a list in order and hands each
 * block to RenderBlock, which picks the composable matching the block's subtype. RenderBlock pads
 * the caller's modifier horizontally once and passes that padded modifier to most block
 * composables. Search results instead get the unpadded modifier plus the padding value, and list
 * items get neither. The onSduiAction callback is passed through unchanged to every block that can
 * raise actions, and listing photos and the coordinate-carrying map blocks produce no UI here.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.BlockquoteBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ChoicesBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.CodeBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.DividerBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.HeadingBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ImageBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ListBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ListItemBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ListingCardBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.ParagraphBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.PlainTextBlock
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.SearchResultsBlock
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Renders a list of SDUI blocks.
 */
@Composable
fun BlockList(
    blocks: List<Block>,
    onSduiAction: (SduiAction) -> Unit,
) {
    // Each block is rendered in list order with RenderBlock's default modifier and padding, and an
    // empty list emits nothing. No layout container is added, so the blocks are placed by
    // whichever layout calls this function.
    blocks.forEach { block ->
        RenderBlock(
            block = block,
            onSduiAction = onSduiAction,
        )
    }
}

/**
 * Renders an SDUI block based on its type.
 */
@Composable
fun RenderBlock(
    modifier: Modifier = Modifier,
    block: Block,
    horizontalPadding: Dp = MaterialTheme.spacing.size16,
    onSduiAction: (SduiAction) -> Unit,
) {
    // The padding is chained onto the caller's modifier, so it adds to any padding already
    // present. With the default size16 spacing, every block given paddedModifier is inset by that
    // amount on both left and right.
    val paddedModifier = modifier.padding(horizontal = horizontalPadding)

    when (block) {
        is Block.PlainText -> {
            PlainTextBlock(block = block, modifier = paddedModifier)
        }

        is Block.Paragraph -> {
            ParagraphBlock(
                block = block,
                onSduiAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.Heading -> {
            HeadingBlock(
                block = block,
                onSduiAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.Code -> {
            CodeBlock(block = block, modifier = paddedModifier)
        }

        is Block.Blockquote -> {
            // Blockquote and choices blocks take the same callback under the parameter name
            // onAction.
            BlockquoteBlock(
                block = block,
                onAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.List -> {
            ListBlock(
                block = block,
                onSduiAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.ListItem -> {
            // List items get neither the caller's modifier nor the horizontal padding. They render
            // flush inside whatever places them, such as a parent list block.
            ListItemBlock(item = block, onSduiAction = onSduiAction)
        }

        is Block.Divider -> {
            DividerBlock(modifier = paddedModifier)
        }

        is Block.Choices -> {
            ChoicesBlock(
                block = block,
                onAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.ImageBlock -> {
            ImageBlock(block = block, modifier = paddedModifier)
        }

        is Block.ListingPhoto -> {
            // Listing photos are not rendered in the block list
        }

        is Block.SearchResults -> {
            // Search results receive the unpadded modifier and the padding value separately. This
            // leaves SearchResultsBlock to choose which of its parts are inset and which span the
            // full width.
            SearchResultsBlock(
                block = block,
                onSduiAction = onSduiAction,
                modifier = modifier,
                padding = horizontalPadding,
            )
        }

        is Block.ListingSummary -> {
            // Listing summaries are padded like text blocks, unlike their coordinate-carrying
            // variant, which is skipped below.
            ListingCardBlock(
                block = block,
                onSduiAction = onSduiAction,
                modifier = paddedModifier,
            )
        }

        is Block.SearchResultsWithCoordinates,
        is Block.ListingSummaryWithCoordinates,
        -> {
            // Map-specific blocks are not rendered in the block list
        }
    }
}
