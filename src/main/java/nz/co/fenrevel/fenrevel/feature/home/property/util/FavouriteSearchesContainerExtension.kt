/*
 * Looks up a saved favourite search by id and builds FavouriteOptions from it, converting its
 * numeric option to a FavouriteType.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.util

import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * Null if the list is null or no id matches; the first match wins.
 */
fun FavouriteSearchesContainer.findFavouriteOptions(favouriteId: String?): FavouriteOptions? =
    favouriteSearches?.firstOrNull { it.favouriteId == favouriteId }?.let {
        FavouriteOptions(
            it.favouriteId,
            it.emailOptions,
            FavouriteType.fromInt(it.option.toInt())
        )
    }
