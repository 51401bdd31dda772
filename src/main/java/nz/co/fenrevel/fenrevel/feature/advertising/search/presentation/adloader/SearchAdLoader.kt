package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader

import android.content.Context
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd

/**
 * Interface for loading an Ad to go into a tile of a search result list
 */
internal interface SearchAdLoader {

    /**
     * Load the ad and handle success/failure with lambdas.
     *
     * @param context the context in which the ad will show. Can be an Activity, Fragment's context
     * etc
     * @param localId Id for the ad used to distinguish between multiple ads on the same screen
     * @param rank the position where the advert will be placed
     * @param [isWatchlistAd] Distinguish between a watchlist ad and a normal search ad
     * @param onSuccess provides [SearchAd] when the load was successful
     * @param onFailure called when the Ad failed to load. Errorcode is Google Ad server error
     *
     */
    fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)?,
    )
}
