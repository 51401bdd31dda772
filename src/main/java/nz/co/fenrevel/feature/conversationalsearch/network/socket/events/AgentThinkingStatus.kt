/*
 * Start or stop signal carried by AgentThinking events for a conversation.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket.events

public enum class AgentThinkingStatus {
    START,
    STOP,
}
