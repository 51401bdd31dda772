/*
 * Shows the single-region location picker as Compose content inside a fragment, with its state and
 * every callback coming from SingleRegionSelectionViewModel. Dependencies are injected in
 * onAttach, which runs before onCreateView first reads the view model, so the factory field is set
 * by the time the viewModels delegate needs it. The content redraws on each new state and hands
 * every click, retry and query straight back to the view model.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.singleregion.SingleRegionSelectionContent
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * Picks one region, then one of its districts, then any of that district's suburbs, one page each.
 */
class SingleRegionSelectionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SingleRegionSelectionViewModel.Companion.Factory

    private val viewModel: SingleRegionSelectionViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Each new state from the view model recomposes the content below.
            val state by viewModel.collectAsStateWithLifecycle()
            FenreVelTheme {
                // currentPage stays null until a region or district is clicked, so the content
                // opens on page 0 until then.
                SingleRegionSelectionContent(
                    allLocations = state.allLocations,
                    selectedPage = state.currentPage ?: 0,
                    regionState = state.regionState,
                    districtState = state.districtState,
                    suburbState = state.suburbState,
                    onItemClick = viewModel::onItemClick,
                    onAllClick = viewModel::onAllClick,
                    retry = viewModel::retry,
                    onLocationQueryChange = viewModel::onLocationQueryChange,
                    onSuburbQueryChange = viewModel::onSuburbQueryChange,
                )
            }
        }
    }
}
