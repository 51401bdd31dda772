/*
 * Two ways to send feedback: text alone, or files with the text. FeedbackViewModel uses the files
 * call only when at least one file is attached.
 */
package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.FeedbackResult

/**
 * Sends internal feedback; a failure is thrown as FeedbackException.
 */
@Instrumented
interface FeedbackRepository {

    suspend fun sendFeedback(message: String): FeedbackResult

    suspend fun sendFeedbackWithImages(media: List<ByteMedia>, message: String): FeedbackResult
}
