package nz.co.fenrevel.savedsearch.api.model

import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * A saved search with its email and push frequencies and, once loaded, the first listings it
 * finds.
 */
data class SavedSearchItem(
    val favouriteId: String,
    var savedSearch: FavouriteSearch,
    val searchOption: String,
    var favouriteFrequency: EmailFrequency,
    var favouritePushFrequency: PushFrequency,
    val displaySearchDetails: Boolean,
    val listings: List<Listing>? = null
) {
    // A saved search stays a favourite while it holds its favourite id.
    val isFavourite: Boolean get() = favouriteId.isNotEmpty()
}
