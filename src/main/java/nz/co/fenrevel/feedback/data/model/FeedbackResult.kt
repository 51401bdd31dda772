package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A sent feedback; slackTimeStamp is what Slack returned for the message, if anything.
 */
@Instrumented
data class FeedbackResult(
    val success: Boolean,
    val slackTimeStamp: String?,
)
