/*
 * Keeps one conversational search state by folding SSE client events and locally emitted events
 * into a ConversationState snapshot, and exposes parts of it as flows. bind must be collecting for
 * the state to change and for queued messages to be sent. Sends pass through an unlimited channel
 * and are sent one at a time against currentConversationId, creating a conversation when none is
 * current. sessionJob is a session token that callers capture at the start of their work;
 * leaveConversation cancels and replaces it so that in-flight work sees the change. Reconnects,
 * creation and sends retry with a delay that starts at 3 s, doubles and is capped at 30 s.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository
import nz.co.fenrevel.feature.conversationalsearch.network.PermanentSendFailureException
import nz.co.fenrevel.feature.conversationalsearch.network.events.ConversationalSearchEvent
import nz.co.fenrevel.feature.conversationalsearch.network.model.ConversationSummary
import nz.co.fenrevel.feature.conversationalsearch.network.model.CreateConversationRequest
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.MessageState
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage
import nz.co.fenrevel.logging.api.Logger

/**
 * Each log line written by this class uses this tag.
 */
private const val TAG = "ConversationalSearchUseCase"

/**
 * Orchestrates the conversational search SSE protocol.
 *
 * Guarantees:
 * - Send operations queue and retry with exponential backoff
 * - SSE reconnection uses exponential backoff and stops once the conversation changes
 * - leaveConversation cancels all pending retries via Job cancellation
 * - permanentSendErrors flow emits on permanent send failures
 */
