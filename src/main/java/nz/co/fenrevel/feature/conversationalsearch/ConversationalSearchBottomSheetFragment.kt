/*
 * Shows the conversational search UI either as a standard bottom sheet or, when a boolean resource
 * is set, as a floating window dialog. Dependencies are injected in onCreate, before the
 * activity-scoped view model is first read. The same resource flag chooses the dialog in
 * onCreateDialog, configures it in onStart and picks the layout in onViewCreated. State slices
 * from the view model feed the Compose scaffold, whose callbacks go back to the view model.
 * One-off UI events from state are acted on and then acknowledged.
 */
package nz.co.fenrevel.feature.conversationalsearch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.feature.conversationalsearch.di.getConversationalSearchComponent
import nz.co.fenrevel.feature.conversationalsearch.ui.ConversationalSearchScaffold
import nz.co.fenrevel.feature.conversationalsearch.ui.behaviour.ConversationalSearchDialogBehaviour
import nz.co.fenrevel.feature.conversationalsearch.ui.composables.FloatingWindow
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchState
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.UIEvent
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TangramV2Theme
import nz.co.fenrevel.fenrevel.ui.R as UiR

/**
 * Show the conversational search view as a bottom sheet fragment
 */
class ConversationalSearchBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Each call creates a new fragment instance and shows it under this tag.
     */
    companion object Launcher : ConversationalSearchLauncher {
        override fun show(activity: FragmentActivity) {
            ConversationalSearchBottomSheetFragment()
                .show(activity.supportFragmentManager, "ConversationalSearchDialog")
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ConversationalSearchViewModel>
    /**
     * Scoped to the hosting activity, so the state outlives this sheet while the activity lives;
     * the lazy delegate only needs viewModelFactory on first access.
     */
    private val viewModel: ConversationalSearchViewModel by activityViewModels { viewModelFactory }

    override fun getTheme() = UiR.style.ThemeOverlay_Tangram_ComposeBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first used, since the delegate reads the lateinit
        // viewModelFactory.
        getConversationalSearchComponent(requireContext()).inject(this)
    }

    /**
     * Reads the resource on each call, so the answer follows the qualifiers of the current
     * configuration.
     */
    private fun useFloatingWindow(): Boolean {
        return resources.getBoolean(R.bool.conversational_search_use_floating_window)
    }

    /**
     * Returns an empty ComposeView; onViewCreated casts the view back to ComposeView and fills it,
     * so both must change together.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (useFloatingWindow()) {
            // Use a custom dialog to create a floating window
            ConversationalSearchDialogBehaviour.createFloatingWindowDialog(this)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, after the dialog exists, with the same flag used to create it.
        ConversationalSearchDialogBehaviour.configureDialogBehaviour(this, useFloatingWindow())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes each change of the uiEvent field to handleUIEvent, using the view's lifecycle
        // owner.
        viewModel.subscribeToState(ConversationalSearchState::uiEvent, viewLifecycleOwner, ::handleUIEvent)

        (view as ComposeView).setContent {
            TangramV2Theme {
                if (useFloatingWindow()) {
                    @Suppress("Detekt.MagicNumber")
                    val margin = with(LocalDensity.current) {
                        // FloatingWindow takes its margin in Dp, so the pixel dimension is
                        // converted with the current density; for example, 48 px at density 2
                        // gives 24 dp.
                        resources.getDimensionPixelSize(R.dimen.floating_window_margin).toDp()
                    }
                    // The window supplies the modifier for the content, and a close request
                    // dismisses the fragment.
                    FloatingWindow (
                        onRequestClose = ::dismiss,
                        margin = margin,
                    ) { modifier -> RenderContent(modifier) }
                } else {
                    // Without a floating window, the content fills the whole sheet.
                    RenderContent(Modifier.fillMaxSize())
                }
            }
        }
    }

    @Composable
    fun RenderContent(modifier: Modifier) {
        // Each field is collected as its own state, so a change to one field updates only the
        // readers of that value.
        val screen by viewModel.collectAsStateWithLifecycle { it.currentScreen }
        val messagesAsync by viewModel.collectAsStateWithLifecycle { it.messagesAsync }
        val conversationsAsync by viewModel.collectAsStateWithLifecycle { it.conversations }
        val inputText by viewModel.collectAsStateWithLifecycle { it.inputText }

        // User actions go straight to view model methods; closing calls dismiss directly rather
        // than going through a UI event.
        ConversationalSearchScaffold(
            modifier = modifier,
            currentScreen = screen,
            messagesAsync = messagesAsync,
            conversationsAsync = conversationsAsync,
            inputText = inputText,
            onInputTextChanged = viewModel::onInputTextChanged,
            onSearch = viewModel::onSearch,
            onMessageSend = viewModel::onMessageSent,
            onNewSearch = viewModel::onNewSearch,
            onFilterSelected = viewModel::onFilterSelected,
            onClose = { dismiss() },
        )
    }

    private fun handleUIEvent(event: UIEvent) {
        // Finish uses dismissAllowingStateLoss so it still dismisses after state is saved, while
        // Error and None take no action here.
        when (event) {
            is UIEvent.Finish -> dismissAllowingStateLoss()
            is UIEvent.OpenUrl -> BrowserUtil.openUrlWithCustomTab(requireActivity(), event.url, false)
            is UIEvent.Error,
            UIEvent.None,
            -> Unit
        }
        // Acknowledges every event, ignored ones included, so the view model can clear it.
        viewModel.uiEventHandled()
    }
}
