package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A file attached to feedback, read into memory.
 */
@Instrumented
class ByteMedia(
    val fileName: String,
    val media: ByteArray,
    val mimeType: String,
)
