/*
 * Describes a search over the user's selling items for a generic SearchInfo consumer: paging and
 * response-flag parameters plus a single-select filter. The init block builds two lists, so the
 * query map and query string carry every parameter except the filter. The filter's selected value
 * is passed to the API call as its own argument instead.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import java.util.HashMap
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
class BasicSellingItemsSearchInfo(
    private val fenreVelWrapper: FenreVelWrapper
) : SearchInfo<SearchResponse> {

    private val parameters: ParameterList = ParameterList()

    override fun getParameters(): ParameterList = parameters
    private val queryParameters = ParameterList()
    /**
     * A single-select filter with six options. Its value is read on each search call, so a change
     * made through getParameters takes effect on the next search.
     */
    private val searchParameter = Parameter(
        "Filter",
        ParameterType.LIST_SINGLE_SELECT,
        arrayOf(
            ParameterItem("All", "All"),
            ParameterItem("ClosingToday", "Closing today"),
            ParameterItem("ListingsWithBids", "Listings with bids"),
            ParameterItem("ReserveMet", "Reserve met"),
            ParameterItem("ReserveNotMet", "Reserve not met"),
            ParameterItem("UnansweredQuestions", "Unanswered questions")
        )
    )

    init {
        // The default is the key of the first option. With it, an untouched filter sends All.
        searchParameter.defaultValue = "All"

        parameters.add("rows", ParameterType.INT, "25")
        parameters.setNonClearable("page", ParameterType.INT, "1")

        parameters.add("rsqid", ParameterType.STRING, null as String?)

        parameters.setNonClearable("return_canonical", ParameterType.BOOLEAN, "true")
        parameters.setNonClearable("return_did_you_mean", ParameterType.BOOLEAN, "true")

        // The filter parameter is kept out of the query parameters; it is sent separately.
        queryParameters.addAll(parameters)

        // The filter is added after the copy, so it appears in getParameters but not in
        // getQueryMap or getQueryString.
        parameters.add(searchParameter)
    }

    override fun getId(): Int {
        return -104
    }

    override fun getCategory(): String {
        // The non-null assertion throws if the list's category is null.
        return parameters.category!!
    }

    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        // The filter value goes as a separate argument and everything else goes as the query map.
        // Both are read at call time, not when the Observable is built.
        return fenreVelWrapper.myFenreVelApi.retrieveSellingItemsRx(searchParameter.value, queryMap)
    }

    override fun getQueryMap(): HashMap<String, Any> {
        return queryParameters.queryMap
    }

    override fun getQueryString(): String {
        return queryParameters.queryString
    }

}
