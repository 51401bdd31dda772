/*
 * Property home event holding the latest favourite searches container, possibly null.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

data class FavouriteSearchesUpdated(
    val favouriteSearches: FavouriteSearchesContainer?
) : PropertyHomeEvent()
