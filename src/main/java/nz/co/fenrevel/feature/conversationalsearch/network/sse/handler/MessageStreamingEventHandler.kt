/*
 * Each supported method's params decode into one event tagged with the conversation id. Opened
 * carries the author, the type and a parsed creation time; block carries one block and its
 * sequence number; complete and removed carry just the message id. Decode and time-parse failures
 * are thrown, not turned into null.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent

/**
 * An agent message as it is streamed: opened, then its blocks in sequence, then complete; or
 * removed.
 */
class MessageStreamingEventHandler(private val json: Json) : SseEventHandler {

    override fun supportedMethods(): Set<String> =
        setOf(METHOD_OPENED, METHOD_BLOCK, METHOD_COMPLETE, METHOD_REMOVED)

    override fun handle(method: String, params: JsonElement?, conversationId: String): ConversationalSearchEvent? {
        // Every method here needs params, so null params give no event instead of a failure.
        if (params == null) return null
        return when (method) {
            // Instant.parse throws DateTimeParseException for a createdAt it cannot read, and that
            // exception leaves handle.
            METHOD_OPENED -> json.decodeFromJsonElement(MessageOpenedParams.serializer(), params).let {
                ConversationalSearchEvent.MessageOpened(
                    conversationId = conversationId,
                    messageId = it.messageId,
                    messageType = it.messageType,
                    author = it.author,
                    createdAt = Instant.parse(it.createdAt),
                )
            }
            // sequence is passed on as sent; no ordering or gap check happens here.
            METHOD_BLOCK -> json.decodeFromJsonElement(MessageBlockParams.serializer(), params).let {
                ConversationalSearchEvent.MessageBlock(
                    conversationId = conversationId,
                    messageId = it.messageId,
                    sequence = it.sequence,
                    block = it.block,
                )
            }
            // complete and removed share MessageIdParams and need only messageId.
            METHOD_COMPLETE -> json.decodeFromJsonElement(MessageIdParams.serializer(), params).let {
                ConversationalSearchEvent.MessageComplete(conversationId, it.messageId)
            }
            METHOD_REMOVED -> json.decodeFromJsonElement(MessageIdParams.serializer(), params).let {
                ConversationalSearchEvent.MessageRemoved(conversationId, it.messageId)
            }
            else -> null
        }
    }

    companion object {
        const val METHOD_OPENED = "message/opened"
        const val METHOD_BLOCK = "message/block"
        const val METHOD_COMPLETE = "message/complete"
        const val METHOD_REMOVED = "message/removed"
    }
}
