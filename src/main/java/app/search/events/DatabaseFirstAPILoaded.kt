/*
 * Carries the selected category id and a possibly null search response, which the reducer uses to
 * add counts to rows it built earlier.
 */
package app.search.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
data class DatabaseFirstAPILoaded(
    val selectedCategoryId: Int?,
    val searchResponse: Response<SearchResponse>?
) : NavigationEvent()
