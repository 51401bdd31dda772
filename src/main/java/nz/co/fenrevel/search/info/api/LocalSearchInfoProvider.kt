package nz.co.fenrevel.search.info.api

import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Gives the search info that local search works on, if there is one.
 */
interface LocalSearchInfoProvider {
    val currentSearchInfo: SearchInfo<SearchResponse>?
}
