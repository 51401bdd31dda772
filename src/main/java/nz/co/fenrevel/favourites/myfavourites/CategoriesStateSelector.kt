/*
 * Returns the favouriteCategories field of a given FavouritesState, leaving the state unchanged.
 */
package nz.co.fenrevel.favourites.myfavourites

import nz.co.fenrevel.favourites.myfavourites.viewmodels.FavouritesState

internal object CategoriesStateSelector {
    fun get(state: FavouritesState) = state.favouriteCategories
}
