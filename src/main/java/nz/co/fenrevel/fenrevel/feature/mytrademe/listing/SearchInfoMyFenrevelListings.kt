/*
 * Describes the My Fenrevel listing filters to the refine dialog as a SearchInfo with one
 * single-select "Filter" parameter. It lists every offered FilterType and records the default and
 * current choices. The query string, query map, category and id are all empty or zero.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
class SearchInfoMyFenrevelListings(
    private val filters: Array<FilterType>,
    private val currentFilter: FilterType,
    private val defaultFilter: FilterType,
) :
    SearchInfo<SearchResponse> {

    override fun getQueryString(): String = ""
    override fun getQueryMap(): HashMap<String, Any> = HashMap()
    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in source order, and init reads this list.
     */
    private val parameters = ParameterList()
    override fun getParameters(): ParameterList = parameters
    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> =
        TODO("Not yet implemented")

    override fun getCategory(): String = ""
    override fun getId(): Int = 0

    init {
        // Each FilterType becomes an item valued by its enum name and labelled by displayName; the
        // dialog listener turns that name back into a filter with FilterType.findFilter.
        parameters
            .add(
                "Filter",
                ParameterType.LIST_SINGLE_SELECT,
                *filters.map { filter -> ParameterItem(filter.name, filter.displayName) }.toTypedArray()
            )
            .setDefaultValue(defaultFilter.name)
            .setValue(currentFilter.name)
    }
}
