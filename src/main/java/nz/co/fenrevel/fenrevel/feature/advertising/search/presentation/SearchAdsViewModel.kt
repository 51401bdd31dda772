/*
 * Defines the ad contract for search and watchlist screens: a caller starts a search or watchlist,
 * passes in each page response, and reads back the placed ads or a loaded ad by id. Every member
 * except adsViewEventLiveData and setAccessibilityManager has a null or no-op default, so an
 * implementation overrides only what it supports.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

interface SearchAdsViewModel {

    val adsViewEventLiveData: MutableLiveData<SearchAdViewEvent>
    val firstPageAds: Map<Int, SearchResultAd>?
        get() = null
    val bottomAd: SearchResultAd?
        get() = null
    val watchlistAd: SearchResultAd?
        get() = null

    fun setAccessibilityManager(accessibilityManager: AccessibilityManager?)

    fun onSearchStarted(searchInfo: SearchInfo<*>, enableBannerAds: Boolean, enableVideoAds: Boolean) {}
    fun onWatchlistStarted(adsEnabled: Boolean) {}
    fun onSearchPageResults(searchResponse: SearchResponse) {}
    fun getLoadedAd(id: String): SearchAd? = null
    fun clear() {}
}
