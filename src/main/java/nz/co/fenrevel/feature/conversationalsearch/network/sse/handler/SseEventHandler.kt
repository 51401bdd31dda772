package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent

/**
 * Turns the params of the JSON-RPC methods it supports, as they arrive on the event stream, into
 * a [ConversationalSearchEvent]; null when the params give no event.
 */
interface SseEventHandler {
    fun supportedMethods(): Set<String>

    fun handle(method: String, params: JsonElement?, conversationId: String): ConversationalSearchEvent?
}
