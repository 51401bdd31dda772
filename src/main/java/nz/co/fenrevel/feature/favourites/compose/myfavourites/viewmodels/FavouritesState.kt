package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

/**
 * State class for the Favourites screen.
 */
data class FavouritesState(
    // Main data collections
    val favouriteCategoriesUIData: Async<List<FavouriteCategoryUIData>> = Async.Uninitialized,
    val favouriteSellersUIData: Async<List<FavouriteSellerUIData>> = Async.Uninitialized,
    // Saved search new listings counts
    val savedSearchNewListingsCounts: List<NewListingsCountUIData> = emptyList(),

    // Pending frequency updates, keyed by id
    val pendingFrequencyUpdates: Map<String, FrequencyUpdateUIData> = emptyMap(),

    // UI states
    val isRefreshingCategories: Boolean = false,
    val isRefreshingSellers: Boolean = false,
    private val error: String? = null,
    val isInitialLoad: Boolean = true,
    val tabIndex: Int = 0
) : ChassisState
