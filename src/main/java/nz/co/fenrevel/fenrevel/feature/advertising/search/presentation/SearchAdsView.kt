/*
 * Contract for a view that is asked to load a search ad and told when one has loaded.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import nz.co.fenrevel.search.api.model.presentation.SearchResultAd

interface SearchAdsView {

    fun loadAd(viewEvent: LoadSearchAd)

    fun notifyAdLoaded(ad: SearchResultAd)
}
