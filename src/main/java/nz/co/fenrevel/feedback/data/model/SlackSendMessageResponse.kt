package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

/**
 * Slack's outcome of a call: ok, and on failure an error code; a warning may come either way.
 */
@Serializable
@Instrumented
data class SlackSendMessageResponse(
    val ok: Boolean,
    val error: String? = null,
    val warning: String? = null,
)
