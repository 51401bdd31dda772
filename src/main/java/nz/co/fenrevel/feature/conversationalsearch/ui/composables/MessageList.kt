/*
 * Renders a conversation as one lazy column: finished messages first, then an agent status
 * indicator while the agent is thinking or typing, then local pending user messages, then an empty
 * end marker. Member messages take one row each, while other messages become one row per block, so
 * each block appears and animates as its own item. A shared shimmer progress value loops from 0 to
 * 1 while the status shows and resets to 0 when it hides, and it feeds the indicator. Scroll
 * effects keyed on list changes keep the view at the end.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * A scrollable list of conversation messages.
 *
 * Automatically scrolls to the bottom when new messages arrive.
 */
@Composable
fun MessageList(
    modifier: Modifier = Modifier,
    messages: List<Message>,
    pendingMessages: List<PendingMessage> = emptyList(),
    status: ConversationStatus = ConversationStatus(),
    onAction: (SduiAction) -> Unit = {},
) {
    val listState = rememberLazyListState()

    // Either flag alone is enough; this one value drives the shimmer, the scroll effect and
    // whether the indicator item exists.
    val showAgentStatus = status.isThinking || status.isTyping

    // Remembered so the progress survives recomposition instead of restarting at 0 on every frame.
    val shimmerProgress = remember { Animatable(0f) }

    // Keyed on visibility, so a toggle cancels the running coroutine; the infinite animateTo below
    // never returns on its own and ends only through that cancellation.
    LaunchedEffect(showAgentStatus) {
        if (showAgentStatus) {
            // Each cycle runs 0 to 1 over 1500 ms at constant speed, and Restart jumps back to 0
            // rather than reversing.
            shimmerProgress
                .animateTo(
                    targetValue = 1f,
                    animationSpec =
                        infiniteRepeatable(
                            animation = tween(durationMillis = 1500, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart,
                        ),
                )
        } else {
            // Resetting here makes the next appearance of the indicator start its shimmer from 0.
            shimmerProgress.snapTo(0f)
        }
    }

    // Start at the bottom of the list on first composition
    LaunchedEffect(Unit) {
        // Int.MAX_VALUE stands for past every item, so the target is the end whatever the item
        // count.
        listState.scrollToItem(Int.MAX_VALUE)
    }

    // Scroll to the very bottom so the dummy item is visible
    LaunchedEffect(
        messages.size,
        messages.lastOrNull()?.blocks?.size,
        showAgentStatus,
        pendingMessages.size,
    ) {
        // With nothing to show, only the end marker exists, so no scroll is started.
        if (messages.isNotEmpty() || pendingMessages.isNotEmpty() || showAgentStatus) {
            listState.animateScrollToItem(Int.MAX_VALUE)
        }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding =
            PaddingValues(
                top = MaterialTheme.spacing.size16,
            ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size16),
    ) {
        // Member messages are a single item; other messages get one item per block
        messages.forEach { message ->
            if (message.author is Author.Member) {
                // Keying by message id keeps the row's identity stable as items are added before
                // or after it.
                item(key = message.id) {
                    UserMessage(
                        Modifier.padding(end = MaterialTheme.spacing.size16),
                        message,
                        onAction,
                    )
                }
            } else {
                // Keys come from position, e.g. message m1 with three blocks gives m1-0, m1-1 and
                // m1-2, so a block inserted before others would shift the keys of the later ones.
                message.blocks.forEachIndexed { index, block ->
                    item(key = "${message.id}-$index") {
                        // A null placement spec animates the row fading in and out but not its
                        // moves within the list.
                        Row(
                            modifier = Modifier.fillMaxWidth().animateItem(placementSpec = null),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            RenderBlock(
                                Modifier,
                                block,
                                MaterialTheme.spacing.size16,
                                onAction,
                            )
                        }
                    }
                }
            }
        }

        if (showAgentStatus) {
            // A fixed key allows only one indicator item at a time.
            item(key = "agent-status-indicator") {
                AgentStatusIndicator(
                    status.isThinking,
                    status.isTyping,
                    shimmerProgress.value,
                    Modifier.padding(horizontal = MaterialTheme.spacing.size16),
                )
            }
        }

        // Render pending user messages
        pendingMessages.forEach { pending ->
            item(key = "pending-${pending.localId}") {
                // The pending- prefix keeps these keys apart from message ids and block keys.
                PendingUserMessage(
                    Modifier
                        .padding(end = MaterialTheme.spacing.size16)
                        .animateItem(placementSpec = null),
                    pending,
                )
            }
        }

        // Always present and zero-sized, so the scroll to the end has a last item to reach even
        // when every other section is empty.
        item(key = "end-marker") {
            Spacer(modifier = Modifier.size(0.dp))
        }
    }
}
