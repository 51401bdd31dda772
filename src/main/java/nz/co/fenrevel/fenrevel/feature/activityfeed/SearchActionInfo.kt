/*
 * Bundles optional search info for a search response with an optional mcat string; both default to
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
data class SearchActionInfo(
    val searchInfo: SearchInfo<SearchResponse>? = null,
    val mcat: String? = null
)
