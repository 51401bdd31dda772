/*
 * Lays out the conversational search screen, with a conversation list panel either docked beside
 * the main content in wide landscape windows or slid over it full-screen otherwise. The main
 * content (top bar, message input, and a home or conversation body) is built once as movable
 * content. It reads every argument through rememberUpdatedState holders, so it keeps its state
 * when the layout switches and still shows current values. All state is hoisted: the caller owns
 * panel visibility, input text and messages. This code only picks the layout, handles back while
 * the panel is open, and decides what the menu button does.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Message
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.MessageInput
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.ConversationListScreen
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.ConversationScreen
import nz.co.fenrevel.feature.conversationalsearch.ui.screens.HomeScreen
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationStatus
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.PendingMessage
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.Screen
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon.TG2IconButtonTransparent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

/**
 * Minimum window width for the docked layout; it applies only together with the landscape check
 * below.
 */
private val SIDE_PANEL_SCREEN_SIZE_THRESHOLD = 720.dp
/**
 * Fixed width of the docked panel, also converted to pixels for its slide offset.
 */
private val SIDE_PANEL_WIDTH = 360.dp

/**
 * Stateless entry point: panel visibility, input text and data all come from the caller, and
 * changes go back out through the callbacks. The nullable parameters are tolerated: MainContent
 * replaces a null status with ConversationStatus(), null pending messages with an empty list, and
 * a null action handler with a no-op.
 */
@Composable
@Suppress("UnstableCollections", "CognitiveComplexMethod")
fun ConversationalSearchScaffold(
    modifier: Modifier = Modifier,
    currentScreen: Screen,
    messagesAsync: Async<List<Message>>,
    conversationStatus: ConversationStatus? = ConversationStatus(),
    conversations: Async<List<ConversationItem>>,
    isListPanelVisible: Boolean,
    conversationTitle: String?,
    inputText: String,
    pendingMessages: List<PendingMessage>? = emptyList(),
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
    onSduiAction: ((SduiAction) -> Unit)? = { _ -> },
    onListPanelOpen: () -> Unit,
    onListPanelClose: () -> Unit,
    onConversationSelected: (ConversationItem) -> Unit,
    onNewConversationSelected: () -> Unit,
    navigateBack: () -> Unit,
) {
    // Density is both a key of the layout decision below and the converter for SIDE_PANEL_WIDTH
    // into pixels.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Keyed on density and the configuration, so a change of window size recomputes it.
    val isSidePanelOpen: Boolean by remember(density, configuration) {
        derivedStateOf {
            // Side-by-side needs both landscape and at least 720dp of width. For example, an
            // 800x450 dp window passes (800 > 450 and 800 >= 720), while a 600x500 dp window
            // fails the width check.
            configuration.screenWidthDp.let { w ->
                w > configuration.screenHeightDp && w.dp >= SIDE_PANEL_SCREEN_SIZE_THRESHOLD
            }
        }
    }

    // Enabled only while the list panel is visible, so back closes the panel first; when the panel
    // is hidden this handler is inactive and back goes to whatever handler is registered
    // elsewhere.
    BackHandler(isListPanelVisible) { onListPanelClose() }

    // The movable content below is remembered once, so any plain parameter it captured would keep
    // its first-composition value; reading these holders inside it gives the current arguments on
    // every recomposition.
    val latestScreen by rememberUpdatedState(currentScreen)
    val latestMessagesAsync by rememberUpdatedState(messagesAsync)
    val latestConversationStatus by rememberUpdatedState(conversationStatus)
    val latestPendingMessages by rememberUpdatedState(pendingMessages)
    val latestInputText by rememberUpdatedState(inputText)
    val latestOnInputTextChange by rememberUpdatedState(onInputTextChange)
    val latestOnSendMessage by rememberUpdatedState(onSendMessage)
    val latestOnSduiAction by rememberUpdatedState(onSduiAction)
    val latestConversationTitle by rememberUpdatedState(conversationTitle)

    // In the docked layout the menu button toggles, so with the panel visible it closes it. In the
    // overlay layout it always opens, because the open overlay's Surface fills the Box above the
    // main content and covers the button; there the panel closes via back, onClose or a selection.
    val toggleListPanel =
        if (isSidePanelOpen && isListPanelVisible) onListPanelClose else onListPanelOpen
    // The chosen callback changes whenever layout or visibility changes, so it is wrapped like the
    // other callbacks.
    val latestToggleListPanel by rememberUpdatedState(toggleListPanel)
    val latestNavigateBack by rememberUpdatedState(navigateBack)

    // Movable so the main content keeps its state when switching between side panel and overlay layouts
    val mainContent = remember {
        // The modifier is passed in so each layout can size the same content: weight(1f) in the
        // Row, fillMaxSize in the Box.
        movableContentOf { contentModifier: Modifier ->
            MainContent(
                modifier = contentModifier,
                screen = latestScreen,
                conversationTitle = latestConversationTitle,
                messagesAsync = latestMessagesAsync,
                status = latestConversationStatus,
                pendingMessages = latestPendingMessages,
                inputText = latestInputText,
                onInputTextChange = latestOnInputTextChange,
                onSendMessage = latestOnSendMessage,
                onSduiAction = latestOnSduiAction,
                onListPanelToggle = latestToggleListPanel,
                onNavigateBack = latestNavigateBack,
            )
        }
    }

    // Only one branch calls mainContent in a composition, which lets movableContentOf move the
    // existing content between layouts instead of recreating it.
    if (isSidePanelOpen) {
        // Wide landscape: side by side
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight gives the main content whatever width the panel leaves; with the panel hidden
            // it takes the whole row.
            mainContent(Modifier.weight(1f))
            // Offsetting by the full panel width makes the panel slide in from beyond the right
            // edge, for example 360dp at density 2.0 gives 720px. Combined with expand/shrink, the
            // main content narrows as the panel grows.
            val widthPx = with(density) { SIDE_PANEL_WIDTH.toPx().toInt() }
            @Suppress("AnimateAsStateLongName")
            AnimatedVisibility(
                visible = isListPanelVisible,
                enter = expandHorizontally() + slideInHorizontally { widthPx },
                exit = shrinkHorizontally() + slideOutHorizontally { widthPx },
            ) {
                // Fixed-width container: the divider takes its own width and the list gets the
                // rest through weight(1f).
                Row(
                    modifier = Modifier
                        .width(SIDE_PANEL_WIDTH)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    VerticalDivider()
                    // The active id is set only on Screen.Conversation; Home and
                    // CreatingConversation pass null.
                    ConversationListScreen(
                        modifier = Modifier.weight(1f),
                        conversations = conversations,
                        onConversationSelected = onConversationSelected,
                        onNewConversationSelected = onNewConversationSelected,
                        onClose = onListPanelClose,
                        activeConversationId = (currentScreen as? Screen.Conversation)?.conversationId,
                    )
                }
            }
        }
    } else {
        // Narrow or portrait: overlay
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Children of the Box draw in order, so the content sits under the scrim, and the
            // scrim under the panel.
            mainContent(Modifier.fillMaxSize())
            @Suppress("AnimateAsStateLongName")
            AnimatedVisibility(
                visible = isListPanelVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Semi-transparent black scrim (alpha 0x80 of 0xFF) that fades on its own while
                // the panel slides.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0x80000000)),
                )
            }
            // Here the lambda's argument is the panel's full width, which is the whole Box width,
            // so the panel slides across from the right edge.
            @Suppress("AnimateAsStateLongName")
            AnimatedVisibility(
                visible = isListPanelVisible,
                enter = slideInHorizontally { it },
                exit = slideOutHorizontally { it },
            ) {
                // Surface gives the full-screen list an opaque background so the content and scrim
                // do not show through.
                Surface(modifier = Modifier.fillMaxSize()) {
                    ConversationListScreen(
                        conversations = conversations,
                        onConversationSelected = {
                            onConversationSelected(it)
                            onListPanelClose() // also close on selection in portrait orientation
                        },
                        onNewConversationSelected = {
                            onNewConversationSelected()
                            onListPanelClose() // also close on selection in portrait orientation
                        },
                        onClose = onListPanelClose,
                        activeConversationId = (currentScreen as? Screen.Conversation)?.conversationId,
                    )
                }
            }
        }
    }
}

