/*
 * Body of the conversation list; a missing list reads as empty.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ConversationsResponse(
    val conversations: List<ConversationSummary> = emptyList(),
)