class ConversationalSearchUseCase(
    private val logger: Logger,
    private val repository: ConversationalSearchRepository,
    private val sseClient: ConversationalSearchSseClient,
) {
    /**
     * Set by createConversation and restoreConversation and cleared by leaveConversation; the
     * sender loop and the reconnect loop re-read it to find out whether the conversation has
     * changed. It is separate from the conversationId in the state, which changes only through
     * events.
     */
    @Volatile private var currentConversationId: String? = null

    /**
     * Only the collect at the end of bind writes it; reconnect reads its messages as a fallback.
     */
    private val _conversationState = MutableStateFlow(ConversationState())

    /**
     * The unlimited buffer means emit never suspends and tryEmit succeeds while bind collects.
     * With no replay, events emitted while nothing collects are dropped.
     */
    private val internalEvents = MutableSharedFlow<ConversationalSearchEvent>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * With no buffer, emit suspends sendWithRetry, and so the whole send queue, until every
     * subscriber has received the value; with no subscribers it returns at once.
     */
    private val _permanentSendErrors = MutableSharedFlow<Unit>()
    val permanentSendErrors: Flow<Unit> = _permanentSendErrors

    /**
     * Has no children apart from the short-lived backoff deferreds in sendWithRetry, and acts only
     * as a cancellation token. Code that captures it and later finds it inactive knows the session
     * was left.
     */
    @Volatile private var sessionJob: Job = Job()

    /**
     * Unlimited, so send never suspends. The second loop in bind drains it in order.
     */
    private val messageQueue = Channel<QueuedMessage>(Channel.UNLIMITED)

    val messages: Flow<List<Message>> =
        _conversationState.map { it.messages }

    val pendingMessages: Flow<List<PendingMessage>> =
        _conversationState.map { it.pendingMessages }

    val conversationStatus: Flow<ConversationStatus> =
        _conversationState.map { it.conversationStatus }

    /**
     * Unlike the other mapped flows, repeats are filtered, so it emits only when the id actually
     * changes.
     */
    val activeConversationId: Flow<String?> =
        _conversationState.map { it.conversationId }.distinctUntilChanged()

    val connectionState: StateFlow<SseConnectionState> = sseClient.connectionState

    /**
     * coroutineScope returns only when all three children finish, and the queue loop ends only if
     * the channel is closed, so in practice bind runs until it is cancelled. merge is cold, so the
     * logger and the scan each subscribe to both sources separately.
     */
    internal suspend fun bind() = coroutineScope {
        val boundEvents = merge(sseClient.events, internalEvents)
        launch {
            boundEvents.collect { event ->
                logger.log(Log.DEBUG, TAG, "Event: ${event::class.simpleName}")
            }
        }
        // Sends queued messages one at a time
        launch {
            // Sequential: a message in a long backoff holds back every message queued after it.
            for (queued in messageQueue) {
                sendWithRetry(queued)
            }
        }
        // The scan first emits a fresh ConversationState, so each bind starts from empty state.
        // Restore replaces id and messages but keeps pending bubbles, adds one to restoreCount and
        // records the ids of PENDING messages. ConversationReinitialized resets everything except
        // pending bubbles, so the bubble of a message that triggered creation survives. Confirmed
        // and Failed both remove every bubble with that localId; an unknown id changes nothing.
        // Other event types leave the state unchanged.
        boundEvents
            .scan(ConversationState()) { state, event ->
                when (event) {
                    is ConversationalSearchEvent.Restore ->
                        state.copy(
                            conversationId = event.conversationId,
                            messages = event.messages,
                            restoreCount = state.restoreCount + 1,
                            awaitingReplayMessageIds =
                                event.messages.filter { it.state == MessageState.PENDING }.map { it.id }.toSet(),
                        )
                    is ConversationalSearchEvent.ConversationReinitialized ->
                        ConversationState(
                            conversationId = event.conversationId,
                            pendingMessages = state.pendingMessages,
                        )
                    is ConversationalSearchEvent.PendingMessageAdded ->
                        state.copy(pendingMessages = state.pendingMessages + PendingMessage(event.localId, event.text))
                    is ConversationalSearchEvent.PendingMessageConfirmed ->
                        state.copy(pendingMessages = state.pendingMessages.filterNot { it.localId == event.localId })
                    is ConversationalSearchEvent.PendingMessageFailed ->
                        state.copy(pendingMessages = state.pendingMessages.filterNot { it.localId == event.localId })
                    else -> state
                }
            }
            .collect { _conversationState.value = it }
    }

    // --- SSE Reconnection ---

    private suspend fun reconnect() {
        // With no current conversation this returns normally, so reconnectWithRetry counts it as a
        // success.
        val id = currentConversationId ?: return
        // Failures here propagate, which lets reconnectWithRetry schedule another attempt.
        val sessionId = repository.initializeSession(id)

        val messages =
            try {
                repository.getMessages(id)
            } catch (e: CancellationException) {
                // Rethrown so that the generic catch below never swallows cancellation.
                throw e
            } catch (e: Exception) {
                logger.log(Log.WARN, TAG, "reconnect: failed to fetch messages from REST, using current state: ${e.message}")
                // Falls back to the messages already folded into state, so a failed REST fetch
                // still leads to a restore and a reopened stream.
                _conversationState.value.messages
            }

        // These ids are passed to openStream for the messages the server is still generating.
        val pendingIds = messages.filter { it.state == MessageState.PENDING }.map { it.id }
        // Pending messages are re-streamed, so their partial content is cleared
        val cleanedMessages =
            messages.map { message ->
                if (message.state == MessageState.PENDING) {
                    // For example, a PENDING message that already has two footer cards is restored
                    // with none, so re-streamed cards are not shown twice.
                    message.copy(footerCards = emptyList())
                } else {
                    message
                }
            }
        // The Restore is emitted before the stream is opened.
        internalEvents.emit(ConversationalSearchEvent.Restore(id, cleanedMessages))
        sseClient.openStream(id, pendingIds, sessionId)
    }

    /**
     * Reconnects SSE with exponential backoff.
     * Stops retrying once the current conversation changes.
     */
    suspend fun reconnectWithRetry() {
        // Captured so that later attempts can tell whether the conversation has changed.
        val startConversationId = currentConversationId ?: return
        var attempt = 0
        if (currentConversationId != startConversationId) return
        try {
            // The first attempt runs with no delay; the loop below runs only after it fails.
            reconnect()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var caughtException: Exception = e
            // Retry loop only re-entered after initial failure
            while (true) {
                attempt++
                logger.log(Log.WARN, TAG, "reconnect attempt $attempt failed: ${caughtException.message}")
                // attempt 1 gives 3000 ms, 2 gives 6000, 3 gives 12000, 4 gives 24000 and 5 gives
                // 48000, capped to 30000. Capping the shift at 30 keeps the Long from overflowing.
                val delay = minOf(3000L shl minOf(attempt - 1, 30), 30_000L)
                delay(delay)

                // Stops once the conversation differs from the one captured, including when
                // leaveConversation has set it to null; otherwise it retries indefinitely.
                if (currentConversationId != startConversationId) return

                try {
                    reconnect()
                    return
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    caughtException = e
                }
            }
        }
    }

    /**
     * Only the stream is dropped; currentConversationId and state are kept, so reconnectWithRetry
     * can reopen the same conversation.
     */
    fun pauseConnection() {
        sseClient.disconnect()
    }

    /**
     * Tears down the conversation state and cancels all pending work.
     */
    fun leaveConversation() {
        // Cancelling wakes any send that is waiting in backoff through its child deferred. A new
        // Job is installed so that later sessions start with an active token.
        sessionJob.cancel()
        sessionJob = Job()
        sseClient.closeStream()
        // Cleared so that bound sends abort and reconnect loops stop at their next check.
        currentConversationId = null
        // Drain any messages queued but not yet sent, failing their pending bubbles
        while (true) {
            // Drains only what is still in the channel. A message already taken by the sender is
            // handled by the checks in sendWithRetry.
            val discarded = messageQueue.tryReceive().getOrNull() ?: break
            internalEvents.tryEmit(ConversationalSearchEvent.PendingMessageFailed(discarded.localId))
        }
    }

    // --- Conversation Management ---

    suspend fun getConversations(): List<ConversationSummary> = repository.getConversations()

    // --- Send ---

    suspend fun createConversation(): String {
        // Captured before the network call so that leaving during creation can be detected
        // afterwards.
        val capturedJob = sessionJob
        val conversation =
            retryWithBackoff("createConversation") {
                // Retries until it succeeds or the calling coroutine is cancelled; the block
                // itself never checks the session.
                repository.createConversation(CreateConversationRequest())
            }
        // If the session was left during creation it is not made current, no reinitialise event is
        // emitted and no stream is opened, so the UI keeps no stale conversation id.
        if (!capturedJob.isActive) return conversation.id
        // Set before the event is emitted and the stream opened, so the sender and reconnect see
        // the new id straight away.
        currentConversationId = conversation.id
        internalEvents.emit(ConversationalSearchEvent.ConversationReinitialized(conversation.id))
        // Session creation and stream opening are retried together, so a failed openStream also
        // gets a fresh session id.
        retryWithBackoff("initSession(${conversation.id})") {
            val sessionId = repository.initializeSession(conversation.id)
            sseClient.openStream(conversation.id, anvilSessionId = sessionId)
        }
        return conversation.id
    }

    /**
     * Emits an optimistic pending message so it renders immediately before the POST.
     */
    internal suspend fun showPendingMessage(
        localId: String,
        text: String,
    ) {
        internalEvents.emit(ConversationalSearchEvent.PendingMessageAdded(localId, text))
    }

    /**
     * Adds a message to the processing queue. No bearing on pending message rendering;
     * call [showPendingMessage] separately or use [enqueueMessage] to do both.
     */
    internal suspend fun queueMessage(
        localId: String,
        text: String,
        conversationId: String?,
    ) {
        // A null conversationId means the target is chosen when the message is sent, and a
        // conversation may be created then.
        messageQueue.send(
            QueuedMessage(
                localId = localId,
                text = text,
                conversationId = conversationId,
            ),
        )
    }

    /**
     * Convenience method that combines [showPendingMessage] and [queueMessage].
     */
    suspend fun enqueueMessage(
        conversationId: String?,
        text: String,
    ) {
        // The random local id links the pending bubble to the queued message. The bubble is
        // emitted first, so its Added event comes before any Confirmed or Failed event for it.
        val localId = UUID.randomUUID().toString()
        showPendingMessage(localId, text)
        queueMessage(localId, text, conversationId)
    }

    /**
     * The first attempt is immediate, and any non-cancellation exception leads to another attempt
     * with the same capped doubling delay; only cancellation ends the loop without a result.
     */
    private suspend fun <T> retryWithBackoff(
        operationName: String,
        block: suspend () -> T,
    ): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                attempt++
                logger.log(Log.WARN, TAG, "$operationName attempt $attempt failed: ${e.message}")
                val delay = minOf(3000L shl minOf(attempt - 1, 30), 30_000L)
                delay(delay)
            }
        }
    }

    // --- Send With Retry ---

    /**
     * Sends a queued message and retries on failure with exponential backoff (3s-30s).
     */
    private suspend fun sendWithRetry(queued: QueuedMessage) {
        // The count restarts for each message. The session token is captured when the sender takes
        // the message, not when it was queued.
        var retryCount = 0
        val capturedJob = sessionJob
        while (true) {
            // Resolve target conversation: use the one captured at queue time, or resolve at send time
            val targetConversationId: String
            if (queued.conversationId != null) {
                // A message bound to a conversation at queue time is never redirected to another
                // one; it is dropped, and its pending bubble failed, once the current conversation
                // differs, including when it is null.
                if (currentConversationId != queued.conversationId) {
                    logger.log(Log.DEBUG, TAG, "Aborting send for ${queued.localId}: conversation changed")
                    internalEvents.emit(ConversationalSearchEvent.PendingMessageFailed(queued.localId))
                    break
                }
                // Each retry goes back through these checks, so a conversation change during
                // backoff also fails the message.
                targetConversationId = queued.conversationId
            } else {
                // An unbound message is aborted if the session was left before or during its
                // retries.
                if (!capturedJob.isActive) {
                    logger.log(Log.DEBUG, TAG, "Aborting send for ${queued.localId}: left conversation")
                    internalEvents.emit(ConversationalSearchEvent.PendingMessageFailed(queued.localId))
                    break
                }
                val current = currentConversationId
                if (current != null) {
                    targetConversationId = current
                } else {
                    // Created from the sender coroutine, so later unbound messages find this id
                    // current and reuse it.
                    targetConversationId = createConversation()

                    // createConversation returns the id even when the session was left, so the
                    // token is checked again here.
                    if (!capturedJob.isActive) {
                        logger.log(Log.DEBUG, TAG, "Aborting send for ${queued.localId}: left conversation during creation")
                        internalEvents.emit(ConversationalSearchEvent.PendingMessageFailed(queued.localId))
                        break
                    }
                }
            }

            try {
                val serverId = repository.sendMessage(targetConversationId, queued.text)
                logger.log(Log.DEBUG, TAG, "Message ${queued.localId} sent, server id=$serverId")
                internalEvents.emit(ConversationalSearchEvent.PendingMessageConfirmed(queued.localId, serverId))
                break
            } catch (e: PermanentSendFailureException) {
                logger.log(Log.WARN, TAG, "Permanent send failure for ${queued.localId}: ${e.message}")
                internalEvents.emit(ConversationalSearchEvent.PendingMessageFailed(queued.localId))
                // This suspends until subscribers take it, which can delay the next queued
                // message.
                _permanentSendErrors.emit(Unit)
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                retryCount++
                logger.log(Log.WARN, TAG, "Send attempt $retryCount failed for ${queued.localId}: ${e.message}")
                val delay = minOf(3000L shl minOf(retryCount - 1, 30), 30_000L)
                // Wait on a dummy deferred that cancels when the captured session job cancels
                val waitJob = CompletableDeferred<Unit>(capturedJob)
                try {
                    // TimeoutCancellationException is a subclass of CancellationException, so it
                    // must be caught first to tell an elapsed delay from a real cancellation.
                    withTimeout(delay) {
                        waitJob.await()
                    }
                } catch (_: TimeoutCancellationException) {
                    // Normal case - backoff delay elapsed, retry
                } catch (ce: CancellationException) {
                    // Tells a session leave apart from cancellation of the sender itself, which is
                    // rethrown.
                    if (!capturedJob.isActive) {
                        logger.log(Log.DEBUG, TAG, "Aborting retry for ${queued.localId}: left conversation during backoff")
                        internalEvents.emit(ConversationalSearchEvent.PendingMessageFailed(queued.localId))
                    } else {
                        throw ce
                    }
                    break
                } finally {
                    // Cancelling after a timeout detaches the deferred, so backoffs do not leave
                    // incomplete children on the session job.
                    waitJob.cancel()
                }
            }
        }
    }

    // --- Restore ---

    suspend fun restoreConversation(conversationId: String) {
        // Set before the network calls so that the sender and reconnect target this conversation.
        // Failures here propagate without retry.
        currentConversationId = conversationId
        val sessionId = repository.initializeSession(conversationId)

        val messages = repository.getMessages(conversationId)

        internalEvents.emit(ConversationalSearchEvent.Restore(conversationId, messages))

        val pendingMessageIds = messages.filter { it.state == MessageState.PENDING }.map { it.id }
        // Opened after the Restore is emitted, with the ids of the messages still PENDING on the
        // server.
        sseClient.openStream(conversationId, pendingMessageIds, sessionId)
    }

    /**
     * The snapshot folded by bind. awaitingReplayMessageIds is recomputed on each Restore and
     * emptied by ConversationReinitialized.
     */
    @Instrumented
    private data class ConversationState(
        val conversationId: String? = null,
        val messages: List<Message> = emptyList(),
        val conversationStatus: ConversationStatus = ConversationStatus(),
        val restoreCount: Int = 0,
        val awaitingReplayMessageIds: Set<String> = emptySet(),
        val pendingMessages: List<PendingMessage> = emptyList(),
    )

    /**
     * conversationId is fixed when the message is queued; a null value lets sendWithRetry choose
     * or create the target.
     */
    @Instrumented
    private data class QueuedMessage(
        val localId: String,
        val text: String,
        val conversationId: String?,
    )
}
