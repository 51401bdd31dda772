package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

/**
 * A message posted to a Slack channel.
 */
@Serializable
@Instrumented
data class SlackSendMessageRequest(
    val text: String,
    val channel: String,
)
