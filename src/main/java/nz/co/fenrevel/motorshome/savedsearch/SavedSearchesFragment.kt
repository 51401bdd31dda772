/*
 * Shows the saved-searches list in Compose and carries out the navigation its events call for. The
 * view model is built from the same factory, store and extras as the home page's, so list state
 * and effects come from that shared model. The screen reports its visible item range back here,
 * which asks the view model to load that slice, and each new effect value is handed to
 * navigateFromEvent.
 */
package nz.co.fenrevel.motorshome.savedsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.ActivityCreationExtras
import nz.co.fenrevel.motorshome.ActivityViewModelStore
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.co.fenrevel.motorshome.effect
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider
import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.motorshome.setContent

/**
 * All of the member's motors saved searches, opened from the motors home page; it shares the home
 * page's view model.
 */
@Instrumented
class SavedSearchesFragment : Fragment() {

    /**
     * Read by the view model delegate, so it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: MotorsHomeViewModel.Factory

    @Inject
    lateinit var externalNavigationProvider: ExternalNavigationProvider

    internal val viewModel: MotorsHomeViewModel by createViewModelLazy(
        MotorsHomeViewModel::class,
        ActivityViewModelStore(this),
        ActivityCreationExtras(null, this),
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so viewModelFactory is ready whenever the view model
        // delegate first runs.
        context.getMotorsHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setContent {
            // Compose state holding the shared view model's current effect.
            val navigationEvent = viewModel.collectAsStateWithLifecycle { it.effect }
            // The function reference lets the screen report its visible range back to this
            // fragment.
            SavedSearchesScreen(
                viewModel = viewModel,
                onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onSavedSearchListingVisibleItemsChange = ::onSavedSearchListingVisibleItemsChange,
            )
            // Re-runs each time the effect value changes; the same value twice in a row does not
            // trigger it again.
            LaunchedEffect(navigationEvent.value) {
                navigateFromEvent(navigationEvent)
            }
        }

    /**
     * Loads the saved searches of the settled visible range.
     */
    fun onSavedSearchListingVisibleItemsChange(firstVisibleItem: Int, lastVisibleItem: Int) {
        // For example, items 3 to 8 on screen give loadSavedSearchesFlow(startIndex = 3, endIndex
        // = 8).
        viewModel.loadSavedSearchesFlow(startIndex = firstVisibleItem, endIndex = lastVisibleItem)
    }

    /**
     * Handles only the saved-search subset of page events, each through the navigation provider.
     */
    fun navigate(event: MotorsHomePageEvent.SavedSearchEvents) {
        val activity = requireActivity()
        // The favourite dialog's result goes back to the view model with the event's origin and
        // the chosen email and push frequencies.
        when (event) {
            is MotorsHomePageEvent.OpenSavedSearchInfo ->
                externalNavigationProvider.openSearch(activity, event.parameterSet, event.mCat)
            is MotorsHomePageEvent.OpenSearch ->
                externalNavigationProvider.openSearch(activity, event.parameterSet, event.searchApi, event.isFromFavourite)
            is MotorsHomePageEvent.OpenListing -> externalNavigationProvider.openListing(activity, event.listingId)
            is MotorsHomePageEvent.SavedFavouriteClick -> externalNavigationProvider.openFavoriteDialog(
                activity,
                childFragmentManager,
                viewLifecycleOwner,
                event.searchId,
                event.searchQuery,
                event.searchItemType,
                event.favouriteId,
                event.emailFrequency,
                event.pushFrequency,
            ) { result, emailFrequency, pushFrequency ->
                viewModel.onFavouriteResultCallback(result, event.origin, emailFrequency, pushFrequency)
            }
        }
    }
}
