package nz.co.fenrevel.propertyhome.usecases

import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

/**
 * The listings suggested to the member on the property home page, and their watchlist state.
 */
interface SuggestedForYouUseCase {

    suspend fun getSuggestedForYou(): List<SuggestedForYouUIData>

    /**
     * Adds the listing to the watchlist or takes it off; returns whether it is on it afterwards.
     */
    suspend fun setOnWatchlist(listingId: String, onWatchlist: Boolean): Boolean
}
