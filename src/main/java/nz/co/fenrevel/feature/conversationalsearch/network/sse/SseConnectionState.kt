package nz.co.fenrevel.feature.conversationalsearch.network.sse

/**
 * The state of the server-sent events stream of a conversation.
 */
sealed class SseConnectionState {
    data object Disconnected : SseConnectionState()
    data object Connecting : SseConnectionState()
    data object Connected : SseConnectionState()
    data class Error(val message: String) : SseConnectionState()
}
