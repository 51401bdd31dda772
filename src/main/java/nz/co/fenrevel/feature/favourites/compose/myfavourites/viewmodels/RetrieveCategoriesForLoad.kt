/*
 * Fetches favourite categories from the repository; any exception reaches the caller, unlike
 * categoriesDeferredResult.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.wrapper.model.FavouriteCategory

internal suspend fun FavouritesViewModel.retrieveCategoriesForLoad(): List<FavouriteCategory> {
    return repository.retrieveCategories()
}
