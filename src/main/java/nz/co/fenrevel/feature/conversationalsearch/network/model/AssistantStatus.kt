package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the assistant is still working on a conversation.
 */
@Serializable
enum class AssistantStatus {
    @SerialName("running")
    RUNNING,

    @SerialName("idle")
    IDLE,
}
