package nz.co.fenrevel.feature.conversationalsearch.ui.model

/**
 * A conversation as the conversation list shows it; isRunning while the assistant is still
 * working in it.
 */
data class ConversationItem(
    val id: String,
    val title: String,
    val isRunning: Boolean = false,
)
