package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * The JSON-RPC error object of a response.
 */
@Serializable
data class SendMessageError(
    val code: Int,
    val message: String,
)
