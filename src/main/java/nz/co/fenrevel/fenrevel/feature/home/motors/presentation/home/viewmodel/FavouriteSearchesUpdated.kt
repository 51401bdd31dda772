/*
 * Motors home event carrying the updated favourite searches container, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

data class FavouriteSearchesUpdated(
    val favouriteSearches: FavouriteSearchesContainer?
) : MotorsHomeEvent()
