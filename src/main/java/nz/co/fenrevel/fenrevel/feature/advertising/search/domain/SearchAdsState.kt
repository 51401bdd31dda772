/*
 * Holds the ad layout for one search results screen as an immutable value, and reduce turns each
 * SearchAdsEvent into a new state. SearchStarted builds the state from scratch with position ads,
 * an optional bottom ad and settings. Targeting, first-page results and ad results then refine it
 * through copy. LastPageResults sets the pending last-ad flag and LoadingLastPageAd clears it.
 * WatchlistStarted also starts from a default state, keeping only the watchlist fields it sets.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

data class SearchAdsState(
    val positionAdMap: Map<Int, SearchAd> = emptyMap(),
    val bottomAd: SearchAd? = null,
    val targetingResponse: AdTargetingResponse? = null,
    val didFirstPageLoad: Boolean = false,
    val isPendingLastAd: Boolean = false,
    val watchlistAd: SearchAd? = null,
    val didWatchlistLoad: Boolean = false,
    val settings: Settings = Settings()
) : Reducible<SearchAdsEvent, SearchAdsState> {

    override fun reduce(event: SearchAdsEvent): SearchAdsState {
        LogUtil.log(Log.INFO, "SearchAdsState", "reduce $event")
        return when (event) {
            is SearchStarted -> onSearchStarted(event)
            is TargetingResults -> onTargetingResults(event)
            is FirstPageResults -> onFirstPageResults(event)
            is LastPageResults -> onLastPageResults()
            is LoadingLastPageAd -> onLoadingLastAd()
            is AdResult -> onAdResult(event)
            is LastAdResult -> onLastAdResult(event)
            is WatchlistStarted -> onWatchlistStarted(event)
            is WatchlistAdResult -> onWatchlistAdResult(event)
        }
    }

    /**
     * Builds a new state instead of copying, so targeting, load flags, the watchlist ad and
     * contentUrl from any earlier search are dropped. bottomAd is null when last-page ads are
     * disabled or lastPageAdType is null.
     */
    private fun onSearchStarted(event: SearchStarted): SearchAdsState {
        return SearchAdsState(
            positionAdMap = event.firstPageAdInfo.toAdsMap(
                supportBannerAds = event.firstPageBannersEnabled,
                supportVideoAds = event.videoAdsEnabled
            ),
            bottomAd = event.lastPageAdType.takeIf {
                event.lastPageAdEnabled
            }?.toSearchAd(),
            settings = Settings(
                allowBanners = event.firstPageBannersEnabled,
                allowVideo = event.videoAdsEnabled
            )
        )
    }

    private fun onTargetingResults(event: TargetingResults): SearchAdsState {
        return copy(targetingResponse = event.response)
    }

    private fun onFirstPageResults(event: FirstPageResults): SearchAdsState {
        // Remove ads for positions beyond what is in the pages results
        val newAdMap = positionAdMap.filterKeys { it <= event.numItems }
        return copy(
            positionAdMap = newAdMap,
            didFirstPageLoad = true,
            settings = settings.copy(contentUrl = event.canonicalPath?.toContentUrl())
        )
    }

    private fun onLastPageResults(): SearchAdsState {
        return copy(isPendingLastAd = true)
    }

    private fun onLoadingLastAd(): SearchAdsState {
        return copy(isPendingLastAd = false)
    }

    private fun onAdResult(event: AdResult): SearchAdsState {
        val newAdsMap = positionAdMap.map { (position, ad) ->
            when {
                // Matches by id and keeps the slot's position. Every slot whose ad has that id
                // gets the new ad. An id found in no slot leaves the map unchanged.
                event.ad.id == ad.id -> position to event.ad
                else -> position to ad
            }
        }.toMap()
        return copy(positionAdMap = newAdsMap)
    }

    private fun onLastAdResult(event: LastAdResult): SearchAdsState {
        return copy(bottomAd = event.ad)
    }

    private fun onWatchlistStarted(event: WatchlistStarted): SearchAdsState {
        // Starts from defaults, like onSearchStarted, so search ads, targeting and settings are
        // reset.
        return SearchAdsState(
            watchlistAd = event.watchlistAdType.takeIf {
                event.watchlistAdEnabled
            }?.toSearchAd(),
            didWatchlistLoad = true
        )
    }

    private fun onWatchlistAdResult(event: WatchlistAdResult): SearchAdsState {
        return copy(watchlistAd = event.ad)
    }

}
