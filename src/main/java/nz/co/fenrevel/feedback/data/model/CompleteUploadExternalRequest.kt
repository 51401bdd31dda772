package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shares the uploaded files in a channel, with the message as their comment.
 */
@Serializable
@Instrumented
data class CompleteUploadExternalRequest(
    val files: List<File>,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("initial_comment")
    val initialComment: String,
) {
    @Serializable
    @Instrumented
    data class File(
        val id: String,
        val title: String,
    )
}
