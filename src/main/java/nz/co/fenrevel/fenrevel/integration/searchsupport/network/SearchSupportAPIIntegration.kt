package nz.co.fenrevel.fenrevel.integration.searchsupport.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.model.SearchSupportAPI
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * SearchSupportAPIIntegration is the integration for the SearchSupportAPI, allowing for simple marketplace search capabilities.
 * It wraps the [nz.co.fenrevel.search.info.api.SearchInfoManager] which provides the search requests.
 * Searches can be requested by specifying either the `mcat` value or the search api value.
 * @property searchInfoManager is the interface to the search api.
 * @property dispatcher is the coroutines dispatcher to use.
 */
internal class SearchSupportAPIIntegration(
    private val searchInfoManager: SearchInfoManager,
    private val dispatcher: CoroutineDispatcher,
    private val parameterListConfig: ParameterListConfig
) : SearchSupportAPI {

    private fun searchInfo(
        mCatValue: String,
        parameterState: HashMap<String, String>?,
        rowCount: String,
        dateFrom: String?
    ): SearchInfo<SearchResponse> {
        // Copies into a fresh map so the caller's parameterState is never changed when rows and
        // date_from are added.
        val paramState = HashMap<String, String>()
        if (parameterState != null) paramState.putAll(parameterState)
        // Set after the copy, so a "rows" key in parameterState is always replaced by rowCount.
        paramState["rows"] = rowCount
        // A null, empty or whitespace-only dateFrom adds no date_from entry, leaving the search
        // unfiltered by date.
        dateFrom?.takeIf { it.isNotBlank() }?.let {
            paramState["date_from"] = it
        }
        return searchInfoManager.getInfoByMCat(mCatValue).apply {
            // The SearchInfo may already carry values from an earlier search, so they are cleared
            // before the new state is applied.
            parameters.clearValues()
            parameters.setState(paramState, parameterListConfig)
        }
    }

    /**
     * Executes a search using the provided mCat.
     * @param mCatValue is the mCat that will be searched.
     * @param rowCount is the maximum number of rows to return.
     * @param dateFrom is the optional date to filter items from; ignored when blank.
     * @return A flow of the bodies of the search responses.
     */
    override suspend fun executeSearch(
        mCatValue: String,
        parameterState: HashMap<String, String>?,
        rowCount: Int,
        dateFrom: String?
    ): Flow<SearchResponse?> {
        return searchInfo(
            mCatValue = mCatValue,
            parameterState = parameterState,
            rowCount = rowCount.toString(),
            dateFrom = dateFrom
        )
            .getSearchObservable(true)
            .asFlow()
            .flowOn(dispatcher)
            .map { it.body() }
    }

    /**
     * Executes a search using the provided search api.
     * @param searchApi is the search api value that will be searched.
     * @param rowCount is the maximum number of rows to return.
     * @return A flow of the bodies of the search responses.
     */
    override suspend fun executeSearch(
        searchApi: Int,
        parameterState: HashMap<String, String>?,
        rowCount: Int
    ): Flow<SearchResponse?> {
        // Unlike the mCat search, a null parameterState sets no state here, and rows is put after
        // setState so clearExisting cannot drop it.
        val searchInfo = searchInfoManager.getInfoBySearchApi(searchApi).apply {
            parameters.clearValues()
            parameterState?.let { parameters.setState(it, parameterListConfig) }
            parameters.put("rows", rowCount.toString())
        }
        // flowOn moves only the upstream observable onto the dispatcher; the body() mapping runs
        // in the collector's context and yields null when a response has no body.
        return searchInfo.getSearchObservable(true).asFlow()
            .flowOn(dispatcher)
            .map { it.body() }
    }
}
