/*
 * Describes a store search: it builds a parameter list of rows, page, a category and a keyword,
 * then exposes that list's category, query string and query map. The query map is sent through the
 * wrapper's store API to run the search. This object observes the category parameter's value, so
 * each category change calls update, which reloads that parameter's categories when it is a
 * dynamic category.
 */
package nz.co.fenrevel.fenrevel.util.search

import java.util.Observable
import java.util.Observer

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.StoreResponse

import retrofit2.Response

/**
 * Allows me to be a model to perform a search for stores
 */
class SearchInfoStores (
        private val wrapper: FenreVelWrapper,
        private val categoryManager: CategoryManager)
    : SearchInfo<StoreResponse>, SearchInfoType, Observer {

    private val parameters = ParameterList()

    init {
        val rowRange = ParameterType.INT
        val startingNumber = ParameterType.INT
        // Defaults ask for 50 rows starting at page 1, and both are INT parameters.
        parameters.add("rows", rowRange, "50")
        parameters.add("page", startingNumber, "1")
        val category = parameters.addCategory(true, categoryManager)
        // Registering this object here is what makes update run when the category value changes.
        category.valueObservable.addObserver(this)
        parameters.add("search_string", "Keyword", ParameterType.SEARCH_STRING)
    }

    override val category: String
        get() = parameters.category ?: ""
    override val queryString: String
        get() = parameters.queryString
    override val queryMap: HashMap<String, Any>
        get() = parameters.queryMap

    override val type: String
        get() = "Store"

    override val id: Int
        get() = -122

    /**
     * isRecentSearch is ignored; queryMap is read inside flatMap, so it holds the parameter values
     * at the moment the store API is emitted.
     */
    override fun getSearchObservable(isRecentSearch: Boolean): io.reactivex.Observable<Response<StoreResponse>> {
        return wrapper.storeApiRx.flatMap { storeApi -> storeApi.searchStoresRx(queryMap) }
    }


    override fun getParameters(): ParameterList {
        return parameters
    }

    override fun update(observable: Observable, o: Any?) {
        // Assumes every observed Observable is an InformerWithParameter; any other type throws
        // ClassCastException.
        val observerWithParameter = observable as InformerWithParameter<*>
        val parameter = observerWithParameter.parameter
        if (parameter.name.equals("category", ignoreCase = true)) {
            if (parameter is ParameterDynamicCategory) {
                parameter.reloadCategories()
            }
        }
    }
}
