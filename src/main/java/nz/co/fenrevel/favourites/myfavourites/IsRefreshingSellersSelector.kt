/*
 * Returns the isRefreshingSellers value of a given FavouritesState, leaving the state unchanged.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesState

internal object IsRefreshingSellersSelector {
    fun get(state: FavouritesState) = state.isRefreshingSellers
}
