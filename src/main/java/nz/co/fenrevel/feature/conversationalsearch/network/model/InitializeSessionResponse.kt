package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * JSON-RPC reply to `initialize`; only its error is read, the session id comes in a header.
 */
@Serializable
data class InitializeSessionResponse(
    val jsonrpc: String? = null,
    val id: String? = null,
    val error: SendMessageError? = null,
)
