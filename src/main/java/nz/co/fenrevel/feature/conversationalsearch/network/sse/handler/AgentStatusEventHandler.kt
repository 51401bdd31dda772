/*
 * handle decodes the params of each supported method with the injected Json and wraps them,
 * together with the conversation id, in one event. Thinking and typing go through status, which
 * normalises case and filters out unknown values before valueOf runs. The task methods decode
 * TaskParams directly. Decode errors are not caught here and propagate to the caller.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.sse.handler

import android.util.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.socket.events.AgentThinkingStatus
import nz.co.fenrevel.feature.conversationalsearch.network.socket.events.AgentTypingStatus
import nz.co.fenrevel.logging.api.Logger

/**
 * What the agent is doing: thinking or typing (start/stop), and the task it has set or cleared.
 * A status other than start or stop is logged and gives no event.
 */
class AgentStatusEventHandler(
    private val json: Json,
    private val logger: Logger,
) : SseEventHandler {

    override fun supportedMethods(): Set<String> =
        setOf(METHOD_THINKING, METHOD_TYPING, METHOD_TASK_SET, METHOD_TASK_CLEAR)

    /**
     * Without params, no method gives an event, not even task/clear.
     */
    override fun handle(method: String, params: JsonElement?, conversationId: String): ConversationalSearchEvent? {
        if (params == null) return null
        return when (method) {
            // valueOf needs a constant named exactly START or STOP; e.g. status "start" becomes
            // "START" first.
            METHOD_THINKING -> status(params, method)?.let {
                ConversationalSearchEvent.AgentThinking(conversationId, AgentThinkingStatus.valueOf(it))
            }
            METHOD_TYPING -> status(params, method)?.let {
                ConversationalSearchEvent.AgentTyping(conversationId, AgentTypingStatus.valueOf(it))
            }
            // A task/set without a name gives TaskSet with a null name.
            METHOD_TASK_SET -> json.decodeFromJsonElement(TaskParams.serializer(), params).let {
                ConversationalSearchEvent.TaskSet(conversationId, it.taskId, it.name)
            }
            METHOD_TASK_CLEAR -> json.decodeFromJsonElement(TaskParams.serializer(), params).let {
                ConversationalSearchEvent.TaskClear(conversationId, it.taskId)
            }
            else -> null
        }
    }

    /**
     * The status in upper case ("START" or "STOP"), or null when it is neither.
     */
    private fun status(params: JsonElement, method: String): String? {
        // uppercase makes the check case-blind: "Stop" and "STOP" both pass as "STOP".
        val status = json.decodeFromJsonElement(AgentStatusParams.serializer(), params).status.uppercase()
        if (status != "START" && status != "STOP") {
            logger.log(Log.WARN, TAG, "Unknown status $status for $method")
            return null
        }
        return status
    }

    /**
     * These method names also form supportedMethods, so a new method needs a constant, a set entry
     * and a branch in handle.
     */
    companion object {
        private const val TAG = "AgentStatusEventHandler"
        const val METHOD_THINKING = "agent/thinking"
        const val METHOD_TYPING = "agent/typing"
        const val METHOD_TASK_SET = "task/set"
        const val METHOD_TASK_CLEAR = "task/clear"
    }
}
