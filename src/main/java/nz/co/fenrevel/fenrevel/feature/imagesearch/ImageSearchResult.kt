/*
 * Carries the search API number and decoded query parameters from an image search.
 */
package nz.co.fenrevel.fenrevel.feature.imagesearch

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageSearchResult(
    val searchApi: Int,
    val queryStringParams: Map<String, String>,
)
