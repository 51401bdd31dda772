/*
 * Returns the favouriteSellers field of a given FavouritesState, leaving the state unchanged.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesState

internal object SellersStateSelector {
    fun get(state: FavouritesState) = state.favouriteSellers
}
