package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * A conversation of the member, as listed by the server.
 */
@Serializable
data class ConversationSummary(
    val id: String,
    val title: String? = null,
    val assistantStatus: AssistantStatus? = null,
)
