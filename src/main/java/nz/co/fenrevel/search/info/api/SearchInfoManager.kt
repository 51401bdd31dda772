/*
 * Abstract lookup of SearchInfo objects by numeric search id or by mcat string.
 */
package nz.co.fenrevel.search.info.api

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

abstract class SearchInfoManager {

    abstract fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse>

    /**
     * "12" becomes 12, while null or non-numeric text reaches the Int overload as null.
     */
    fun getInfoBySearchApi(searchApi: String?): SearchInfo<SearchResponse> = getInfoBySearchApi(searchApi?.toIntOrNull())
    abstract fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse>
}
