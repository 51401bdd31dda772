/*
 * Retrofit interface for the assistant's server. Every call suspends and returns the raw Response,
 * so callers check the status and a body that may be null. A conversation's session is opened by
 * sending initialize, then notifications/initialized with the session id taken from initialize's
 * reply headers. Listing conversations, creating one and fetching messages are plain REST calls,
 * while sending a message is another JSON-RPC post.
 */
package nz.co.fenrevel.feature.conversationalsearch.network

import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationSummary
import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationsResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.MessagesResponse
import nz.co.fenrevel.feature.conversationalsearch.network.model.NotificationsInitializedRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The conversational search (Anvil) REST API. JSON-RPC calls are posted to the conversation's
 * `rpc` path, the same path the event stream is opened on.
 */
interface ConversationalSearchApi {

    @POST("api/v1alpha1/assistant/fenrevel/conversations/{conversationId}/rpc")
    suspend fun initializeSession(
        @Path("conversationId") conversationId: String,
        @Body request: InitializeSessionRequest
    ): Response<InitializeSessionResponse?>

    /**
     * sessionId is the one initialize returned in a header; the body type is Unit? because no
     * reply model is read.
     */
    @POST("api/v1alpha1/assistant/fenrevel/conversations/{conversationId}/rpc")
    suspend fun notificationsInitialized(
        @Path("conversationId") conversationId: String,
        @Header("Anvil-Session-Id") sessionId: String,
        @Body request: NotificationsInitializedRequest
    ): Response<Unit?>

    /**
     * A body without a conversations key decodes to an empty list.
     */
    @GET("api/v1alpha1/assistant/fenrevel/conversations")
    suspend fun getConversations(): Response<ConversationsResponse?>

    @POST("api/v1alpha1/assistant/fenrevel/conversations")
    suspend fun createConversation(
        @Body request: CreateConversationRequest
    ): Response<ConversationSummary?>

    /**
     * capabilities takes the comma-separated block type list, the same string that initialize
     * sends.
     */
    @GET("api/v1alpha1/assistant/fenrevel/conversations/{conversationId}/messages")
    suspend fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("capabilities") capabilities: String
    ): Response<MessagesResponse?>

    /**
     * Shares the rpc path with initialize; the jsonrpc and method defaults are sent because the
     * module's Json encodes defaults.
     */
    @POST("api/v1alpha1/assistant/fenrevel/conversations/{conversationId}/rpc")
    suspend fun sendMessage(
        @Path("conversationId") conversationId: String,
        @Body request: SendMessageRequest
    ): Response<SendMessageResponse?>
}
