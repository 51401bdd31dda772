/*
 * Renders one conversation according to how far its messages have loaded. Once they are loaded,
 * the messages, the local pending messages, the status and the action callback all go to
 * MessageList. Every other state shows a spinner in their place.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.MessageList
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction

@Composable
fun ConversationScreen(
    modifier: Modifier = Modifier,
    messagesAsync: Async<List<Message>>,
    status: ConversationStatus = ConversationStatus(),
    pendingMessages: List<PendingMessage> = emptyList(),
    onAction: (SduiAction) -> Unit = {},
) {
    // Error is grouped with Loading and Uninitialized, so a failed load shows the same spinner as
    // one still running. On Success, a null value from invoking the Async becomes an empty list.
    when (messagesAsync) {
        is Async.Success -> MessageList(
            modifier = modifier,
            messages = messagesAsync() ?: emptyList(),
            pendingMessages = pendingMessages,
            status = status,
            onAction = onAction,
        )

        is Async.Error, is Async.Loading, Async.Uninitialized -> Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Box aligns its content TopStart, but this indicator sets its own Center
            // alignment. It therefore sits in the middle of the full-size box.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
