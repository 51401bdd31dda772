/*
 * Shows the saved searches list in Compose and routes its actions through SavedSearchesViewModel.
 * Card taps go from the callback object into the view model, which answers with a uiEvent.
 * handleUIEvent turns that event into the favourite dialog or an external search and then clears
 * it. The visible-range callback drives loading, and the login launcher forces a reload when login
 * returns. Injection happens in onAttach, before the view model is first read.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.home.compose.savedsearch.SavedSearchesScreen
import nz.co.fenrevel.jobs.home.di.getJobsHomeComponent
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback

/**
 * The jobs saved searches list: opens a saved search, edits its notification settings through the
 * favourite dialog and asks logged-out members to log in.
 */
@Instrumented
class SavedSearchesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavedSearchesViewModel>

    @Inject
    lateinit var externalNavigationProvider: JobsHomeExternalNavigationProvider

    /**
     * Scoped to this fragment, so the list state lives and dies with this screen.
     */
    private val viewModel: SavedSearchesViewModel by viewModels { viewModelFactory }

    // Saved searches are reloaded from the server once the login screen returns.
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, including a cancelled login, so the list reloads either way.
        viewModel.loadSavedSearchesFlow(forceReload = true)
    }

    /**
     * Kept in a field so every recomposition gets the same instance. Both clicks pass only the
     * favourite id; the view model decides which event follows.
     */
    private val savedSearchCallback = object : SavedSearchCallback {
        override fun onSavedSearchFavouriteClick(favouriteId: String) {
            viewModel.onSavedSearchFavouriteClick(favouriteId)
        }

        override fun onSavedSearchInfoClick(favouriteId: String) {
            viewModel.onSavedSearchInfoClick(favouriteId)
        }

        // This screen is the full list already.
        override fun onSavedSearchSeeAll() = Unit
    }

    override fun onAttach(context: Context) {
        context.getJobsHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The login action hands over loginLauncher, so the login screen's result comes back
            // to that launcher's callback.
            SavedSearchesScreen(
                viewModel = viewModel,
                savedSearchActions = savedSearchCallback,
                onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onSavedSearchListingVisibleItemsChange = ::onSavedSearchListingVisibleItemsChange,
                onLoginCTA = { externalNavigationProvider.openLogin(requireActivity(), loginLauncher) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so events are only handled while a view exists.
        viewModel.subscribeToState(SavedSearchesState::uiEvent, viewLifecycleOwner, ::handleUIEvent)
    }

    /**
     * Loads the saved searches (with their info) of the settled visible range.
     */
    fun onSavedSearchListingVisibleItemsChange(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        // Forwards the range as given and without forceReload, unlike the reload after login.
        viewModel.loadSavedSearchesFlow(startIndex = firstVisibleIndex, endIndex = lastVisibleIndex)
    }

    private fun handleUIEvent(event: SavedSearchesUIEvent) {
        // The favourite dialog's result lambda ignores its last two arguments and passes only the
        // result back to the view model.
        when (event) {
            is SavedSearchesUIEvent.SavedFavouriteClick -> externalNavigationProvider.openFavoriteDialog(
                requireContext(),
                childFragmentManager,
                viewLifecycleOwner,
                event.searchId,
                event.searchQuery,
                event.searchItemType,
                event.favouriteId,
                event.emailFrequency,
                event.pushFrequency,
            ) { result, _, _ -> viewModel.onFavouriteResultCallback(result) }
            is SavedSearchesUIEvent.OpenSavedSearchInfo ->
                externalNavigationProvider.openSearch(requireActivity(), event.parameterSet, event.mCat)
            // Returns early, so the idle value is never cleared.
            SavedSearchesUIEvent.Uninitialized -> return
        }
        // Clearing after acting keeps a re-delivered state from opening the dialog or the search a
        // second time.
        viewModel.clearUIEvent()
    }
}
