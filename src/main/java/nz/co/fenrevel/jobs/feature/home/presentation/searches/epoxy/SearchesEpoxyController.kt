/*
 * Turns a list of searches into one card model per search, each given this controller's layout id,
 * the search itself and the shared callback.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback

@Instrumented
class SearchesEpoxyController(
    private val layoutId: Int
) : TypedEpoxyController<List<Search>>() {

    /**
     * Must be assigned before data is first set, because buildModels reads it for every model.
     */
    lateinit var searchActionsCallback: SearchActionsCallback

    override fun buildModels(data: List<Search>?) {
        // A null list builds no models; ids come from Search.toString, so they cover the criteria,
        // type and email frequency but not display strings or totalCount.
        data?.forEach { search ->
            SearchEpoxyModel_()
                .setIdInternal(search.toString())
                .setLayoutInternal(layoutId)
                .search(search)
                .searchActionsCallback(searchActionsCallback)
                .also { add(it) }
        }
    }
}
