/*
 * Maintains a single Socket.IO connection for conversational search. connect gets an auth token,
 * builds the socket through the factory and registers listeners. Those listeners update
 * connectionState and turn handler-declared events into typed events on the events flow.
 * joinConversation emits a join request, waits for its ack and records the joined and active
 * conversation ids, which the connect listener uses to rejoin after a reconnect. Until connect has
 * created a socket, joinConversation and sendMessage return failures. disconnectAndClear tears
 * everything down under the same mutex as connect.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import io.socket.client.Ack
import io.socket.client.IO
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchTokenProvider
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.network.socket.events.ConversationalSearchSocketEvent
import nz.co.fenrevel.feature.conversationalsearch.network.socket.handler.SocketEventHandler
import nz.co.fenrevel.feature.conversationalsearch.network.socket.requests.ConversationJoinAckPayload
import nz.co.fenrevel.feature.conversationalsearch.network.socket.requests.ConversationJoinRequest
import nz.co.fenrevel.feature.conversationalsearch.network.socket.requests.ConversationJoinStatus
import nz.co.fenrevel.feature.conversationalsearch.network.socket.requests.ConversationSendRequest
import nz.co.fenrevel.logging.api.Logger
import org.json.JSONObject

@Instrumented
internal class ConversationalSearchSocketClient(
    private val config: ConversationalSearchConfig,
    private val tokenProvider: ConversationalSearchTokenProvider,
    private val logger: Logger,
    private val json: Json,
    private val eventHandlers: Set<SocketEventHandler>,
    private val socketFactory: SocketFactory,
    private val capabilities: String,
    ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Written only under connectMutex, in connect and disconnectAndClear, but read without it from
     * socket callbacks and from joinConversation and sendMessage, hence volatile.
     */
    @Volatile
    private var socket: SocketIO? = null

    /**
     * Last conversation whose join was acknowledged as JOINED. It survives disconnects so the
     * connect listener can rejoin, and only disconnectAndClear clears it.
     */
    @Volatile
    private var activeConversationId: String? = null

    /**
     * Conversation joined on the current connection. The disconnect listener clears it so that
     * after a reconnect joinConversation does not wrongly short-circuit.
     */
    @Volatile
    private var joinedConversationId: String? = null

    private val _connectionState = MutableStateFlow<SocketConnectionState>(SocketConnectionState.Disconnected)

    val connectionState: StateFlow<SocketConnectionState> = _connectionState.asStateFlow()

    /**
     * No replay, so events are not kept for later collectors. tryEmit drops an event when 32 are
     * already buffered for a slow collector.
     */
    private val _events = MutableSharedFlow<ConversationalSearchSocketEvent>(extraBufferCapacity = 32)
    val events: SharedFlow<ConversationalSearchSocketEvent> = _events.asSharedFlow()

    /**
     * Serialises connect and disconnectAndClear so a teardown cannot interleave with creating and
     * registering a new socket.
     */
    private val connectMutex = Mutex()

    private val socketScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    suspend fun connect() {
        connectMutex.withLock {
            val currentSocket = socket
            // An existing but disconnected socket is disconnected and replaced below.
            if (currentSocket?.connected() == true) return

            // On a missing token the method returns before touching the old socket, leaving
            // connectionState unchanged.
            val token = tokenProvider.getToken()
            if (token == null) {
                logger.log(priority = Log.WARN, tag = TAG, message = "Cannot connect: no auth token available")
                return
            }

            val options = IO.Options().apply {
                path = "/api/v1alpha1/assistant/fenrevel/sio"
                transports = arrayOf("websocket", "polling")
                auth = mapOf(
                    "token" to token,
                    "capabilities" to capabilities,
                )
            }

            // The stale socket is closed only once a replacement is certain to be built.
            currentSocket?.disconnect()
            val newSocket = socketFactory.create(config.apiBaseUrl, options)
            socket = newSocket

            // Listeners go on before connect() so the first connect or connect_error event cannot
            // be missed.
            registerListeners(newSocket)

            _connectionState.value = SocketConnectionState.Connecting
            logger.log(priority = Log.INFO, tag = TAG, message = "Connecting to ${config.apiBaseUrl}")
            newSocket.connect()
        }
    }

    private fun registerListeners(socket: SocketIO) {
        socket.on("connect") {
            _connectionState.value = SocketConnectionState.Connected
            logger.log(priority = Log.INFO, tag = TAG, message = "Socket connected")

            // Rejoin the conversation that was active before the (re)connect.
            activeConversationId?.let { conversationId ->
                socketScope.launch {
                    joinConversation(conversationId)
                }
            }
        }

        socket.on("disconnect") {
            joinedConversationId = null
            _connectionState.value = SocketConnectionState.Disconnected
            logger.log(priority = Log.INFO, tag = TAG, message = "Socket disconnected")
        }

        // The error text is the first callback argument's string, or "Unknown error" when there is
        // none.
        socket.on("connect_error") { args ->
            val error = args?.firstOrNull()?.toString() ?: "Unknown error"
            _connectionState.value = SocketConnectionState.Error(error)
            logger.log(priority = Log.WARN, tag = TAG, message = "Socket connection error: $error")
        }

        for (handler in eventHandlers) {
            for ((eventName, toSocketEvent) in handler.supportedEvents()) {
                // Each (eventName, mapper) pair becomes one listener. A mapper that returns null
                // drops that payload with a warning instead of emitting.
                socket.on(eventName) { args ->
                    val typedEvent = toSocketEvent(args!!)
                    if (typedEvent != null) {
                        _events.tryEmit(typedEvent)
                    } else {
                        logger.log(
                            priority = Log.WARN,
                            tag = TAG,
                            message = "Handler for $eventName returned null ConversationalSearchSocketEvent",
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns success without a round trip when this id is already joined on the current
     * connection. Otherwise it waits up to timeout milliseconds for the server's ack.
     */
    suspend fun joinConversation(
        conversationId: String,
        timeout: Long = 60_000L,
    ): Result<Unit> {
        if (conversationId == joinedConversationId) {
            return Result.success(Unit)
        }

        val socket =
            this.socket ?: return Result.failure(
                IllegalStateException("Socket not connected"),
            )

        // On timeout the inner coroutine is cancelled, so a late ack finds cont inactive and
        // returns early. The null result becomes the "timed out" failure.
        return withTimeoutOrNull(timeout) {
            val ack =
                suspendCancellableCoroutine<Result<Unit>> { cont ->
                    socket.emit(
                        "conversation:join",
                        arrayOf<Any>(
                            JSONObject(
                                json.encodeToString(
                                    ConversationJoinRequest(conversationId),
                                ),
                            ),
                        ),
                        Ack { args ->
                            if (!cont.isActive) return@Ack

                            // Null when the ack has no arguments or its first argument fails to
                            // decode.
                            val payload =
                                args
                                    ?.firstOrNull()
                                    ?.let { raw ->
                                        runCatching {
                                            json.decodeFromString<ConversationJoinAckPayload>(raw.toString())
                                        }.onFailure {
                                            logger.log(
                                                priority = Log.WARN,
                                                tag = TAG,
                                                message = "Failed to parse ${ConversationJoinAckPayload::class.simpleName}",
                                            )
                                        }.getOrNull()
                                    }

                            // Only an explicit JOINED status counts. Setting both ids is what lets
                            // the connect listener rejoin this conversation after a reconnect.
                            if (payload?.status == ConversationJoinStatus.JOINED) {
                                joinedConversationId = conversationId
                                activeConversationId = conversationId
                                cont.resume(Result.success(Unit))
                            } else {
                                // Message preference is the payload's error, then the raw first
                                // argument, then "no ack". For example, an undecodable ack "x"
                                // yields "Join failed: x".
                                val errorMsg = payload?.error ?: args?.firstOrNull()?.toString() ?: "no ack"
                                cont.resume(Result.failure(Exception("Join failed: $errorMsg")))
                            }
                        },
                    )
                }
            ack
        } ?: Result.failure(Exception("Join timed out after ${timeout}ms"))
    }

    /**
     * Checks only that a socket object exists, not that it is connected or that conversationId was
     * joined. Success means the emit was issued, not that it was delivered.
     */
    fun sendMessage(
        conversationId: String,
        block: Block.PlainText,
    ): Result<Unit> {
        val currentSocket = socket ?: return Result.failure(IllegalStateException("Socket not connected"))

        currentSocket.emit(
            "conversation:send",
            JSONObject(
                json.encodeToString(
                    ConversationSendRequest(conversationId, listOf(block)),
                ),
            ),
        )

        return Result.success(Unit)
    }

    /**
     * Returns immediately, and the teardown runs later in socketScope. Taking connectMutex keeps
     * it from overlapping a connect in progress.
     */
    fun disconnectAndClear() {
        socketScope.launch {
            connectMutex.withLock {
                socket?.disconnect()
                socket = null
                joinedConversationId = null
                activeConversationId = null
            }
            // Set after releasing the lock, so a "disconnect" callback from the old socket may
            // have already set the same value.
            _connectionState.value = SocketConnectionState.Disconnected
            _events.resetReplayCache()
            // Tells collectors the session was cleared, so they can drop any conversation state
            // built from earlier events.
            _events.tryEmit(ConversationalSearchSocketEvent.Reset)
            logger.log(priority = Log.INFO, tag = TAG, message = "Socket disconnected and cleared")
        }
    }

    companion object {
        private const val TAG = "ConversationalSearchSocket"
    }
}
