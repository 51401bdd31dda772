/*
 * View event carrying a recent search with its favourite options; favouriteOptions is nullable, so
 * receivers must handle its absence.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions

data class ShowAddFavouriteDialog(
    val recentSearch: RecentSearch,
    val favouriteOptions: FavouriteOptions?
) : MotorsHomeViewEvent()
