/*
 * Hosts the conversational search screens in a ComposeView, using a view model shared through the
 * activity. Injection in onCreate comes before the lazy view model is first read in onViewCreated.
 * onViewCreated sends uiEvent changes to handleUIEvent, ties the view model's active phase to the
 * STARTED state, and binds the state to ConversationalSearchScaffold with view model callbacks.
 * handleUIEvent maps each event to closing, a browser tab, app navigation or a toast, then
 * acknowledges it.
 */
package nz.co.fenrevel.feature.conversationalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigationTarget
import nz.co.fenrevel.feature.conversationalsearch.di.getConversationalSearchComponent
import nz.co.fenrevel.feature.conversationalsearch.ui.ConversationalSearchScaffold
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.UIEvent
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TangramV2Theme

/**
 * The conversational search flow (home, conversation, history panel) as a full screen, pushed on
 * the host's fragment stack by ConversationalSearchLauncherImpl.
 */
@Instrumented
class ConversationalSearchFragment : Fragment() {

    /**
     * internal rather than private so the injector in this package can assign it.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ConversationalSearchViewModel>

    @Inject
    internal lateinit var conversationalSearchNavigation: ConversationalSearchNavigation

    /**
     * Read lazily, so the factory is injected (in onCreate) before the first access.
     */
    private val viewModel: ConversationalSearchViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done after super.onCreate and before onViewCreated, which is the first place viewModel
        // is read.
        getConversationalSearchComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition lives as long as the fragment's view, even if the view is detached from
        // the window for a while.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so events are tied to the current view and not to
        // the fragment instance.
        viewModel.subscribeToState(ConversationalSearchState::uiEvent, viewLifecycleOwner, ::handleUIEvent)

        // The stream is kept open only while the screen is started; leaving it pauses the connection.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it
            // when the view drops below STARTED. Launching it in the view's scope ends the loop
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onFragmentActive()
            }
        }

        (view as ComposeView).setContent {
            TangramV2Theme {
                // The content is set in onViewCreated, which relies on onCreateView having
                // returned a ComposeView for the cast above.
                val state by viewModel.collectAsStateWithLifecycle()
                ConversationalSearchScaffold(
                    currentScreen = state.currentScreen,
                    messagesAsync = state.messages,
                    conversationStatus = state.conversationStatus,
                    conversations = state.conversations,
                    isListPanelVisible = state.isListPanelOpen,
                    conversationTitle = state.conversationTitle,
                    inputText = state.inputText,
                    pendingMessages = state.pendingMessages,
                    onInputTextChange = viewModel::updateInputText,
                    onSendMessage = { viewModel.sendMessage() },
                    onSduiAction = viewModel::onUserSduiAction,
                    onListPanelOpen = viewModel::openListPanel,
                    onListPanelClose = viewModel::closeListPanel,
                    onConversationSelected = viewModel::openExistingConversation,
                    onNewConversationSelected = viewModel::startNewConversation,
                    navigateBack = ::close,
                )
            }
        }
    }

    /**
     * Pops only when the host activity implements FragmentNavigationInterface; any other host
     * leaves the screen open.
     */
    private fun close() {
        (activity as? FragmentNavigationInterface)?.popFragment()
    }

    private fun handleUIEvent(event: UIEvent) {
        when (event) {
            // Finish, the back action and the navigateBack callback all close the screen the same
            // way.
            UIEvent.Finish -> close()
            is UIEvent.OpenUrl -> BrowserUtil.openUrlWithCustomTab(requireActivity(), event.url, false)
            is UIEvent.OpenListing -> conversationalSearchNavigation.navigateTo(
                requireActivity(),
                ConversationalSearchNavigationTarget.Listing(event.listingId),
            )
            is UIEvent.OpenSearchResults -> conversationalSearchNavigation.navigateTo(
                requireActivity(),
                ConversationalSearchNavigationTarget.SearchResults(event.url),
            )
            // Error and None do nothing here, but they still reach the acknowledgement below.
            UIEvent.SendMessageFailed -> Toast.makeText(requireContext(), R.string.send_message_failed, Toast.LENGTH_SHORT).show()
            is UIEvent.Error,
            UIEvent.None,
            -> Unit
        }
        // Every event is acknowledged so it is not delivered again when the view is recreated.
        viewModel.uiEventHandled()
    }
}
