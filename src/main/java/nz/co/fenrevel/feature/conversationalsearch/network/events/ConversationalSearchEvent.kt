package nz.co.fenrevel.feature.conversationalsearch.network.events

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
    is ConversationalSearchEvent.Restore,
    is ConversationalSearchEvent.Reset,
    is ConversationalSearchEvent.ConversationReinitialized,
    is ConversationalSearchEvent.PendingMessageAdded,
    is ConversationalSearchEvent.PendingMessageConfirmed,
    is ConversationalSearchEvent.PendingMessageFailed -> null // No conversationId
}
