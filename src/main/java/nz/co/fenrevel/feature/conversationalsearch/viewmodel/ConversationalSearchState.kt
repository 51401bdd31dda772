/*
 * Holds the conversational search UI state as one immutable snapshot. Loads that can fail are kept
 * as Async values, alongside the streaming connection state, the input draft, a single UI event
 * and local messages not yet matched to server copies.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.network.sse.SseConnectionState
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem

/**
 * The defaults describe a fresh start: the home screen, nothing loaded, disconnected, empty input
 * and no event. All fields are val, so any change means building a new instance.
 */
@Instrumented
data class ConversationalSearchState(
    val currentScreen: Screen = Screen.Home,
    val conversationTitle: String? = null,
    val isListPanelOpen: Boolean = false,
    val conversations: Async<List<ConversationItem>> = Async.Uninitialized,
    val messages: Async<List<Message>> = Async.Uninitialized,
    val conversationStatus: ConversationStatus = ConversationStatus(),
    val connectionState: SseConnectionState = SseConnectionState.Disconnected,
    val inputText: String = "",
    val uiEvent: UIEvent = UIEvent.None,
    val pendingMessages: List<PendingMessage> = emptyList(),
) : ChassisState
