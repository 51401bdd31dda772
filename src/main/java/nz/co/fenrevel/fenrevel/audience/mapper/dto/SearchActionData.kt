/*
 * Pairs search info for a search response with a category path that may be null.
 */
package nz.co.fenrevel.fenrevel.audience.mapper.dto

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

data class SearchActionData(
    val searchInfo: SearchInfo<SearchResponse>,
    val categoryPath: String?
)
