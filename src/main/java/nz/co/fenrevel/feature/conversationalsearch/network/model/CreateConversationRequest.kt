package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * Starts a new conversation; the server gives it its id and title.
 */
@Serializable
data class CreateConversationRequest(
    val title: String? = null,
)
