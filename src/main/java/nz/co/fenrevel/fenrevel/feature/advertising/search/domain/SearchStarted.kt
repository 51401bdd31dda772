/*
 * Event that starts a search, carrying the first-page ad slots and flags deciding which ad kinds
 * are kept.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import nz.co.fenrevel.search.api.model.domain.SearchAdType

data class SearchStarted(
    val firstPageAdInfo: List<SearchAdTypeInfo>,
    val firstPageBannersEnabled: Boolean,
    val lastPageAdEnabled: Boolean,
    val lastPageAdType: SearchAdType?,
    val videoAdsEnabled: Boolean,
) : SearchAdsEvent()
