/*
 * Wraps the decoded Message, which carries its own conversationId, in a UserMessage event; null
 * params give null.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent

/**
 * The member's own message, echoed by the server once it is stored.
 */
class UserMessageEventHandler(private val json: Json) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf(METHOD_USER_MESSAGE)

    /**
     * A decode failure, e.g. params without a message key, throws rather than returning null.
     */
    override fun handle(method: String, params: JsonElement?, conversationId: String): ConversationalSearchEvent? =
        params?.let {
            ConversationalSearchEvent.UserMessage(json.decodeFromJsonElement(UserMessageParams.serializer(), it).message)
        }

    companion object {
        const val METHOD_USER_MESSAGE = "message/user"
    }
}
