/*
 * Closed set of screens; only Conversation carries data, its conversation id.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

sealed class Screen {
    data object CreatingConversation : Screen()
    data object Home : Screen()
    data class Conversation(val conversationId: String) : Screen()
}
