/*
 * Loads the collection screen's ad and publishes it as state. Callers call load and collect ad,
 * which holds the last ad loaded, or null after a failure or before any load.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.Settings
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.DynamicAdLoader
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Loads the one advertisement a collection's listings show, as a watchlist ad, and keeps the
 * last one loaded in [ad] (null until one has loaded).
 */
class WatchlistAdLoader(
    private val adRequestFactory: AdRequestFactory,
    private val context: Context
) {
    /**
     * The only writable holder; outside code sees it read-only through ad.
     */
    private val loadedAd = MutableStateFlow<DynamicAd?>(null)

    val ad: StateFlow<DynamicAd?> = loadedAd.asStateFlow()

    /**
     * Builds a new DynamicAdLoader on each call, with no extra ads. Every load uses the same local
     * id and no rank. A result that is not a DynamicAd is stored as null, and a failure clears the
     * previous ad.
     */
    fun load(targetingResponse: AdTargetingResponse, settings: Settings = Settings()) {
        DynamicAdLoader(adRequestFactory, targetingResponse, emptyList(), settings).load(
            context = context,
            localId = WATCHLIST_AD_ID,
            rank = null,
            isWatchlistAd = true,
            onSuccess = { loadedAd.value = it as? DynamicAd },
            onFailure = { loadedAd.value = null }
        )
    }

    /**
     * The same local id is used for every load.
     */
    private companion object {
        const val WATCHLIST_AD_ID = "watchlist_ad"
    }
}
