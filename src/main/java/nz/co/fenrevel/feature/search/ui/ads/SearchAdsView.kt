package nz.co.fenrevel.feature.search.ui.ads

import nz.co.fenrevel.platform.ads.manager.api.model.presentation.LoadSearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchResultAd

interface SearchAdsView {

    fun loadAd(viewEvent: LoadSearchAd)

    fun notifyAdLoaded(ad: SearchResultAd)
}
