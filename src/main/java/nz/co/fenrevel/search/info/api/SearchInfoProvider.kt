package nz.co.fenrevel.search.info.api

import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Gives the search info that a screen or dialog currently works on.
 */
interface SearchInfoProvider {
    val currentSearchInfo: SearchInfo<SearchResponse>
}
