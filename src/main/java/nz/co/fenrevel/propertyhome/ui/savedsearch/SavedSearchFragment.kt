/*
 * Shows the saved searches screen in a ComposeView, fed from a PropertyHomePageViewModel of its
 * own. The callback object sends favourite, info and media taps to that view model, and back pops
 * the parent fragment manager's back stack.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.norbenex.compose.theme.TangramTheme

/**
 * All the member's property saved searches, each with the count of listings new since it was last
 * opened; a tap opens its search.
 */
@Instrumented
class SavedSearchFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PropertyHomePageViewModel>

    /**
     * Scoped to this fragment, so it is a separate instance from the landing fragment's and holds
     * its own state.
     */
    private val viewModel: PropertyHomePageViewModel by viewModels { viewModelFactory }

    private val savedSearchCallback = object : SavedSearchCallback {
        // Needs the child fragment manager and the view lifecycle owner, so the tap must come
        // while the view exists.
        override fun onSavedSearchFavouriteClick(favouriteId: String) =
            viewModel.onSavedSearchFavouriteClicked(requireContext(), childFragmentManager, viewLifecycleOwner, favouriteId)

        override fun onSavedSearchInfoClick(favouriteId: String) = viewModel.onSavedSearchClicked(requireActivity(), favouriteId)

        override fun onSavedSearchMediaClick(mediaId: String, isMap: Boolean) =
            viewModel.onSavedSearchMediaClicked(requireActivity(), mediaId, isMap)

        // See all has no effect on this screen.
        override fun onSavedSearchSeeAll() = Unit
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before the lazy view model can first be read.
        getPropertyHomeComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition ends with the fragment's view lifecycle, not when the view is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    // Each selector collects one part of the state, so the screen follows changes
                    // to the saved searches and to the counts separately.
                    val savedSearches by viewModel.collectAsStateWithLifecycle { it.savedSearches }
                    val newListingsCounts by viewModel.collectAsStateWithLifecycle { it.newListingsCounts }
                    SavedSearchScreen(
                        savedSearches = savedSearches().orEmpty(),
                        savedSearchCallback = savedSearchCallback,
                        onSavedSearchBackPressed = { parentFragmentManager.popBackStack() },
                        savedSearchNewListingsCount = newListingsCounts.map { NewListingsCountUIData(it.key, it.value) },
                        onSavedSearchListingVisibleItemsChange = { _, _ -> },
                        lazyListState = rememberLazyListState(),
                        lazyGridState = rememberLazyGridState(),
                        savedSearchVersion = viewModel.savedSearchVersion(),
                    )
                }
            }
        }
}
