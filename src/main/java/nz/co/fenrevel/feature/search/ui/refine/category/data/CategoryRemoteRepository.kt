package nz.co.fenrevel.feature.search.ui.refine.category.data

import android.content.res.Resources
import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitFirstOrNull

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Suppress("TooGenericExceptionCaught")
@Instrumented
internal class CategoryRemoteRepository(
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val resources: Resources,
    private val logger: Logger,
    private val parameterListConfig: ParameterListConfig
) : CategoryRemoteRepositoryApi {

    override suspend fun getAPICategories(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int
    ): Response<SearchResponse>? {
        return try {
            // Builds a fresh search so the caller's parameters are copied into it and the caller's
            // own search is not changed by the edits below.
            val searchInfoGeneral = SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
            // Re use the parameters from search but change to retrieve only one listing
            searchInfoGeneral.parameters.setState(searchInfo.parameters.state, parameterListConfig)
            // Dropping the page keeps the single row from coming from a later page of the copied
            // search.
            searchInfoGeneral.parameters.state.remove("page")
            // Turning off the category jump keeps the response tied to the requested category id.
            searchInfoGeneral.parameters.put("auto_category_jump", "false")
            searchInfoGeneral.parameters.put("rows", "1")
            searchInfoGeneral.parameters.put("category", categoryId.toString())
            // Don't log this as user initiated
            searchInfoGeneral.parameters.put("user_initiated", "false")
            searchInfoGeneral.getSearchObservable(false)
                // Retry up to three times on error (the request only asks for one row)
                .retry(3L)
                .awaitFirstOrNull()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logger.logException(
                Log.WARN,
                "CategoryRemoteRepository",
                exception
            )
            // Any other failure, including one after all retries, is logged and returned as null instead
            // of thrown; an empty observable also yields null.
            null
        }
    }
}
