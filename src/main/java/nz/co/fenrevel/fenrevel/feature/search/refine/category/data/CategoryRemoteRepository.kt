/*
 * Fetches the response for the current search narrowed to a single category. The caller's
 * parameter state is applied to a separate general search object and adjusted for the request.
 * That object's observable is then awaited for its first emission.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.data

import android.content.res.Resources
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitFirstOrNull
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi
import nz.co.fenrevel.feature.search.util.SearchInfoGeneral
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

class CategoryRemoteRepository(
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val resources: Resources,
    private val logger: Logger,
    private val parameterListConfig: ParameterListConfig
) : CategoryRemoteRepositoryApi {

    /**
     * Fetches the search for one category to read its counts; any failure other than
     * cancellation, including after retries, is logged and reported as null rather than thrown.
     */
    override suspend fun getAPICategories(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int
    ): Response<SearchResponse>? {
        return try {
            // Building a separate search object means the adjustments below apply only to this
            // request and not to the caller's search info.
            val searchInfoGeneral =
                SearchInfoGeneral(categoryManager, wrapper.searchApi, resources).apply {
                    parameters.setState(searchInfo.parameters.state, parameterListConfig)
                    // The page entry is removed so the caller's paging position is not carried
                    // into this request.
                    parameters.state.remove("page")
                    parameters.put("auto_category_jump", "false")
                    // A single row is requested because the caller reads counts from the response
                    // rather than its listings.
                    parameters.put("rows", "1")
                    parameters.put("category", categoryId.toString())
                }

            // On error the observable is resubscribed up to three more times before the exception
            // reaches the catch; completing without any emission gives null.
            searchInfoGeneral.getSearchObservable(false)
                .retry(3)
                .awaitFirstOrNull()
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the generic catch below.
            throw exception
        } catch (exception: Exception) {
            logger.logException(
                Log.WARN,
                "CategoryRemoteRepository",
                exception
            )

            null
        }
    }
}
