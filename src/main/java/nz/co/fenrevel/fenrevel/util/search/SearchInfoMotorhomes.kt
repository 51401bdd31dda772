/*
 * Describes the motorhomes search in the same shape as the caravans one: parameters are declared
 * in createParameters, read back as a query string, parsed into a map with the category forced in,
 * and sent to searchGeneralRx. The map is rebuilt on every read of queryMap, so changes to the
 * parameters show up in the next search without any cache to reset.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import io.reactivex.Observable

import java.util.HashMap

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorGeneral
import nz.co.fenrevel.fenrevel.manager.SearchManager
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class SearchInfoMotorhomes(categoryManager: CategoryManager, private val searchApi: SearchApi, resources: Resources) : AbstractSearchInfo(categoryManager, resources), SearchInfoType {
    override val parameters: ParameterList
        get() = super.parameters

    override val queryString: String
        get() = super.parameters.queryString

    override val queryMap: HashMap<String, Any>
        get() {
            val queryStringMap = HashMap<String, Any>()
            // Trailing empty pieces are dropped, so a final "&" creates no entry.
            val inputQueryStrings = queryString.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (rawString in inputQueryStrings) {
                // For example "member_listing=&search_string=van&x" yields member_listing to "",
                // search_string to "van", and skips "x"; a limit of 2 keeps any further "=" inside
                // the value.
                if (rawString.contains("=")) {
                    val keyValue = rawString.split("=".toRegex(), 2).toTypedArray()
                    queryStringMap[keyValue[0]] = keyValue[1]
                }
            }
            // Set after parsing so this class's category wins over any value from the parameters.
            queryStringMap["category"] = category
            return queryStringMap
        }
    override val category: String
        get() = "0001-0028-2983-"
    override val id: Int
        get() = 16
    override val type: String
        get() = "Motorhomes"

    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        // Home-screen searches get their map reworked by SearchManager first; other callers send
        // it unchanged.
        val query = if (fromHomeScreen) {
            SearchManager.prepareHomeScreenSearch(queryMap)
        } else {
            queryMap
        }
        return searchApi.searchGeneralRx(query)
    }

    override fun createParameters() {
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("")
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING)
        // Added inactive; the category still reaches the request through queryMap.
        parameters.add("category", ParameterType.STRING).setActive(false)
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false)
        parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true").setClearable(false)
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false)

        parameters.setSearchDefinition(FavouriteSearchValidatorGeneral())
    }
}
