package nz.co.fenrevel.feedback.data.model

import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What the member entered on the feedback form: a title, the text and the attached images.
 */
@Instrumented
data class FeedbackData(
    val title: String,
    val body: String,
    val images: List<Uri>,
)
