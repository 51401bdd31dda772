package nz.co.fenrevel.feature.search.ui.refine.category.data

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

/**
 * Fetches, for the refine category screen, the search response of a search in another category.
 */
interface CategoryRemoteRepositoryApi {
    suspend fun getAPICategories(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int
    ): Response<SearchResponse>?
}
