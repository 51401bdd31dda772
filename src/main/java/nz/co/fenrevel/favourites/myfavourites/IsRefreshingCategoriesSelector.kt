/*
 * Returns the isRefreshingCategories value of a given FavouritesState, leaving the state
 * unchanged.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesState

internal object IsRefreshingCategoriesSelector {
    fun get(state: FavouritesState) = state.isRefreshingCategories
}
