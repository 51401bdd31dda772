package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * JSON-RPC notification (no id) that tells the server the client finished initializing.
 */
@Serializable
data class NotificationsInitializedRequest(
    val jsonrpc: String = "2.0",
    val method: String = "notifications/initialized",
)
