/*
 * Fetches favourite categories from the view model's repository and returns any thrown exception
 * as a failed Result.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.wrapper.model.FavouriteCategory

internal suspend fun FavouritesViewModel.categoriesDeferredResult(): Result<List<FavouriteCategory>> =
    kotlin.runCatching {
        repository.retrieveCategories()
    }
