/*
 * Holds the state for three favourite lists, each loaded separately as an Async that starts
 * Uninitialized and has its own refresh flag, plus optional new-listing counts for saved searches.
 */
package nz.co.fenrevel.favourites.myfavourites.viewmodels

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.FavouriteCategory
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSeller

/**
 * The error property is private, so outside code cannot read it, though the generated equals and
 * toString still include it.
 */
data class FavouritesState constructor(
    val favouriteSearches: Async<List<FavouriteSearch>> = Async.Uninitialized,
    val favouriteCategories: Async<List<FavouriteCategory>> = Async.Uninitialized,
    val favouriteSellers: Async<List<FavouriteSeller>> = Async.Uninitialized,
    val savedSearchNewListingsCounts: List<NewListingsCountUIData>? = null,
    val isRefreshingSearches: Boolean = false,
    val isRefreshingCategories: Boolean = false,
    val isRefreshingSellers: Boolean = false,
    private val error: String? = null
) : ChassisState
