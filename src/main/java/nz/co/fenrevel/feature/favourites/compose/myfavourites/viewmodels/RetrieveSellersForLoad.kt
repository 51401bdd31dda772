/*
 * Fetches favourite sellers from the repository; any exception reaches the caller, unlike
 * sellersDeferredResult.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import nz.co.fenrevel.wrapper.model.FavouriteSeller

internal suspend fun FavouritesViewModel.retrieveSellersForLoad(): List<FavouriteSeller> {
    return repository.retrieveSellers()
}
