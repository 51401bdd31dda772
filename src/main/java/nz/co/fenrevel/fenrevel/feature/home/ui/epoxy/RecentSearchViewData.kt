/*
 * Bundles a recent search with its display text; title and supporting text are functions that take
 * a Context when called.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui.epoxy

import android.content.Context
import nz.co.fenrevel.fenrevel.database.model.RecentSearch

data class RecentSearchViewData(
    val recentSearch: RecentSearch,
    val title: (Context) -> String,
    val mainText: String,
    val supportingText: (Context) -> String,
    val favouriteOptions: FavouriteOptions? = null,
    private val listingsCount: String? = null
)
