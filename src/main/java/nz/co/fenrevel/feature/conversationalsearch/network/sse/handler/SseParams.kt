/*
 * Each shape below is decoded from one event's params by a handler, with field names matching the
 * JSON keys.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Author
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message

/*
 * The params of the stream's JSON-RPC methods, as the handlers read them. Wire names chosen here.
 */

@Serializable
internal data class UserMessageParams(val message: Message)

/**
 * createdAt stays a string here; the streaming handler parses it to an Instant.
 */
@Serializable
internal data class MessageOpenedParams(
    val messageId: String,
    val messageType: String,
    val author: Author,
    val createdAt: String,
)

@Serializable
internal data class MessageBlockParams(
    val messageId: String,
    val sequence: Int,
    val block: Block,
)

@Serializable
internal data class MessageIdParams(val messageId: String)

/**
 * status is any string; the agent handler accepts only start or stop, in any case.
 */
@Serializable
internal data class AgentStatusParams(val status: String)

@Serializable
internal data class TaskParams(
    val taskId: String,
    val name: String? = null,
)
