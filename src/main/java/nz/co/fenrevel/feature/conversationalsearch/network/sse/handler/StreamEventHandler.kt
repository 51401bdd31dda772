package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import android.util.Log
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.logging.api.Logger

/**
 * The stream's own notices: the server could not replay every event since Last-Event-ID, so the
 * conversation's messages must be fetched again.
 */
class StreamEventHandler(private val logger: Logger) : SseEventHandler {

    override fun supportedMethods(): Set<String> = setOf(METHOD_GAP)

    override fun handle(method: String, params: JsonElement?, conversationId: String): ConversationalSearchEvent? {
        logger.log(Log.INFO, TAG, "Event gap in conversation $conversationId")
        return ConversationalSearchEvent.GapDetected(conversationId)
    }

    companion object {
        private const val TAG = "StreamEventHandler"
        const val METHOD_GAP = "stream/gap"
    }
}
