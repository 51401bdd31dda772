/*
 * A Dagger-injected fragment that hosts the Compose favourites screen and forwards every user
 * action to the view model or to navigation. The @Inject fields are set by inject from the
 * component that createComponent builds. They must be set before viewModel is first read, since
 * the view model is made by the injected factory. State flows one way: the view model's
 * FavouritesState is collected in setContent and passed into FavouritesScreenContent, whose
 * callbacks call back into the view model. The starting tab travels in the arguments set by
 * newInstance.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeComponent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.getFavouritesComposeComponent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.FavouritesScreenContent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesState
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel
import nz.co.fenrevel.feature.favourites.compose.navigation.FavouritesExternalNavigationProvider
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * The favourites screen: saved searches, categories and sellers in three tabs. A tap opens the
 * search, category or seller's listings; the menu opens the favourite's frequency dialog, whose
 * result the view model applies to the list.
 */
@Instrumented
class FavouritesFragmentCompose : DaggerFragment() {

    /**
     * Read only when viewModel is first used; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FavouritesViewModel>

    /**
     * Opens results for saved searches and categories by special search id and params, and a
     * seller's listings by member id and nickname.
     */
    @Inject
    lateinit var standardSearchContainerNavigation: StandardSearchContainerNavigation

    /**
     * Shows the frequency dialog and reports its result through a callback.
     */
    @Inject
    lateinit var favouritesExternalNavigationProvider: FavouritesExternalNavigationProvider

    @Inject
    lateinit var config: FavouritesComposeSubConfig

    /**
     * Scoped to this fragment by viewModels, so it outlives configuration changes and is created
     * on first access.
     */
    private val viewModel by viewModels<FavouritesViewModel> { viewModelFactory }

    override fun createComponent(): FavouritesComposeComponent = requireContext().getFavouritesComposeComponent()

    /**
     * A null component passes the cast, while a component of any other type throws
     * ClassCastException.
     */
    override fun inject(component: DaggerComponent?) =
        inject(component as FavouritesComposeComponent?)

    fun inject(component: FavouritesComposeComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab is taken from the arguments only when the screen is first opened, so a restored
        // screen keeps the tab the view model holds.
        if (savedInstanceState == null) {
            // Bundle.getInt gives 0 for an absent key, so a missing key and missing arguments both
            // start on tab 0; newInstance(2) starts on tab 2.
            viewModel.setInitialTab(arguments?.getInt(ARG_TAB_INDEX) ?: 0)
            // Sits inside the same check, so the open event is tracked once per fresh open and not
            // again on recreation.
            viewModel.trackOpenScreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so each
            // new view composes afresh while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new FavouritesState recomposes the screen with its loading flags, data, tab
                // and pending frequency updates.
                val state: FavouritesState by viewModel.collectAsStateWithLifecycle()
                // A search tap tracks the click with its new-listing count and clears that count
                // before opening results; category taps open results untracked. Option taps fix
                // the favourite type per tab, and category and seller dialogs get an empty search
                // string. The paging flow is passed as a flow, not through state.
                FavouritesScreenContent(
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    loadSearches = SearchesRefreshCallback(viewModel),
                    loadCategories = CategoriesRefreshCallback(viewModel),
                    loadSellers = SellersRefreshCallback(viewModel),
                    isCategoryLoadingMore = state.isRefreshingCategories,
                    isSellerLoadingMore = state.isRefreshingSellers,
                    favouriteCategoriesUIData = state.favouriteCategoriesUIData,
                    favouriteSellersUIData = state.favouriteSellersUIData,
                    isLoading = state.isInitialLoad,
                    selectedTabIndex = state.tabIndex,
                    onSearchItemClick = { specialSearchId, paramMap, favoriteId, newListingCount ->
                        viewModel.trackClickFavouriteSearchListing(favoriteId, newListingCount)
                        viewModel.clearNewListingCount(favoriteId)
                        standardSearchContainerNavigation.start(requireContext(), specialSearchId, true, paramMap)
                    },
                    onCategoryItemClick = { specialSearchId, paramMap ->
                        standardSearchContainerNavigation.start(requireContext(), specialSearchId, true, paramMap)
                    },
                    onFavouriteSellerItemClick = { memberId, nickname ->
                        standardSearchContainerNavigation.start(requireContext(), memberId, nickname)
                    },
                    onFavouriteSearchOptionsClick = { searchString, favouriteOption, newListingCount, emailFrequency, pushFrequency, favoriteId ->
                        viewModel.trackCommsPreferencesView(favoriteId, newListingCount)
                        showFrequencyDialog(favoriteId, favouriteOption, emailFrequency, pushFrequency, searchString, FavouriteType.ATTRIBUTE_SEARCH)
                    },
                    onFavouriteCategoryOptionsClick = { favoriteId, favouriteOption, emailFrequency, pushFrequency ->
                        showFrequencyDialog(favoriteId, favouriteOption, emailFrequency, pushFrequency, "", FavouriteType.CATEGORY)
                    },
                    onFavouriteSellerOptionsClick = { favoriteId, favouriteOption, emailFrequency, pushFrequency ->
                        showFrequencyDialog(favoriteId, favouriteOption, emailFrequency, pushFrequency, "", FavouriteType.SELLER)
                    },
                    onTabChanged = TabSwitchedCallback(viewModel),
                    onLoadCountForItem = FavouriteCountLoader(viewModel),
                    onPagingRefresh = viewModel::setLazyPagingItemsRefresh,
                    favouriteSearchesPagingFlow = viewModel.favouriteSearchesUIPagingFlow,
                    newListingsCounts = state.savedSearchNewListingsCounts,
                    frequencyUpdates = state.pendingFrequencyUpdates,
                )
            }
        }

    /**
     * The result callback forwards the dialog's result with the favouriteType fixed when the
     * options were tapped.
     */
    private fun showFrequencyDialog(
        favoriteId: String,
        favouriteOption: String,
        emailFrequency: Int,
        pushFrequency: Int,
        searchString: String,
        favouriteType: FavouriteType,
    ) {
        // Needs a live view: viewLifecycleOwner throws when there is no view, as requireContext
        // does when the fragment is detached.
        favouritesExternalNavigationProvider.showUpdateFavouriteFrequencyDialog(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            favoriteId = favoriteId,
            favouriteOption = favouriteOption,
            emailFrequency = emailFrequency,
            pushFrequency = pushFrequency,
            searchString = searchString,
            onFavouriteChangeCallback = { result -> viewModel.onFavouriteResultCallback(result, favouriteType) },
        )
    }

    companion object {
        /**
         * Key for the starting tab, written by newInstance and read in onCreate.
         */
        private const val ARG_TAB_INDEX = "ARG_TAB_INDEX"

        /**
         * Stores the tab in arguments, which the fragment keeps across recreation; e.g.
         * newInstance(1) puts 1 under ARG_TAB_INDEX.
         */
        @JvmStatic
        fun newInstance(tabIndex: Int): FavouritesFragmentCompose =
            FavouritesFragmentCompose().apply {
                arguments = bundleOf(ARG_TAB_INDEX to tabIndex)
            }
    }
}
