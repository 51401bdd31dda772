package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * JSON-RPC `initialize` request that opens a session for a conversation.
 */
@Serializable
data class InitializeSessionRequest(
    val id: String,
    val params: InitializeSessionParams,
    val jsonrpc: String = "2.0",
    val method: String = "initialize",
)
