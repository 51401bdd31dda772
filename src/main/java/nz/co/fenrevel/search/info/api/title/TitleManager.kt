package nz.co.fenrevel.search.info.api.title

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Gets a title for a given search
 */
interface TitleManager {
    /**
     * Returns null when no title applies to the search.
     */
    fun getTitle(searchInfo: SearchInfo<SearchResponse>): Title?
}
