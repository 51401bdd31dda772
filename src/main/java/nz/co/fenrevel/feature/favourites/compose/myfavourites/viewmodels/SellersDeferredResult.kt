/*
 * Fetches favourite sellers from the repository, wrapping any thrown exception, cancellation
 * included, in a failed Result.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.wrapper.model.FavouriteSeller

internal suspend fun FavouritesViewModel.sellersDeferredResult(): Result<List<FavouriteSeller>> =
    kotlin.runCatching {
        repository.retrieveSellers()
    }
