package nz.co.fenrevel.wrapper.model

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Simple marketplace searches, by category (mcat) or by search api, for features that show search
 * results outside the search screens.
 */
interface SearchSupportAPI {

    /**
     * Searches the category [mcat] with [searchParameters], at most [rowCount] rows, from
     * [dateFrom] when it isn't blank; a flow of the response bodies.
     */
    suspend fun executeSearch(
        mcat: String,
        searchParameters: HashMap<String, String>?,
        rowCount: Int,
        dateFrom: String? = null
    ): Flow<SearchResponse?>

    /**
     * Searches the search api [searchApi] with [searchParameters], at most [rowCount] rows; a flow
     * of the response bodies.
     */
    suspend fun executeSearch(
        searchApi: Int,
        searchParameters: HashMap<String, String>?,
        rowCount: Int
    ): Flow<SearchResponse?>
}
