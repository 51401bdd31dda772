/*
 * Supplies the current search's SearchInfo, typed to SearchResponse, on request.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.repository.searchinfo

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

interface SearchInfoProvider {

    fun getCurrentSearchInfo(): SearchInfo<SearchResponse>
}
