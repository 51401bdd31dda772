/*
 * Lets the member add the managed listings to, or remove them from, the watchlist and their
 * collections, inside the manage collection sheet. The listings' watchlist states and the settings
 * come from the arguments and go to an assisted factory that builds the view model, and
 * collections are requested in onCreate. The screen sends each tap to one of the view model's
 * intent methods. Results come back as UI events, handled in handleUiEvent: creating opens the
 * create sheet and closes this one, add or remove success shows a toast, posts a result and closes
 * the sheet, and errors only show a toast.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionState
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme

/**
 * The content of the manage collection sheet: the watchlist row and the member's collections, to
 * add the managed listings to or remove them from.
 */
@Instrumented
class ManageCollectionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Factory

    lateinit var viewModel: ManageCollectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        val watchlistStates = arguments.getParcelableArrayList<WatchlistState>(KEY_WATCHLIST_STATES).orEmpty()
        @Suppress("DEPRECATION")
        val settings = arguments.getSerializable(KEY_SETTINGS) as ManageCollectionSettings
        // A one-off factory so the assisted factory receives the listing states and settings.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(watchlistStates, settings) as T
        })[ManageCollectionViewModel::class.java]
        // Runs on every creation of the fragment, so a recreated fragment requests the collections
        // again.
        viewModel.requestCollections()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val collectionsResponse by viewModel.collectAsState(ManageCollectionState::collectionsResponse)
                val watchlistResponse by viewModel.collectAsState(ManageCollectionState::watchlistResponse)
                WatchlistTheme {
                    ManageCollectionScreen(
                        onCreateCollectionClick = viewModel::userIntentCreateCollection,
                        toggleWatchlist = viewModel::userIntentToggleWatchlist,
                        onCollectionClick = viewModel::userIntentAddOrRemoveListingFromCollection,
                        onRetryLoadCollectionsListClick = viewModel::requestCollections,
                        collectionSummariesResponse = collectionsResponse,
                        watchlistResponse = watchlistResponse
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so events are handled only while the view exists.
        viewModel.subscribeToState(ManageCollectionState::uiEvent, viewLifecycleOwner) { event ->
            handleUiEvent(event)
        }
    }

    private fun handleUiEvent(event: UIEvent) {
        when (event) {
            // Returns before uiEventConsumed, so the resting value is not cleared again.
            UIEvent.Uninitialized -> return
            is UIEvent.NavigationEvent -> when (event.navigation) {
                FragmentNavigation.CreateCollectionEvent -> {
                    // The listing ids are taken again from the arguments so the new collection
                    // starts with the managed listings.
                    val listingIds = requireArguments()
                        .getParcelableArrayList<WatchlistState>(KEY_WATCHLIST_STATES).orEmpty()
                        .map { it.listingId }
                    // Shown where the manage sheet itself was shown, as the manage sheet closes.
                    val hostFragmentManager = (parentFragment as? DialogFragment)?.parentFragmentManager ?: parentFragmentManager
                    // Shown before dismissing, on the manager that outlives the closing sheet;
                    // with no dialog parent it falls back to this fragment's own parent manager.
                    CreateCollectionBottomSheet.newInstance(listingIds).start(hostFragmentManager)
                    dismissSheet()
                }
            }
            is UIEvent.AddEventSuccess -> {
                showToast(getString(R.string.bulk_add_success))
                finishBulkAction()
            }
            is UIEvent.RemoveEventSuccess -> {
                showToast(getString(R.string.bulk_remove_success))
                finishBulkAction()
            }
            // An add error keeps the sheet open so the member can try again.
            UIEvent.AddEventError -> showToast(getString(R.string.bulk_add_error))
            is UIEvent.WatchlistErrorEvent -> showToast(event.errorDescription)
        }
        // Clears every event handled above so it is not acted on twice.
        viewModel.uiEventConsumed()
    }

    private fun finishBulkAction() {
        // The empty bundle is only a signal; it is posted before the sheet closes so the listener
        // receives it.
        parentFragmentManager.setFragmentResult(BULK_ACTION_RESULT_KEY, Bundle())
        dismissSheet()
    }

    /**
     * Closes the enclosing sheet; when the parent is not a dialog fragment nothing happens.
     */
    private fun dismissSheet() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val KEY_WATCHLIST_STATES = "watchlistStates"
        private const val KEY_SETTINGS = "manageCollectionSettings"

        /** The request key ManageCollectionBottomSheet listens on. */
        private const val BULK_ACTION_RESULT_KEY = "bulk_action_request_result_key"

        /**
         * The states are copied into an ArrayList so the bundle can hold them as a parcelable
         * list, and the settings are stored to be read back with getSerializable.
         */
        fun newInstance(
            listOfWatchlistState: List<WatchlistState>,
            manageCollectionSettings: ManageCollectionSettings
        ): ManageCollectionFragment = ManageCollectionFragment().apply {
            arguments = bundleOf(
                KEY_WATCHLIST_STATES to ArrayList(listOfWatchlistState),
                KEY_SETTINGS to manageCollectionSettings
            )
        }
    }
}
