/*
 * Retrofit interface whose relative paths resolve against the base URL that FeedbackModule sets.
 * The upload calls depend on each other: getUploadUrlExternal supplies both the URL that
 * uploadFile posts to and the file id that completeUploadExternal shares.
 */
package nz.co.fenrevel.feedback.data.repo

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feedback.data.model.CompleteUploadExternalRequest
import nz.co.fenrevel.feedback.data.model.SlackSendMessageRequest
import nz.co.fenrevel.feedback.data.model.SlackSendMessageResponse
import nz.co.fenrevel.feedback.data.model.SlackUploadUrlExternalResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Slack Web API methods the feedback form posts through: a message, or files uploaded to
 * external URLs and then shared with a comment.
 */
@Instrumented
interface SlackApi {

    /**
     * Returned as a Response, so the caller sees the HTTP status as well as Slack's ok flag and
     * error.
     */
    @POST("chat.postMessage")
    suspend fun sendFeedback(
        @Header("Authorization") authorization: String,
        @Body request: SlackSendMessageRequest,
    ): Response<SlackSendMessageResponse>

    /**
     * Asks for one file's upload slot; length is the file's size.
     */
    @GET("files.getUploadURLExternal")
    suspend fun getUploadUrlExternal(
        @Header("Authorization") authorization: String,
        @Query("filename") fileName: String,
        @Query("length") length: Int,
    ): Response<SlackUploadUrlExternalResponse>

    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Body file: RequestBody,
    ): Response<ResponseBody>

    /**
     * Its reply is read with the same ok, error and warning shape as chat.postMessage.
     */
    @POST("files.completeUploadExternal")
    suspend fun completeUploadExternal(
        @Header("Authorization") authorization: String,
        @Body request: CompleteUploadExternalRequest,
    ): Response<SlackSendMessageResponse>
}
