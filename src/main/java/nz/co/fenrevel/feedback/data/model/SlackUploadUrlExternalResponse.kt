package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where to upload one file, and the id it is shared under afterwards.
 */
@Serializable
@Instrumented
data class SlackUploadUrlExternalResponse(
    val ok: Boolean,
    @SerialName("upload_url")
    val uploadUrl: String = "",
    @SerialName("file_id")
    val fileId: String = "",
    val error: String? = null,
)
