/*
 * Abstract lookup of a search definition, either by category or by a numeric search API id.
 */
package nz.co.fenrevel.feature.search.util

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

abstract class SearchInfoManager {

    abstract fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse>

    abstract fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse>

    /**
     * Null or non-numeric text such as "abc" reaches the Int overload as null.
     */
    fun getInfoBySearchApi(searchApi: String?): SearchInfo<SearchResponse> {
        return getInfoBySearchApi(searchApi?.toIntOrNull())
    }
}
