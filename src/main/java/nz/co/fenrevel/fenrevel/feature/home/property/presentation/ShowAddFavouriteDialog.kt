/*
 * View event carrying the recent search to favourite, plus optional FavouriteOptions, which may be
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions

data class ShowAddFavouriteDialog(
    val recentSearch: RecentSearch,
    val favouriteOptions: FavouriteOptions?
) : PropertyHomeViewEvent()
