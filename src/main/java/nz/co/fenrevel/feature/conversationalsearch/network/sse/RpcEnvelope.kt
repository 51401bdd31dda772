package nz.co.fenrevel.feature.conversationalsearch.network.sse

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The JSON-RPC envelope of one event of the stream: the method names the handler, the params are
 * left for it to read.
 */
@Serializable
internal data class RpcEnvelope(
    val method: String,
    val params: JsonElement? = null,
    val jsonrpc: String? = null,
)
