/*
 * Defines every event a conversation can see as one sealed hierarchy, so a `when` over it must
 * handle each variant or fail to compile. Most variants name their conversation directly. The
 * `getConversationId` extension reads that id, and for `UserMessage` it takes the id from the
 * wrapped message. It returns null for `Reset` and for the three pending-message variants, which
 * are keyed by `localId` instead.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.events

import java.time.Instant
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.network.socket.events.AgentThinkingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.socket.events.AgentTypingStatus

/**
 * What happens in a conversation, from the event stream (the same events as the socket's) and
 * from the app itself (a member's message waiting to be sent, confirmed or failed).
 */
sealed class ConversationalSearchEvent {

    /**
     * Carries the whole message list for one conversation at once, rather than one message at a
     * time.
     */
    data class Restore(val conversationId: String, val messages: List<Message>) : ConversationalSearchEvent()

    /**
     * Has no `conversationId` field of its own; `getConversationId` reads it from `message`.
     */
    data class UserMessage(val message: Message) : ConversationalSearchEvent()

    /**
     * Carries a message's identity, type, author and creation time, with no content; blocks come
     * later as `MessageBlock` events with the same `messageId`.
     */
    data class MessageOpened(
        val conversationId: String,
        val messageId: String,
        val messageType: String,
        val author: Author,
        val createdAt: Instant,
    ) : ConversationalSearchEvent()

    /**
     * Adds one content block to the message named by `messageId`; `sequence` numbers the block
     * within that message.
     */
    data class MessageBlock(
        val conversationId: String,
        val messageId: String,
        val sequence: Int,
        val block: Block,
    ) : ConversationalSearchEvent()

    /**
     * Uses the same `conversationId` and `messageId` pair as `MessageOpened` to name the message
     * it refers to.
     */
    data class MessageComplete(val conversationId: String, val messageId: String) : ConversationalSearchEvent()

    data class MessageRemoved(val conversationId: String, val messageId: String) : ConversationalSearchEvent()

    data class AgentThinking(val conversationId: String, val status: AgentThinkingStatus) : ConversationalSearchEvent()

    data class AgentTyping(val conversationId: String, val status: AgentTypingStatus) : ConversationalSearchEvent()

    /**
     * `name` is nullable, so a task can be set without a name.
     */
    data class TaskSet(val conversationId: String, val taskId: String, val name: String?) : ConversationalSearchEvent()

    data class TaskClear(val conversationId: String, val taskId: String) : ConversationalSearchEvent()

    /**
     * Events of the conversation were missed; its messages must be fetched again.
     */
    data class GapDetected(val conversationId: String) : ConversationalSearchEvent()

    /**
     * Has no fields, so it names no conversation, and `getConversationId` returns null for it.
     */
    data object Reset : ConversationalSearchEvent()

    data class ConversationReinitialized(val conversationId: String) : ConversationalSearchEvent()

    /**
     * `localId` is the key shared by this event and the later `PendingMessageConfirmed` or
     * `PendingMessageFailed` for the same message.
     */
    data class PendingMessageAdded(val localId: String, val text: String) : ConversationalSearchEvent()

    /**
     * Pairs the app's `localId` with the id the server returned, such as
     * `SendMessageResult.messageId`.
     */
    data class PendingMessageConfirmed(val localId: String, val serverMessageId: String) : ConversationalSearchEvent()

    data class PendingMessageFailed(val localId: String) : ConversationalSearchEvent()
}

/**
 * Extension to get conversationId from any ConversationalSearchEvent variant.
 */
internal fun ConversationalSearchEvent.getConversationId(): String? = when (this) {
    is ConversationalSearchEvent.UserMessage -> message.conversationId
    is ConversationalSearchEvent.MessageOpened -> conversationId
    is ConversationalSearchEvent.MessageBlock -> conversationId
    is ConversationalSearchEvent.MessageComplete -> conversationId
    is ConversationalSearchEvent.MessageRemoved -> conversationId
    is ConversationalSearchEvent.AgentThinking -> conversationId
    is ConversationalSearchEvent.AgentTyping -> conversationId
    is ConversationalSearchEvent.TaskSet -> conversationId
    is ConversationalSearchEvent.TaskClear -> conversationId
    is ConversationalSearchEvent.GapDetected -> conversationId
    is ConversationalSearchEvent.Restore -> conversationId
    is ConversationalSearchEvent.ConversationReinitialized -> conversationId
    is ConversationalSearchEvent.Reset,
    is ConversationalSearchEvent.PendingMessageAdded,
    is ConversationalSearchEvent.PendingMessageConfirmed,
    is ConversationalSearchEvent.PendingMessageFailed -> null // No conversationId
}
