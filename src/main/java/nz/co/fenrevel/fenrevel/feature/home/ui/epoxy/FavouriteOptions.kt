/*
 * Holds a favourite's id, email setting and type, and derives a search type and an email frequency
 * from them; each result is null when its source field is null.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui.epoxy

import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

data class FavouriteOptions(
    val favouriteId: String? = null,
    val emailOptions: String? = null,
    val favouriteType: FavouriteType? = null
) {

    /**
     * Any non-null id gives FAVOURITE_SEARCH; the id's value is not checked.
     */
    fun getSearchType(): FavouriteSearchType? = favouriteId?.let { FavouriteSearchType.FAVOURITE_SEARCH }

    /**
     * emailOptions must be integer text, since toInt throws NumberFormatException otherwise; for
     * example "2" becomes EmailFrequency.fromInt(2).
     */
    fun getEmailFrequency() = emailOptions?.toInt()?.let { EmailFrequency.fromInt(it) }

}
