/*
 * Drives the conversational search flow across the Home, CreatingConversation and Conversation
 * screens by mirroring the use case's message, status, pending-message, error and conversation-id
 * flows into a single state object. User actions such as sending, restoring or listing
 * conversations run on userActionsScope, a child scope that the session observer cancels and
 * recreates when the session becomes null. On logout the state is also reset to its defaults.
 * onFragmentActive must be called from a coroutine tied to the visible screen: it tracks the SSE
 * connection, starts reconnect attempts while a conversation is open, and pauses the connection
 * once that coroutine ends.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig
import nz.co.fenrevel.feature.conversationalsearch.network.model.AssistantStatus
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver

/**
 * Single ViewModel for the entire conversational search flow (home → conversation).
 *
 * - User actions run on an internal scope that is cancelled on logout.
 * - Domain orchestration is delegated to ConversationalSearchUseCase.
 *
 */
@Instrumented
class ConversationalSearchViewModel(
    private val logger: Logger,
    conversationalSearchSubConfig: ConversationalSearchSubConfig,
    private val useCase: ConversationalSearchUseCase,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<ConversationalSearchState>(ConversationalSearchState()) {

    /**
     * This is a var because a cancelled scope cannot launch new work, so logout swaps in a fresh
     * scope instead of reusing this one.
     */
    private var userActionsScope = createUserActionsScope()

    private val sessionObserver = SessionSummaryObserver { session ->
        if (session == null) {
            // Cancelling first stops in-flight sends and restores so they cannot write state after
            // the reset below.
            userActionsScope.cancel()
            // Without the new scope, every later launch from a user action would start on a
            // cancelled job and do nothing.
            userActionsScope = createUserActionsScope()
            useCase.leaveConversation()
            setState { ConversationalSearchState() }
        }
    }

    init {
        if (!conversationalSearchSubConfig.isEnabled()) {
            logger.logException(Log.ERROR, TAG, IllegalStateException(
                "Conversational Search is disabled globally, this screen should not be started without checking isEnabled first.",
            ))
            // Only a Finish event is raised here, and initialisation continues; the screen is
            // expected to close on that event.
            setState { copy(uiEvent = UIEvent.Finish) }
        }

        viewModelScope.launch { useCase.bind() }

        viewModelScope.launch {
            useCase.messages.collect { messages ->
                setState { copy(messages = Async.Success(messages)) }
            }
        }

        viewModelScope.launch {
            useCase.conversationStatus.collect { status ->
                setState { copy(conversationStatus = status) }
            }
        }

        viewModelScope.launch {
            useCase.pendingMessages.collect { pending ->
                setState { copy(pendingMessages = pending) }
            }
        }

        viewModelScope.launch {
            useCase.permanentSendErrors.collect {
                setState {
                    // A permanent failure while the first message is still creating a conversation
                    // returns the user to Home. It drops the empty message list that sendMessage
                    // installed, so no stale empty conversation is shown.
                    if (currentScreen is Screen.CreatingConversation) {
                        copy(
                            currentScreen = Screen.Home,
                            messages = Async.Uninitialized,
                            uiEvent = UIEvent.SendMessageFailed,
                        )
                    } else {
                        copy(uiEvent = UIEvent.SendMessageFailed)
                    }
                }
            }
        }

        // Once the use case reports the id of the newly created conversation,
        // move from CreatingConversation to the conversation screen.
        viewModelScope.launch {
            useCase.activeConversationId.collect { id ->
                if (id != null) {
                    withState { val state = this
                        // Only the creating screen navigates here, so an id emitted while a
                        // conversation is already open does not change the screen.
                        if (state.currentScreen is Screen.CreatingConversation) {
                            setState {
                                copy(
                                    currentScreen = Screen.Conversation(id),
                                )
                            }
                            // A silent reload refreshes the history list to include the new
                            // conversation without replacing the current list with loading or
                            // failure states.
                            loadConversations(silent = true)
                        }
                    }
                }
            }
        }

        sessionManager.addObserver(sessionObserver)
    }

    /**
     * The SupervisorJob is parented to viewModelScope's Job, so onCleared still cancels user
     * actions. One failed action does not cancel its siblings, and cancelling this scope leaves
     * viewModelScope running.
     */
    private fun createUserActionsScope() = CoroutineScope(
        viewModelScope.coroutineContext +
            SupervisorJob(viewModelScope.coroutineContext[Job]) +
            ioDispatcher,
    )

    override fun onCleared() {
        // The conversation is left before the observer is removed, so a logout arriving during
        // teardown can at most repeat leaveConversation.
        useCase.leaveConversation()
        sessionManager.removeObserver(sessionObserver)
        super.onCleared()
    }

    companion object {
        private const val TAG = "ConversationalSearchViewModel"
    }

    // region SSE lifecycle

    internal suspend fun onFragmentActive() {
        try {
            // This suspends for as long as the connection-state collection runs. The finally block
            // pauses the connection whether the block ends by cancellation or by an exception.
            coroutineScope {
                var reconnectJob: Job? = null
                launch {
                    useCase.connectionState.collect { state ->
                        setState { copy(connectionState = state) }

                        // Both Error and Disconnected count as failures. For example, Disconnected
                        // while Screen.Conversation is showing starts a reconnect, while the same
                        // state on Home does nothing.
                        val isError = state is SseConnectionState.Error ||
                            state is SseConnectionState.Disconnected
                        withState {
                            val isOnConversation = currentScreen is Screen.Conversation
                            if (isError && isOnConversation) {
                                // Any earlier reconnect is cancelled so only one retry loop runs
                                // at a time. An Error followed by a Disconnected leaves only the
                                // second job running.
                                reconnectJob?.cancel()
                                reconnectJob = launch(ioDispatcher) {
                                    useCase.reconnectWithRetry()
                                }
                            } else if (state is SseConnectionState.Connected) {
                                // Connected ends any pending retry loop and clears the reference,
                                // so a later failure starts fresh.
                                reconnectJob?.cancel()
                                reconnectJob = null
                            }
                        }
                    }
                }
            }
        } finally {
            useCase.pauseConnection()
        }
    }

    // endregion

    // region History panel

    internal fun openListPanel() {
        setState { copy(isListPanelOpen = true) }
        loadConversations()
    }

    internal fun closeListPanel() {
        setState { copy(isListPanelOpen = false) }
    }

    /**
     * This returns the launched Job, so callers can cancel or await the load.
     */
    internal fun loadConversations(silent: Boolean = false) = userActionsScope.launch {
        suspend {
                // Each summary is mapped to a list item: a null title becomes an empty string, and
                // isRunning is true only for AssistantStatus.RUNNING.
                useCase.getConversations().map { summary ->
                    ConversationItem(
                        id = summary.id,
                        title = summary.title ?: "",
                        isRunning = summary.assistantStatus == AssistantStatus.RUNNING,
                    )
                }
            }.execute(
            dispatcher = ioDispatcher,
            reducer = { response ->
                when {
                    // In silent mode only a Success result replaces the list. Loading and failure
                    // emissions keep the previous conversations, so the panel does not flash or
                    // clear.
                    silent -> copy(conversations = response.takeIf { it is Async.Success } ?: conversations)
                    else -> copy(conversations = response)
                }
            },
        )
    }

    // endregion

    // region Navigation

    internal fun startNewConversation() {
        withState { val state = this
            val screen = state.currentScreen
            // Only a conversation in progress, or one being created, has to be left. Going from
            // Home to Home just resets the screen and title.
            if (screen is Screen.Conversation || screen is Screen.CreatingConversation) {
                useCase.leaveConversation()
            }
            setState { copy(currentScreen = Screen.Home, conversationTitle = null) }
        }
    }

    internal fun openExistingConversation(item: ConversationItem) {
        withState { val state = this
            val screen = state.currentScreen
            // This is evaluated before the launch because the state update below sets the screen
            // to Conversation, which would make the check always true afterwards.
            val needsLeave = screen is Screen.Conversation || screen is Screen.CreatingConversation
            userActionsScope.launch {
                // The target screen and a loading message list are shown at once, before leaving
                // or restoring, so the UI responds immediately.
                setState {
                    copy(
                        currentScreen = Screen.Conversation(item.id),
                        conversationTitle = item.title,
                        messages = Async.Loading(null),
                    )
                }
                try {
                    if (needsLeave) {
                        useCase.leaveConversation()
                    }
                    useCase.restoreConversation(item.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logger.log(Log.WARN, TAG, "Failed to restore conversation: ${e.message}")
                    // On failure the screen stays on Conversation with messages still Loading;
                    // only an error event is raised.
                    setState { copy(uiEvent = UIEvent.Error("Failed to load conversation")) }
                }
            }
        }
    }

    // endregion

    // region Messaging

    internal fun uiEventHandled() {
        setState { copy(uiEvent = UIEvent.None) }
    }

    internal fun updateInputText(text: String) {
        setState { copy(inputText = text) }
    }

    internal fun onUserSduiAction(action: SduiAction) {
        when (action) {
            is SduiAction.SelectChoice -> selectChoice(action.label)
            is SduiAction.OpenUrl -> setState { copy(uiEvent = UIEvent.OpenUrl(action.url)) }
            is SduiAction.OpenListing -> setState { copy(uiEvent = UIEvent.OpenListing(action.listingId)) }
            is SduiAction.OpenSearchResults -> setState { copy(uiEvent = UIEvent.OpenSearchResults(action.url)) }
        }
    }

    private fun selectChoice(label: String) {
        setState { copy(inputText = label) }
        // The label goes through the normal send path, so it is trimmed, cleared from the input
        // and enqueued like typed text.
        sendMessage()
    }

    internal fun sendMessage() = withState {
        val text = inputText.trim()
        // Blank or whitespace-only input sends nothing and leaves the input text as it was.
        if (text.isBlank()) return@withState

        // The input is cleared before launching, so a quick second tap sees empty text and sends
        // no duplicate.
        setState { copy(inputText = "") }

        userActionsScope.launch {
            // The screen comes from the snapshot taken when sendMessage was called, not from state
            // at launch time.
            when (val screen = this@withState.currentScreen) {
                Screen.Home -> {
                    // Transition to CreatingConversation with an empty message list.
                    setState {
                        copy(
                            currentScreen = Screen.CreatingConversation,
                            messages = Async.Success(emptyList()),
                        )
                    }
                    // Enqueue via UseCase (conversationId is always null here)
                    useCase.enqueueMessage(conversationId = null, text = text)
                }
                // Follow-up messages typed before the conversation id arrives are also queued with
                // a null id, without another screen change.
                Screen.CreatingConversation -> {
                    // Already on CreatingConversation — enqueue without changing state
                    useCase.enqueueMessage(conversationId = null, text = text)
                }
                is Screen.Conversation -> {
                    // Existing conversation — enqueue with conversationId
                    useCase.enqueueMessage(conversationId = screen.conversationId, text = text)
                }
            }
        }
    }

    // endregion
}
