/*
 * Contract for getting an optional Title from a search definition.
 */
package nz.co.fenrevel.feature.search.util.title

import nz.co.fenrevel.search.api.util.title.Title
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

interface TitleManager {
    fun getTitle(searchInfo: SearchInfo<SearchResponse>): Title?
}
