/*
 * View event telling the view that a search ad has loaded.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.presentation

import nz.co.fenrevel.search.api.model.presentation.SearchResultAd

data class SearchAdLoaded(val ad: SearchResultAd) : SearchAdViewEvent()
