package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.MutableLiveData

import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Manages the ads shown on a search results page.
 */
interface SearchAdsManager {
    /**
     * Events for the view to handle, such as loading an ad or showing one that has loaded.
     */
    val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent>

    /**
     * Sets the [AccessibilityManager] used by this manager.
     */
    fun setAccessibilityManager(accessibilityManager: AccessibilityManager?)

    /**
     * Clears state for reuse. Does nothing by default.
     */
    fun clear() {}

    /**
     * Handles the start of a new search. [enableBannerAds] and [enableVideoAds] tell whether
     * those kinds of ads may be shown.
     */
    fun onSearchStarted(
        searchInfo: SearchInfo<*>,
        enableBannerAds: Boolean,
        enableVideoAds: Boolean
    ) {}

    /**
     * Handles the watchlist starting. [adsEnabled] tells whether its ad may be shown.
     */
    fun onWatchlistStarted(adsEnabled: Boolean) {}

    /**
     * Handles a loaded page of search results.
     */
    fun onSearchPageResults(searchResponse: SearchResponse) {}

    /**
     * Ads for the first page of results, keyed by position.
     */
    val firstPageAds: Map<Int, SearchResultAd>?
        get() = null

    /**
     * The ad for the watchlist, if any.
     */
    val watchlistAd: SearchResultAd?
        get() = null

    /**
     * The ad at the bottom of the results, if any.
     */
    val bottomAd: SearchResultAd?
        get() = null

    /**
     * Returns an already loaded ad with the given [id], if any.
     */
    fun getLoadedAd(id: String): SearchAd? = null
}