/**
 * Builds the shared main area: a title chosen by screen, back and menu buttons, a message input
 * that is present on every screen, and a body chosen by screen.
 */
@Suppress("LongMethod", "UnstableCollections")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainContent(
    modifier: Modifier = Modifier,
    screen: Screen,
    conversationTitle: String?,
    messagesAsync: Async<List<Message>>,
    status: ConversationStatus?,
    pendingMessages: List<PendingMessage>?,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
    onSduiAction: ((SduiAction) -> Unit)?,
    onListPanelToggle: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The Scaffold's padding values keep the body clear of the top bar and the bottom input.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    val titleText =
                        when (screen) {
                            // Both pre-conversation screens use this fixed title. A conversation
                            // uses its own title unless it is null or empty; for example, "" falls
                            // back to the untitled string resource.
                            Screen.Home, Screen.CreatingConversation -> "New search"
                            is Screen.Conversation ->
                                conversationTitle
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: stringResource(R.string.conversations_untitled)
                        }

                    TG2BodyLarge(titleText)
                },
                navigationIcon = {
                    TG2IconButtonTransparent(
                        icon = TG2IconRes.ArrowLeft,
                        size = ButtonSize.Medium,
                        shape = ButtonShape.Square,
                        onClick = onNavigateBack,
                        contentDescription = stringResource(R.string.content_description_back),
                    )
                },
                actions = {
                    IconButton(onClick = onListPanelToggle) {
                        Icon(
                            imageVector = Icons.Filled.Menu,
                            contentDescription = stringResource(R.string.content_description_menu),
                        )
                    }
                },
            )
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Divider separating the body from the input area.
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
                // Input text is hoisted: the current value comes in and each edit and send goes
                // back to the caller.
                MessageInput(
                    modifier = Modifier
                        .fillMaxWidth(),
                    inputText = inputText,
                    onInputTextChange = onInputTextChange,
                    onSendMessage = onSendMessage,
                )
            }
        },
    ) { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues),
        ) {
            // Home shows its own screen. CreatingConversation shares the conversation view, so
            // messages and pending messages can show while the conversation is still being
            // created.
            when (screen) {
                Screen.Home -> HomeScreen()

                // The nullable inputs are resolved here, so ConversationScreen always gets
                // non-null values: a default status, an empty pending list, and a no-op action
                // handler.
                Screen.CreatingConversation, is Screen.Conversation ->
                    ConversationScreen(
                        messagesAsync = messagesAsync,
                        status = status ?: ConversationStatus(),
                        pendingMessages = pendingMessages.orEmpty(),
                        onAction = onSduiAction ?: {},
                    )
            }
        }
    }
}
