/*
 * Fetches a one-row search for a single category while keeping the caller's other search
 * parameters. getAPICategories builds a fresh SearchInfoGeneral and copies the given search's
 * parameter state into it. It then overrides the page, auto_category_jump, rows and category
 * parameters. Next it awaits the first emission of the search observable, retrying up to three
 * times. Any failure other than coroutine cancellation is logged as a warning and returns null.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.data

import android.content.res.Resources
import android.util.Log

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitFirstOrNull

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class CategoryAPIRepository(private val categoryManager: CategoryManager, private val wrapper: FenreVelWrapper, private val resources: Resources, private val logger: Logger, private val parameterListConfig: ParameterListConfig) {

    suspend fun getAPICategories(searchInfo: SearchInfo<SearchResponse>, categoryId: Int): Response<SearchResponse>? {
        return try {
            // Copy the current search state, then narrow it to the given category
            SearchInfoGeneral(categoryManager, wrapper.searchApi, resources).apply {
                parameters.setState(searchInfo.parameters.state, parameterListConfig)
                parameters.state.remove("page")
                parameters.put("auto_category_jump", "false")
                parameters.put("rows", "1")
                parameters.put("category", categoryId.toString())
            }.getSearchObservable(false).retry(3).awaitFirstOrNull()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine propagates instead of being logged
            // and turned into null.
            throw e
        } catch (e: Exception) {
            logger.logException(Log.WARN, "CategoryAPIRepository", e)
            null
        }
    }
}
