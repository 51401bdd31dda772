/*
 * Works out the search type and query string for a stored recent search. A null, blank or unknown
 * id gives the general type with an empty query. Otherwise the saved parameter state is loaded
 * into the search info for the stored category. The type and query are read from it only when that
 * info is a SearchInfoType, and the general type and empty query stay otherwise.
 */
package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.api.SearchTypeProvider
import nz.co.fenrevel.favourites.model.RecentSearchType
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.util.SearchType

@Instrumented
class SearchTypeProviderImpl(
    private val searchInfoManager: SearchInfoManager,
    private val recentSearchManager: RecentSearchManager,
    private val parameterListConfig: ParameterListConfig
) : SearchTypeProvider {
    override suspend fun getSearchType(recentSearchId: String?): RecentSearchType? {
        var searchType: String? = SearchType.GENERAL.stringValue
        var query = ""
        if (recentSearchId.isNullOrBlank()) return RecentSearchType(searchType!!, query)
        // toInt throws NumberFormatException when the id is not blank but is not numeric.
        val recentSearchDb = recentSearchManager.getRecentSearchForId(recentSearchId.toInt())
            ?: return RecentSearchType(searchType!!, query)
        val searchInfo = searchInfoManager.getInfoByMCat(recentSearchDb.category)
        searchInfo.parameters.clearValues()
        searchInfo.parameters.setState(recentSearchDb.parameterState, true, parameterListConfig)
        if (searchInfo is SearchInfoType) {
            searchType = searchInfo.type
            query = searchInfo.queryString
        }
        return RecentSearchType(searchType!!, query)
    }
}
