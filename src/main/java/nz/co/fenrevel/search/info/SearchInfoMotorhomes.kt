/*
 * Configures a motorhome search over one fixed category and runs it against the general search
 * endpoint. Parameters are registered into the list inherited from AbstractSearchInfo.
 * getQueryString returns that list's query string, and getQueryMap parses it and adds the fixed
 * category. getSearchObservable sends the map, swapping in a home-screen version when asked.
 */
package nz.co.fenrevel.search.info

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorGeneral
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
class SearchInfoMotorhomes(
    categoryManager: CategoryManager,
    private val searchApi: SearchApi,
    resources: Resources
) : AbstractSearchInfo(categoryManager, resources), SearchInfoType {

    override fun getId(): Int = 16

    /**
     * Category is registered as inactive, and the value sent comes from getCategory through
     * getQueryMap.
     */
    override fun createParameters() {
        // Searching for users
        parameters.add("member_listing", ParameterType.STRING)
            .setDefaultValue("")

        // Keywords
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING)

        // Category
        parameters.add("category", ParameterType.STRING)
            .setActive(false)

        // Return metadata
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
            .setClearable(false)
        // Return super features
        parameters.add(
            "return_super_features",
            "Return super features",
            ParameterType.BOOLEAN,
            "true"
        )
            .setClearable(false)
        // Return collections
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
            .setClearable(false)

        parameters.setSearchDefinition(FavouriteSearchValidatorGeneral())
    }

    override fun getType(): String = "Motorhomes"

    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        // queryMap is read on every call, so the map reflects the current parameter values.
        var searchParameters: Map<String, Any> = queryMap
        if (fromHomeScreen) {
            searchParameters = SearchManager.prepareHomeScreenSearch(searchParameters)
        }
        return searchApi.searchGeneralRx(searchParameters)
    }

    /**
     * Fixed category id that getQueryMap writes over any category parsed from the string.
     */
    override fun getCategory(): String = "0001-0028-2983-"

    override fun getParameters(): ParameterList = super.parameters

    override fun getQueryMap(): HashMap<String, Any> {
            val params = HashMap<String, Any>()

            // Trailing empty pieces are dropped and pieces without "=" are skipped. Only the first
            // "=" splits a piece, so "k=a=b" maps k to "a=b". Duplicate keys keep the last value.
            val arr = queryString.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            for (value in arr) {
                if (value.contains("=")) {
                    val val2 = value.split("=".toRegex(), 2).toTypedArray()
                    params[val2[0]] = val2[1]
                }
            }

            // Category not part of the string. So added it here
            params["category"] = category

            return params
    }

    override fun getQueryString(): String {
            // Returned exactly as the parameter list builds it, with no category rewriting.
            return parameters.queryString
    }
}
