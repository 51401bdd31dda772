/*
 * Body of a conversation's messages; with no messages key it decodes as empty.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

@Serializable
data class MessagesResponse(
    val messages: List<Message> = emptyList(),
)
