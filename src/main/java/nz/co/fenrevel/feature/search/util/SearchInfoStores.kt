/*
 * Describes a store search and turns it into a request. A parameter list with rows, page, a
 * category and a keyword backs the category, query map and query string views. It also asks the
 * store API for results. The class observes the category parameter and reloads its categories
 * whenever that parameter reports a change.
 */
package nz.co.fenrevel.feature.search.util

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import retrofit2.Response
import java.util.HashMap
import java.util.Observer

@Instrumented
class SearchInfoStores(private val wrapper: FenreVelWrapper, private val categoryManager: CategoryManager) : SearchInfo<StoreResponse>, SearchInfoType, Observer {
    /**
     * Every query value in this class is read from this list.
     */
    override val parameters: ParameterList = ParameterList()

    init {
        // Default page size and starting page, each passed as a string value.
        parameters.add("rows", ParameterType.INT, "50")
        parameters.add("page", ParameterType.INT, "1")

        // The category parameter is added before the keyword, and this object subscribes to its
        // changes through update.
        val parameterCategory = parameters.addCategory(true, categoryManager)
        parameterCategory.valueObservable.addObserver(this)

        parameters.add("search_string", "Keyword", ParameterType.SEARCH_STRING)
    }


    /**
     * An empty string is returned when no category is set, so callers never see null.
     */
    override fun getCategory(): String = parameters.category ?: ""

    override fun getQueryMap(): HashMap<String, Any> = parameters.queryMap

    override fun getQueryString(): String = parameters.queryString

    override fun getSearchObservable(isRecentSearch: Boolean): Observable<Response<StoreResponse>> {
        // searchStoresRx is only called once getStoreApiRx emits, and flatMap chains the two
        // calls.
        return wrapper.getStoreApiRx().flatMap { it.searchStoresRx(queryMap) }
    }

    /**
     * A fixed value, the same on every read.
     */
    override val id: Int get() = -122

    override val type: String get() = "Store"
    /**
     * This expects the observable to be an InformerWithParameter, as registered in init.
     */
    override fun update(observable: java.util.Observable, data: Any?) {
        val parameter = (observable as InformerWithParameter).parameter
        // A reload happens only when the name matches "category" in any case and the parameter is
        // a ParameterDynamicCategory. Other notifications are ignored.
        if (parameter.name.equals("category", ignoreCase = true) && parameter is ParameterDynamicCategory) {
            parameter.reloadCategories()
        }
    }
}
