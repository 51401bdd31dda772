/*
 * Models the conversational search socket's events as one sealed hierarchy, so a when over them
 * can cover every case exhaustively. Most cases carry a conversationId. The message-level cases
 * also share a messageId, so opening details, blocks and completion for one message can be matched
 * up.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket.events

import java.time.Instant
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

public sealed class ConversationalSearchSocketEvent {
    /**
     * Restore holds a whole message list for a conversation, whereas UserMessage wraps a single
     * Message.
     */
    public data class Restore(
        val conversationId: String,
        val messages: List<Message>
    ) : ConversationalSearchSocketEvent()

    public data class UserMessage(
        val message: Message
    ) : ConversationalSearchSocketEvent()

    public data class MessageComplete(
        val conversationId: String,
        val messageId: String
    ) : ConversationalSearchSocketEvent()

    public data class MessageOpened(
        val conversationId: String,
        val messageId: String,
        val messageType: String,
        val author: Author,
        val createdAt: Instant
    ) : ConversationalSearchSocketEvent()

    /**
     * sequence tells apart blocks that share the same messageId.
     */
    public data class MessageBlock(
        val conversationId: String,
        val messageId: String,
        val sequence: Int,
        val block: Block
    ) : ConversationalSearchSocketEvent()

    public data class AgentThinking(
        val conversationId: String,
        val status: AgentThinkingStatus
    ) : ConversationalSearchSocketEvent()

    public data class AgentTyping(
        val conversationId: String,
        val status: AgentTypingStatus
    ) : ConversationalSearchSocketEvent()

    /**
     * name is nullable, so a task can be set without one.
     */
    public data class TaskSet(
        val conversationId: String,
        val taskId: String,
        val name: String?
    ) : ConversationalSearchSocketEvent()

    public data class TaskClear(
        val conversationId: String,
        val taskId: String
    ) : ConversationalSearchSocketEvent()

    /**
     * Reset is an object with no fields, so it names no conversation and all Resets are equal.
     */
    public data object Reset : ConversationalSearchSocketEvent()
}
