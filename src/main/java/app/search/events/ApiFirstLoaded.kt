/*
 * Carries a category, its subcategories and a possibly null search response into the refine
 * category reducer, which builds rows from them and, when the response succeeded, adds its counts.
 */
package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
data class ApiFirstLoaded(
    val searchResponse: Response<SearchResponse>?,
    val category: Category,
    val subcategories: List<Category>
) : NavigationEvent() {
    /**
     * The printed name is spelled APIFirstLoaded rather than the class name, so log lines show
     * that spelling.
     */
    override fun toString(): String {
        return "APIFirstLoaded(" +
                "searchResponse=$searchResponse, " +
                "category=$category, " +
                "subcategories=$subcategories" +
                ")"
    }
}
