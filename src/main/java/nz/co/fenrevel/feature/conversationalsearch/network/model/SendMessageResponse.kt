/*
 * JSON-RPC reply to sending a message; result and error default to null.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageResponse(
    val jsonrpc: String,
    val id: String,
    val result: SendMessageResult? = null,
    val error: SendMessageError? = null
)
