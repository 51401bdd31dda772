/*
 * Lets a search screen be asked to load an ad and be told when one has loaded.
 */
package nz.co.fenrevel.feature.search.ui.ads

import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.LoadSearchAd
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd

interface SearchAdsView {

    fun loadAd(viewEvent: LoadSearchAd)

    fun notifyAdLoaded(ad: SearchResultAd)
}
