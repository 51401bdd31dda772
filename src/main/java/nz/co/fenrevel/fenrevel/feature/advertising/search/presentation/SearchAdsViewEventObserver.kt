/*
 * Forwards lifecycle-observed ad view events to a SearchAdsView. A load request goes to loadAd
 * with the whole event, while a loaded event passes only its ad to notifyAdLoaded.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import androidx.lifecycle.Observer
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsView
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdViewEvent
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.LoadSearchAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdLoaded

class SearchAdsViewEventObserver(
    private val viewSearch: SearchAdsView,
) : Observer<SearchAdViewEvent> {
    override fun onChanged(viewEvent: SearchAdViewEvent) {
        // An event matching neither branch is ignored.
        when (viewEvent) {
            is LoadSearchAd -> viewSearch.loadAd(viewEvent)
            is SearchAdLoaded -> viewSearch.notifyAdLoaded(viewEvent.ad)
        }
    }
}
