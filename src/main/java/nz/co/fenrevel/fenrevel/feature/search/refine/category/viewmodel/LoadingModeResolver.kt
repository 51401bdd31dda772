/*
 * Chooses a LoadingMode from the search and the mcat string, taking the first rule that matches in
 * a fixed order.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class LoadingModeResolver {
    fun getLoadingMode(searchInfo: SearchInfo<SearchResponse>?, mcat: String?): LoadingMode {
        val searchString = searchInfo?.parameters?.get("search_string")

        // Order decides ties: with mcat "0350-12" and a deal_promotion_id also set, the result is
        // PROPERTY_HACK, not API_ONLY.
        return when {
            searchInfo == null -> LoadingMode.DB_ONLY
            mcat?.startsWith("0350-") == true -> LoadingMode.PROPERTY_HACK
            // A missing or blank deal_promotion_id falls through to the search_string check.
            searchInfo.parameters["deal_promotion_id"]?.value?.isNotBlank() == true -> LoadingMode.API_ONLY
            searchString?.hasValueBeenCustomised() == true -> LoadingMode.API_FIRST
            else -> LoadingMode.DB_FIRST
        }
    }
}
