/*
 * Renders a server-driven list block as a column of rows, each with a marker beside the item's
 * content. ListBlock picks each item's marker and passes the action callback down. ListItemBlock
 * lays out the marker and a content column, and hands the item's child blocks back to BlockList
 * with the same callback.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.BlockList
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
internal fun ListBlock(
    modifier: Modifier = Modifier,
    block: Block.List,
    onSduiAction: (SduiAction) -> Unit = {},
) {
    Column(modifier = modifier) {
        // Ordered lists number from one, so index 0 shows "1." and index 2 shows "3."; unordered
        // lists show a bullet on every item. With no children the column is left empty.
        block.children.forEachIndexed { index, item ->
            ListItemBlock(
                text = if (block.ordered) "${index + 1}." else "•",
                item = item,
                onSduiAction = onSduiAction,
            )
        }
    }
}

@Composable
internal fun ListItemBlock(
    modifier: Modifier = Modifier,
    text: String = "•",
    item: Block.ListItem,
    onSduiAction: (SduiAction) -> Unit,
) {
    // The start padding indents every item. Top alignment keeps the marker level with the first
    // line of content that runs over several lines.
    Row(
        modifier = modifier.padding(start = MaterialTheme.spacing.size16),
        verticalAlignment = Alignment.Top,
    ) {
        TG2BodyLarge(
            text = text,
            modifier = Modifier.padding(end = MaterialTheme.spacing.size8),
        )
        // weight(1f) gives the content all the width left after the marker, so long content wraps
        // within the row. The item's child blocks are spaced apart by the theme's size8 step.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
        ) {
            BlockList(
                item.children,
                onSduiAction,
            )
        }
    }
}
