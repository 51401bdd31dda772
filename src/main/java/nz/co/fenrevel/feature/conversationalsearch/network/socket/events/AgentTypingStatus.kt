/*
 * Start or stop signal carried by AgentTyping events for a conversation.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket.events

public enum class AgentTypingStatus {
    START,
    STOP,
}
