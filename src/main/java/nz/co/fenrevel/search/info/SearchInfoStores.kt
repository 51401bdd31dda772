/*
 * Describes a store search. The constructor fills one parameter list with rows (50), page (1), a
 * dynamic category and a keyword, and the query string, query map and category are all read back
 * from that list. The class observes the category parameter's value, so a category change makes
 * that parameter reload its categories. A search takes the wrapper's store API observable and
 * flat-maps it into a store search built from the current query map.
 */
package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap
import java.util.Observable
import java.util.Observer

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.StoreResponse

import retrofit2.Response

@Instrumented
class SearchInfoStores(private val wrapper: FenreVelWrapper, private val categoryManager: CategoryManager) : SearchInfo<StoreResponse>, SearchInfoType, Observer {

    private val parameters: ParameterList = ParameterList()

    override fun getParameters(): ParameterList = parameters

    init {
        parameters.add("rows", ParameterType.INT, "50")
        parameters.add("page", ParameterType.INT, "1")
        // Registers this object as an observer of the category value, so update runs on each
        // change; the default values above are plain strings that the list types as INT.
        parameters.addCategory(true, categoryManager).valueObservable.addObserver(this)
        parameters.add("search_string", "Keyword", ParameterType.SEARCH_STRING)
    }

    override fun getQueryString(): String {
        return parameters.queryString
    }

    override fun getQueryMap(): HashMap<String, Any> {
        return parameters.queryMap
    }

    override fun update(observable: Observable, data: Any?) {
        val parameter: Parameter = (observable as InformerWithParameter<*>).parameter
        // Only a parameter named category, compared ignoring case, that is also a
        // ParameterDynamicCategory gets reloaded; every other notification is ignored.
        if (parameter.name.equals("category", true)) {
            if (parameter is ParameterDynamicCategory) {
                parameter.reloadCategories()
            }
        }
    }

    override fun getType(): String {
        return "Store"
    }

    override fun getSearchObservable(isRecentSearch: Boolean): io.reactivex.Observable<Response<StoreResponse>> {
        // The query map is read inside the flatMap lambda, so the request uses the parameters as
        // they are when the store API emits, not when this method is called.
        return wrapper.storeApiRx.flatMap { it.searchStoresRx(queryMap) }
    }

    override fun getCategory(): String {
        // A null category becomes an empty string.
        return parameters.category ?: ""
    }

    override fun getId(): Int {
        return -122
    }
}
