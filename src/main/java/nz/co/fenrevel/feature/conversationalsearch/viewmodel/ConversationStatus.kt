package nz.co.fenrevel.feature.conversationalsearch.viewmodel

/**
 * What the agent is doing in the open conversation, shown under the messages.
 */
data class ConversationStatus(
    val isThinking: Boolean = false,
    val isTyping: Boolean = false,
)
