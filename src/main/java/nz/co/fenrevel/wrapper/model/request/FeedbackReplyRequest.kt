package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Replies to a feedback the member received.
 */
@Instrumented
data class FeedbackReplyRequest(
    val feedbackId: Int = 0,
    val response: String? = null
)
