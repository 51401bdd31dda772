/*
 * Gives the location dialog a SearchInfo fixed at construction, returned unchanged by
 * currentSearchInfo on every read.
 */
package nz.co.fenrevel.feature.search.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class LocationDialogSearchInfoProvider(private val searchInfo: SearchInfo<SearchResponse>) :
    SearchInfoProvider {
    override val currentSearchInfo: SearchInfo<SearchResponse>
        get() = searchInfo
}
