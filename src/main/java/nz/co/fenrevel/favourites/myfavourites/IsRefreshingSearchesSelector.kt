/*
 * Returns the isRefreshingSearches value of a given FavouritesState, leaving the state unchanged.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesState

internal object IsRefreshingSearchesSelector {
    fun get(state: FavouritesState) = state.isRefreshingSearches
}
