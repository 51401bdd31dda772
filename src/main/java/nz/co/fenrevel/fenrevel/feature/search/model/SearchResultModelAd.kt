/*
 * Wraps a search result ad as a search result model, parcelable via Parcelize.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd

@Parcelize
class SearchResultModelAd(val ad: SearchResultAd) : SearchResultModel
