/*
 * Posts feedback to Slack, either as a plain chat message or as files shared with a comment. For
 * files, the external upload flow runs for each item in turn: request an upload URL, upload the
 * bytes there, and record the returned file id. One final call then completes the upload and
 * shares every recorded file to the same fixed channel. Every failure throws FeedbackException
 * instead of returning a failed result.
 */
package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import nz.co.fenrevel.feedback.data.model.ByteMedia
import nz.co.fenrevel.feedback.data.model.CompleteUploadExternalRequest
import nz.co.fenrevel.feedback.data.model.FeedbackResult
import nz.co.fenrevel.feedback.data.model.SlackSendMessageRequest
import nz.co.fenrevel.feedback.data.model.SlackSendMessageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each Slack call made through feedbackApi sends apiKey as a Bearer token, except the raw byte
 * upload.
 */
@Instrumented
class AppFeedbackRepository(
    private val feedbackApi: SlackApi,
    private val apiKey: String
) : FeedbackRepository {
    override suspend fun sendFeedback(message: String): FeedbackResult {
        val response = feedbackApi.sendFeedback(
            "Bearer $apiKey",
            request = SlackSendMessageRequest(
                text = message,
                channel = "C05B7T1T893"
            )
        )
        // A missing body counts as failure, as does an HTTP success whose body has ok false.
        val success = response.isSuccessful && response.body()?.ok == true
        val slackTimeStamp = response.body()?.error
        if (!success) {
            // The message is taken from the first available source: the parsed error body's error,
            // then the body's error, then its warning, then fixed text. An error body that is not
            // valid JSON makes the decode itself throw.
            val error = response.errorBody()?.byteStream()?.let {
                Json.decodeFromStream<SlackSendMessageResponse>(
                    it
                )
            }?.error
                ?: response.body()?.error
                ?: response.body()?.warning
                ?: "Something went wrong"

            LogInstrumentation.e(
                "AppFeedbackRepository",
                "Send message failed!! $error"
            )
            // Because failure throws, a returned FeedbackResult always has success true.
            throw FeedbackException(error)

        } else {

            return FeedbackResult(
                success = success,
                slackTimeStamp = slackTimeStamp
            )
        }
    }

    override suspend fun sendFeedbackWithImages(
        media: List<ByteMedia>,
        message: String
    ): FeedbackResult {
        val uploadList = mutableListOf<CompleteUploadExternalRequest.File>()
        // Files are handled one at a time. The first failure aborts the whole call, and files
        // already uploaded are never completed. An empty list skips this loop and completes with
        // no files.
        media.forEach { file ->


            val urlResponse = feedbackApi.getUploadUrlExternal(
                "Bearer $apiKey",
                fileName = file.fileName,
                length = file.media.size,
            )
            val body = urlResponse.body()
            if (urlResponse.isSuccessful && body != null && body.ok) {
                val uploadLink = body.uploadUrl
                val fileId = body.fileId
                // The bytes go to the URL Slack returned, with no Bearer header, and the body is
                // typed by the file's MIME string.
                val uploadResponse =
                    feedbackApi.uploadFile(
                        url = uploadLink,
                        file = file.media.toRequestBody(file.mimeType.toMediaTypeOrNull())
                    )
                // Only the HTTP status is checked for the byte upload.
                if (uploadResponse.isSuccessful) {

                    uploadList.add(
                        CompleteUploadExternalRequest.File(
                            id = fileId,
                            title = file.fileName
                        )
                    )
                } else {
                    throw FeedbackException("Could not upload file")
                }
            } else {
                throw FeedbackException("Could not get upload URL")
            }
        }

        // The message travels as the initial comment on the shared files rather than as a separate
        // chat message.
        val completeResponse = feedbackApi.completeUploadExternal(
            "Bearer $apiKey",
            CompleteUploadExternalRequest(
                files = uploadList,
                channelId = "C05B7T1T893",
                initialComment = message,
            )
        )
        val completeBody = completeResponse.body()
        if (completeResponse.isSuccessful && completeBody != null && completeBody.ok) {
            // This path never reports a timestamp.
            return FeedbackResult(
                success = true,
                slackTimeStamp = null
            )
        } else {
            throw FeedbackException(completeBody?.error ?: "Something went wrong")
        }
    }

    companion object
}
