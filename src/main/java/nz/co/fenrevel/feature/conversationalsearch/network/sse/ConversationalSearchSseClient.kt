package nz.co.fenrevel.feature.conversationalsearch.network.sse

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler
import nz.co.fenrevel.logging.api.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Main SSE client for conversation streaming.
 * Manages SSE connection lifecycle and delegates RPC unmarshalling to handlers.
 *
 * Architecture:
 * - openStream(): Establishes SSE connection via OkHttp
 * - times out after ~3s if server doesn't respond
 * - connectionState: Exposes lifecycle state to UI
 * - events: Emits typed domain events (MessageChunk, FinalMessage, etc.)
 * - Handlers: Unmarshall JSON-RPC responses based on method
 */
@Instrumented
@Suppress("TooManyFunctions")
class ConversationalSearchSseClient(
    private val anvilEnvironment: AnvilEnvironment,
    private val logger: Logger,
    private val json: Json,
    private val okHttpClient: OkHttpClient,
    handlers: Set<@JvmSuppressWildcards SseEventHandler>
) {
    // Track current open stream
    @Volatile
    private var currentConversationId: String? = null

    @Volatile
    private var currentEventSource: EventSource? = null

    @Volatile
    private var currentListener: EventSourceListener? = null

    // Track last event ID for SSE reconnection
    @Volatile
    private var lastEventId: String? = null

    // Build map once: supportedMethod -> handler for O(1) lookup during SSE events
    // With multiple supported methods per handler, build map of method -> handler
    private val handlerMap = buildMap {
        // A method listed by more than one handler maps to the handler that came last in the set's
        // iteration order, since put overwrites.
        handlers.forEach { handler ->
            handler.supportedMethods().forEach { method ->
                put(method, handler)
            }
        }
    }

    private val _connectionState = MutableStateFlow<SseConnectionState>(SseConnectionState.Disconnected)
    val connectionState: StateFlow<SseConnectionState> = _connectionState.asStateFlow()

    /**
     * No replay and 32 extra slots: tryEmit never suspends, so with no subscriber events are
     * dropped, and once subscribers lag beyond the buffer tryEmit returns false and the event is
     * lost.
     */
    private val _events = MutableSharedFlow<ConversationalSearchEvent>(
        replay = 0,
        extraBufferCapacity = 32
    )
    val events: SharedFlow<ConversationalSearchEvent> = _events.asSharedFlow()

    /**
     * Opens SSE stream for a conversation.
     * Any currently open stream is cancelled before the new one is opened.
     *
     * If pendingMessageIds is not empty, the IDs are sent as the "pending" query parameter.
     *
     * @param conversationId The conversation ID
     * @param pendingMessageIds Optional list of pending message IDs
     * @param anvilSessionId Anvil-Session-Id header value
     * @param resetEventHistory If true, clears lastEventId to start fresh (omit Last-Event-ID header)
     */
    suspend fun openStream(
        conversationId: String,
        pendingMessageIds: List<String> = emptyList(),
        anvilSessionId: String,
        resetEventHistory: Boolean = false
    ) {
        // Computed before currentConversationId is overwritten; a null id (first open or after
        // closeStream) is not treated as a switch, so lastEventId kept by disconnect() survives a
        // reopen of the same conversation.
        val switchingConversations = currentConversationId != null && currentConversationId != conversationId

        // Capture old SSE reference BEFORE updating conversationId
        val oldEventSource = currentEventSource
        // Clearing the reference before cancel() matters: cancel can trigger onFailure or
        // onClosed, and the identity check only ignores them once the old source is no longer
        // current.
        currentEventSource = null
        currentListener = null

        // Cancel old SSE stream after clearing the reference so its callbacks are ignored
        oldEventSource?.cancel()

        if (switchingConversations || resetEventHistory) {
            // Reset lastEventId when:
            // 1. Switching to a different conversation
            // 2. Explicitly requested (fresh start, no history replay)
            lastEventId = null
            logger.log(
                Log.DEBUG,
                TAG,
                "Switched conversation from $currentConversationId to $conversationId, reset lastEventId"
            )
        }

        // NOW update conversation tracking after old stream is canceled
        currentConversationId = conversationId

        val url = anvilEnvironment.url.toHttpUrl()
            .newBuilder()
            .addPathSegments("api/v1alpha1/assistant/fenrevel/conversations/$conversationId/rpc")
            .apply {
                if (pendingMessageIds.isNotEmpty()) {
                    // Ids are joined with commas into one parameter, e.g. ["a","b"] becomes
                    // pending=a,b; an empty list omits the parameter entirely.
                    addQueryParameter("pending", pendingMessageIds.joinToString(","))
                }
            }
            .build()

        // Always include Last-Event-ID header if we have one from a previous connection
        // This enables resuming from where we left off during reconnections
        val request = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .header("Anvil-Session-Id", anvilSessionId)
            .apply {
                // Omitted when lastEventId is null, which happens after a conversation switch,
                // resetEventHistory, or closeStream.
                lastEventId?.let {
                    header("Last-Event-ID", it)
                }
            }
            .let { OkHttp3Instrumentation.build(it) }

        // Set before the EventSource exists so the wait below cannot match a Connected or Error
        // state left from a previous stream.
        _connectionState.value = SseConnectionState.Connecting

        // Log what we're doing
        logger.log(Log.INFO, TAG, "Opening SSE stream for conversation $conversationId")

        // Create event source listener
        val listener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                // Callbacks from a cancelled or replaced EventSource can still arrive on OkHttp's
                // thread; comparing this listener by identity against the current one drops them
                // so a stale stream cannot change state or emit events.
                if (this !== currentListener) return
                _connectionState.value = SseConnectionState.Connected
                logger.log(Log.INFO, TAG, "SSE stream connected for $conversationId")
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                if (this !== currentListener) return
                // Track the event ID for reconnection support
                id?.let { lastEventId = it }
                parseRpcEnvelopeAndEmit(data, conversationId)
            }

            override fun onClosed(eventSource: EventSource) {
                if (this !== currentListener) return
                _connectionState.value = SseConnectionState.Disconnected
                logger.log(Log.INFO, TAG, "SSE stream closed for $conversationId")
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                if (this !== currentListener) return
                // Prefers the throwable's message, then the HTTP response message, then a fixed
                // fallback, so Error always carries a non-null text.
                val errorMsg = t?.message ?: response?.message ?: "Unknown SSE error"
                _connectionState.value = SseConnectionState.Error(errorMsg)
                logger.log(Log.WARN, TAG, "SSE stream failure for $conversationId: $errorMsg")
            }
        }

        // Create EventSource using the factory
        val factory = EventSources.createFactory(okHttpClient)
        // The listener is stored before the call starts, so its identity checks pass even if
        // callbacks run before newEventSource returns.
        currentListener = listener
        currentEventSource = factory.newEventSource(request, listener)

        // Wait for connected or error state indicating server responded
        // Use withTimeoutOrNull to avoid throwing TimeoutCancellationException
        withTimeoutOrNull(3000) {
            // Returns as soon as the state is Connected or Error; on timeout withTimeoutOrNull
            // yields null and openStream returns while still Connecting, leaving the stream
            // running.
            connectionState.first {
                it is SseConnectionState.Connected ||
                    it is SseConnectionState.Error
            }
        }
    }

    /**
     * Disconnects the SSE stream but preserves state (lastEventId, conversationId).
     * Use this for temporary disconnections when you want to reconnect later.
     * The stream can be resumed with openStream() using the preserved state.
     */
    fun disconnect() {
        val oldEventSource = currentEventSource
        // Same clear-then-cancel order as openStream so callbacks triggered by cancel are ignored.
        currentEventSource = null
        currentListener = null
        oldEventSource?.cancel()
        // lastEventId and currentConversationId are kept, so the next openStream for the same
        // conversation sends Last-Event-ID.
        _connectionState.value = SseConnectionState.Disconnected
        logger.log(Log.DEBUG, TAG, "SSE stream disconnected (state preserved)")
    }

    /**
     * Closes the SSE stream completely and clears all state.
     * Use this when completely done with the conversation.
     * Clears lastEventId and conversationId to ensure clean state.
     */
    fun closeStream() {
        val oldEventSource = currentEventSource
        currentEventSource = null
        currentListener = null
        oldEventSource?.cancel()
        lastEventId = null
        currentConversationId = null
        _connectionState.value = SseConnectionState.Disconnected
        // Emit reset event to signal that message state should be cleared
        _events.tryEmit(ConversationalSearchEvent.Reset)
        logger.log(Log.INFO, TAG, "SSE stream closed and cleared")
    }

    /**
     * Parses JSON-RPC envelope and emits to event stream.
     *
     * @param data Raw SSE event data (JSON)
     * @param conversationId Conversation ID for error context
     */
    private fun parseRpcEnvelopeAndEmit(data: String, conversationId: String) {
        var event: ConversationalSearchEvent? = null

        try {
            // Phase 1: Parse RPC envelope
            val envelope = json.decodeFromString<RpcEnvelope>(data)

            // Phase 2: Delegate params handling to the appropriate handler
            val handler = handlerMap[envelope.method]
            if (handler != null) {
                // Handler failures are caught separately so the log records the method name;
                // envelope parse failures below carry no method.
                try {
                    event = handler.handle(
                        method = envelope.method,
                        params = envelope.params,
                        conversationId = conversationId
                    )
                } catch (e: Exception) {
                    // Message handling failure
                    val messageHandlingException = RpcMessageHandlingException(
                        cause = e,
                        conversationId = conversationId,
                        method = envelope.method
                    )
                    logger.logException(Log.ERROR, TAG, messageHandlingException)
                }
            } else {
                logger.log(Log.VERBOSE, TAG, "Ignoring unknown SSE method: ${envelope.method}")
            }
        } catch (e: Exception) {
            // Envelope parsing failure
            val messageHandlingException = RpcMessageHandlingException(
                cause = e,
                conversationId = conversationId
            )
            logger.logException(Log.ERROR, TAG, messageHandlingException)
        }

        // Only a successfully handled event is emitted; parse failures, handler exceptions and
        // unknown methods leave event null and emit nothing.
        event?.let { _events.tryEmit(it) }
    }

    companion object {
        private const val TAG = "ConversationalSearchSse"
    }
}
