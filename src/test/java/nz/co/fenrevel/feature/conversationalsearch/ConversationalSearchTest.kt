/*
 * Runs the conversational search repository and use case against a local MockWebServer, built with
 * the same Retrofit, JSON and API providers the app's DI module uses. Each test either queues
 * canned responses or installs a routing dispatcher, then checks the recorded request or the
 * result. One test checks the JSON-RPC send body and the returned message id. One maps RPC errors
 * and HTTP statuses to exception types. The last binds the use case, queues two messages whose
 * send fails, and checks that leaving the conversation empties the pending list.
 */
package nz.co.fenrevel.feature.conversationalsearch

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository
import nz.co.fenrevel.feature.conversationalsearch.network.PermanentSendFailureException
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase
import nz.co.fenrevel.logging.api.Logger
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** Conversational search: messages sent to the assistant's server (one on this machine) through the app's own REST set-up. */
class ConversationalSearchTest {

    /**
     * JUnit builds a fresh instance for each test, so each test gets its own started server on a
     * free port, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The URL comes from server.url("/"), so it ends with the slash Retrofit requires of a base
     * URL.
     */
    private val environment by lazy {
        object : AnvilEnvironment {
            override val url = server.url("/").toString()
        }
    }

    /**
     * Discards every log call so the repository and SSE client can be built without a logging
     * backend.
     */
    private val logger = object : Logger {
        override fun initialize() = Unit
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any?) = Unit
        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) = Unit
        override fun logException(priority: Int, tag: String?, t: Throwable?) = Unit
    }

    /**
     * Built from the module's own providers, so request paths and JSON serialization match what
     * the app sends.
     */
    private val repository by lazy {
        val retrofit = ConversationalSearchInternalModule.provideRetrofit(
            environment, OkHttpClient(), ConversationalSearchInternalModule.provideJson()
        )
        ConversationalSearchRepository(
            ConversationalSearchInternalModule.provideConversationalSearchApi(retrofit), logger, "blocks"
        )
    }

    /**
     * Queues exactly one response, then runs a blocking send of "red bike" to conversation "c1".
     * The result is wrapped in Result, so a test can assert on the exception class instead of
     * letting the exception fail it.
     */
    private fun send(response: MockResponse): Result<String> {
        server.enqueue(response)
        return runCatching { runBlocking { repository.sendMessage("c1", "red bike") } }
    }

    @Test
    fun `a message goes as a JSON-RPC send and the server's message id comes back`() {
        val id = send(MockResponse().setBody("""{"jsonrpc":"2.0","id":"x","result":{"messageId":"m9"}}"""))

        val request = server.takeRequest()
        // The conversation id "c1" passed by send appears in the RPC path.
        assertEquals("/api/v1alpha1/assistant/fenrevel/conversations/c1/rpc", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("2.0" to "message/send", body.getString("jsonrpc") to body.getString("method"))
        // The message is an array of blocks, and the first block carries the typed text as
        // plain_text.
        val block = body.getJSONObject("params").getJSONArray("message").getJSONObject(0)
        assertEquals("plain_text" to "red bike", block.getString("type") to block.getString("text"))
        assertEquals("m9", id.getOrThrow())
    }

    @Test
    fun `an invalid request or a closed conversation fails for good, other failures do not`() {
        // Builds an HTTP 200 whose JSON-RPC body has an error object with the given code instead
        // of a result.
        fun rpcError(code: Int) = MockResponse().setBody("""{"jsonrpc":"2.0","id":"x","error":{"code":$code,"message":"no"}}""")

        // The classes are compared exactly, so a subclass fails. -32600 (JSON-RPC's invalid
        // request code) and HTTP 404 must be permanent. -32000 stays an IOException, 503 surfaces
        // as Retrofit's HttpException, and a 200 with neither result nor error is an IOException.
        assertEquals(PermanentSendFailureException::class.java, send(rpcError(-32600)).exceptionOrNull()!!.javaClass)
        assertEquals(IOException::class.java, send(rpcError(-32000)).exceptionOrNull()!!.javaClass)
        assertEquals(PermanentSendFailureException::class.java, send(MockResponse().setResponseCode(404)).exceptionOrNull()!!.javaClass)
        assertEquals(HttpException::class.java, send(MockResponse().setResponseCode(503)).exceptionOrNull()!!.javaClass)
        assertEquals(IOException::class.java, send(MockResponse().setBody("""{"jsonrpc":"2.0","id":"x"}""")).exceptionOrNull()!!.javaClass)
    }

    @Test
    fun `leaving a conversation while messages wait to be sent takes their pending bubbles away`() {
        val sendArrived = CompletableDeferred<Unit>()
        // Routes by method, path and body. A GET gets an empty event stream for the SSE client,
        // and a POST to /conversations creates "c1". A message/send gets a 503 and signals
        // sendArrived. Anything else gets a session id header and a bare JSON-RPC reply.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // peek reads the body without consuming it, so the recorded request still holds
                // it.
                val body = request.body.peek().readUtf8()
                return when {
                    request.method == "GET" -> MockResponse().setHeader("Content-Type", "text/event-stream")
                    request.path!!.endsWith("/conversations") -> MockResponse().setBody("""{"id":"c1"}""")
                    "message/send" in body -> MockResponse().setResponseCode(503).also { sendArrived.complete(Unit) }
                    else -> MockResponse().setHeader("Anvil-Session-Id", "s1").setBody("""{"jsonrpc":"2.0"}""")
                }
            }
        }
        val json = ConversationalSearchInternalModule.provideJson()
        val useCase = ConversationalSearchUseCase(
            logger, repository, ConversationalSearchSseClient(environment, logger, json, OkHttpClient(), emptySet())
        )

        runBlocking {
            // Unconfined lets bind start on this thread and run until its first suspension before
            // the messages are enqueued.
            val binding = launch(Dispatchers.Unconfined) { useCase.bind() }
            useCase.enqueueMessage(conversationId = null, text = "red bike")
            useCase.enqueueMessage(conversationId = null, text = "blue bike")
            // Waits until both messages are pending and a send has already failed, so leaving
            // happens while they are still waiting.
            withTimeout(5_000) {
                useCase.pendingMessages.first { it.size == 2 }
                sendArrived.await()
            }

            useCase.leaveConversation()

            // If the list never empties within five seconds, the current value is used instead, so
            // the assertion reports the leftover texts rather than a timeout.
            val shown = withTimeoutOrNull(5_000) { useCase.pendingMessages.first { it.isEmpty() } }
                ?: useCase.pendingMessages.first()
            // bind runs until cancelled, and runBlocking would not return while it is still
            // active.
            binding.cancel()
            assertEquals(emptyList<String>(), shown.map { it.text })
        }
    }
}
