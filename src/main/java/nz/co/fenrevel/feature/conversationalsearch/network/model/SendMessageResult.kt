/*
 * Success payload of SendMessageResponse, holding the server-assigned message id.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageResult(
    val messageId: String
)
