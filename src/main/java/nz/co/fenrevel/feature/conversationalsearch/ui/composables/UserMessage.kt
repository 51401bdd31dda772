/*
 * Draws the user's side of a conversation as a card aligned to the end edge. Sent messages pass
 * their own blocks and action callback to a shared card, while a pending message wraps its raw
 * text in one plain-text block, shown at half opacity and with the card's default no-op action
 * handler.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2Elevation
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Composable
fun UserMessage(modifier: Modifier = Modifier, message: Message, onAction: (SduiAction) -> Unit = {}) {
    UserMessageCard(
        blocks = message.blocks,
        modifier = modifier,
        onAction = onAction
    )
}

@Composable
fun PendingUserMessage(
    modifier: Modifier = Modifier,
    pendingMessage: PendingMessage
) {
    // The 0.5f alpha is chained onto the caller's modifier, so the whole card, including its
    // padding area, is dimmed.
    UserMessageCard(
        blocks = listOf(Block.PlainText(pendingMessage.text)),
        modifier = modifier.alpha(0.5f)
    )
}

@Composable
private fun UserMessageCard(
    blocks: List<Block>,
    modifier: Modifier = Modifier,
    onAction: (SduiAction) -> Unit = {}
) {
    // The 32-unit start padding plus CenterEnd alignment keeps the bubble against the end edge and
    // leaves a gap on the start side even when content is as wide as the row.
    Box(
        modifier = modifier.fillMaxWidth().padding(start = MaterialTheme.spacing.size32),
        contentAlignment = Alignment.CenterEnd
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = TG2Elevation.Elevation1Alt.tonalElevationColor
        ) {
            // Padding here is vertical only, and spacedBy puts 8 units between children placed
            // directly in this Column.
            Column(
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.size16),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
                horizontalAlignment = Alignment.Start
            ) {
                // Block rendering and action dispatch go to BlockList, with the callback passed on
                // unchanged.
                BlockList(blocks, onAction)
            }
        }
    }
}
