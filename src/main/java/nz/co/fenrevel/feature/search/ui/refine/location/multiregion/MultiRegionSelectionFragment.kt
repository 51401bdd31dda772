/*
 * Hosts the multi-region selection screen in Compose. The view model factory is injected in
 * onAttach. The view model's state is collected into Compose, and each user action in
 * MultiRegionSelectionContent goes straight to a view model method. The fragment keeps no state of
 * its own: pages, queries, navigation and selections all come from the view model.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.search.layout.MultiRegionSelectionContent
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * Ticks any number of regions, districts and suburbs, one page per level, with the ticked ones
 * shown as removable chips.
 */
class MultiRegionSelectionFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: MultiRegionSelectionViewModel.Companion.Factory

    /**
     * viewModels keeps one instance per fragment across configuration changes and reads the
     * factory lazily, after injection in onAttach.
     */
    private val viewModel: MultiRegionSelectionViewModel by viewModels { viewModelFactory }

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
            val state by viewModel.collectAsStateWithLifecycle()
            FenreVelTheme {
                // A null currentPage starts on the region page, index 0 in Location.types.
                MultiRegionSelectionContent(
                    allLocations = state.allLocations,
                    initialPage = state.currentPage ?: 0,
                    regionState = state.regionState,
                    districtState = state.districtState,
                    suburbState = state.suburbState,
                    region = state.currentNavigationRegion,
                    district = state.currentNavigationDistrict,
                    onItemClick = viewModel::onItemClick,
                    onNavigateToNext = viewModel::onNavigateToNext,
                    onAllClick = viewModel::onAllClick,
                    retry = viewModel::retry,
                    onLocationQueryChange = viewModel::onLocationQueryChange,
                    onDistrictQueryChange = viewModel::onDistrictQueryChange,
                    onSuburbQueryChange = viewModel::onSuburbQueryChange,
                    onRemoveLocation = viewModel::onRemoveLocation,
                )
            }
        }
    }
}
