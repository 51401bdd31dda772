package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * JSON-RPC request that sends the member's message.
 */
@Serializable
data class SendMessageRequest(
    val id: String,
    val params: SendMessageParams,
    val jsonrpc: String = "2.0",
    val method: String = "message/send",
)
