/*
 * Wraps the conversational search API for one feature. Calls pass through `getAPIResult` and
 * `parse`, except the session handshake, which calls the API directly so it can read headers.
 * `initializeSession` sends an initialize request, then posts `notifications/initialized` with the
 * session id from the header. The `capabilities` string is shared by the initialize request and
 * every `getMessages` call. `sendMessage` sorts failures into permanent and retryable exceptions.
 */
package nz.co.fenrevel.feature.conversationalsearch.network

import android.util.Log

import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException

import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationSummary
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionCapabilities
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionParams
import nz.co.fenrevel.feature.conversationalsearch.network.model.InitializeSessionRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.NotificationsInitializedRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageParams
import nz.co.fenrevel.feature.conversationalsearch.network.model.SendMessageRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

import retrofit2.HttpException

class ConversationalSearchRepository(
    private val api: ConversationalSearchApi,
    private val logger: Logger,
    private val capabilities: String
) {
    /**
     * Initializes the session for [conversationId] and returns the session id taken from the
     * `Anvil-Session-Id` response header. A failing `notifications/initialized` call afterwards
     * is only logged.
     */
    suspend fun initializeSession(conversationId: String): String {
        // Each call gets a new random request id, so two initializations of the same conversation
        // never share an id.
        val request =
            InitializeSessionRequest(
                id = UUID.randomUUID().toString(),
                params =
                    InitializeSessionParams(
                        InitializeSessionCapabilities(capabilities)
                    )
            )
        val response =
            try {
                api.initializeSession(conversationId, request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.logException(
                    Log.WARN,
                    TAG,
                    "Failed to initialize SSE session for $conversationId",
                    e
                )
                throw e
            }

        // A non-2xx status throws before the body or headers are read, so a failed handshake never
        // yields a session id.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val body = response.body()
        // A 2xx response can still carry a JSON-RPC error in its body, and that is treated as a
        // failure. A null body skips this check and goes on to the header lookup.
        body?.error?.let { rpcError ->
            logger.log(
                Log.WARN,
                TAG,
                "initialize RPC error for $conversationId: (${rpcError.code}) ${rpcError.message}"
            )
            throw IOException("initializeSession: Anvil error (${rpcError.code}): ${rpcError.message}")
        }

        // The header is required: without it the method throws, and the notification step below is
        // never attempted.
        val sessionId =
            response.headers()["Anvil-Session-Id"]
                ?: throw IOException(
                    "initializeSession: missing Anvil-Session-Id header for conversation $conversationId"
                )

        // `getAPIResult` returns an `ApiResponse` here rather than throwing, so a failure only
        // reaches the `Error` branch and is logged.
        val notifResult =
            getAPIResult {
                api.notificationsInitialized(
                    conversationId,
                    sessionId,
                    NotificationsInitializedRequest()
                )
            }
        if (notifResult is ApiResponse.Error) {
            logger.log(
                Log.WARN,
                TAG,
                "notifications/initialized failed for $conversationId (non-fatal): " +
                    notifResult.error.message
            )
        }

        return sessionId
    }

    /**
     * Unwraps the response body to its `conversations` list.
     */
    suspend fun getConversations(): List<ConversationSummary> =
        getAPIResult { api.getConversations() }.parse { it.conversations }

    /**
     * The parsed body is returned as is, because the endpoint's body is already the summary.
     */
    suspend fun createConversation(request: CreateConversationRequest): ConversationSummary =
        getAPIResult {
            api.createConversation(request)
        }.parse { it }

    /**
     * The same `capabilities` string sent during initialization is passed with each message fetch.
     */
    suspend fun getMessages(conversationId: String): List<Message> =
        getAPIResult {
            api.getMessages(conversationId, capabilities)
        }.parse { response ->
            response.messages.reversed()
        }

    /**
     * Sends a message to [conversationId].
     *
     * Generates a fresh [java.util.UUID] as the request `id`.
     *
     * - Returns the server-assigned `messageId` from the RPC response.
     * - Throws [PermanentSendFailureException] on permanent REST failures (JSON-RPC -32600,
     *   HTTP 401, 403, 404). Other RPC errors or a missing `messageId` throw [IOException];
     *   other HTTP failures rethrow the [HttpException].
     */
    @Throws(IOException::class, PermanentSendFailureException::class)
    suspend fun sendMessage(conversationId: String, text: String): String {
        val requestId = UUID.randomUUID().toString()
        // The text is sent as a single plain-text block.
        val message = listOf(Block.PlainText(text = text))
        val response =
            try {
                // The catch below covers both the API call and `parse`, so an `HttpException` from
                // either one reaches the status mapping.
                getAPIResult {
                    api.sendMessage(
                        conversationId = conversationId,
                        request =
                            SendMessageRequest(
                                id = requestId,
                                params = SendMessageParams(message = message)
                            )
                    )
                }.parse { it }
            } catch (e: HttpException) {
                // Only 401, 403 and 404 are mapped as permanent. For example, 404 throws
                // `PermanentSendFailureException`, while 500 or 429 rethrow the original
                // `HttpException`.
                if (e.code() == 401 || e.code() == 403 || e.code() == 404) {
                    throw PermanentSendFailureException(
                        "Permanent HTTP failure (${e.code()}) for conversation $conversationId"
                    )
                }
                throw e
            }

        // A successful HTTP exchange can still return an RPC error, and each error is logged
        // before it is classified.
        response.error?.let { rpcError ->
            logger.log(
                Log.WARN,
                TAG,
                "Failed to send message in conversation $conversationId: " +
                    "(${rpcError.code}) ${rpcError.message}"
            )
            // Only -32600 is permanent. Any other code, such as -32603, becomes an `IOException`.
            if (rpcError.code == -32600) {
                throw PermanentSendFailureException(
                    "Invalid request (${rpcError.code}) in conversation " +
                        "$conversationId: ${rpcError.message}"
                )
            } else {
                throw IOException("Failed to send message (${rpcError.code}): ${rpcError.message}")
            }
        }

        // A null `result` and a null `messageId` both end in the same `IOException`.
        return response.result?.messageId
            ?: throw IOException("sendMessage: missing messageId in result for conversation $conversationId")
    }

    private companion object {
        /**
         * This tag is used by every log call in the class.
         */
        const val TAG = "ConversationalSearchRepository"
    }
}
