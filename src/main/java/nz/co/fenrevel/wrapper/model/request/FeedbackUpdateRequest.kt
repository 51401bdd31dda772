package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Changes a feedback the member placed.
 */
@Instrumented
data class FeedbackUpdateRequest(
    val feedbackType: Int = 0,
    val text: String? = null,
    val feedbackId: Int = 0
)
