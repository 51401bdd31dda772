/*
 * Configures a jobs search whose category is chosen dynamically under the "5000-" root and runs it
 * against the jobs endpoint. The class observes the category parameter it registers: region
 * changes clear district and suburb, and category changes reload a dynamic category list.
 * getQueryString rewrites the list's query string so that the nested category id is split into a
 * category and a subcategory. getQueryMap parses that string, and the Rx and suspend search
 * methods send the resulting map.
 */
package nz.co.fenrevel.search.info

import android.content.res.Resources
import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Observable
import java.util.Observer

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
open class SearchInfoJobs(
    categoryManager: CategoryManager,
    private val searchApi: SearchApi,
    resources: Resources,
) :
    AbstractSearchInfo(categoryManager, resources), SearchInfoType, Observer {

    override fun getId(): Int = 13

    /**
     * The category parameter is added with this object as an observer of its value, so update runs
     * whenever that value changes.
     */
    override fun createParameters() {
        // Category
        parameters.addCategory(true, "5000-", categoryManager).valueObservable.addObserver(this)
        parameters.get("category")?.setDefaultValue("5000-", true)

        // Searching for users
        parameters.add(
            "member_listing",
            ParameterType.STRING
        ).setDefaultValue("")

        // Keywords
        parameters.add(
            "search_string",
            "Keywords",
            ParameterType.SEARCH_STRING
        )

        // Date from
        parameters.add(
            "date_from",
            ParameterType.DATE
        )
        // Return metadata
        parameters.add(
            "return_metadata",
            "Return metadata",
            ParameterType.BOOLEAN,
            "true"
        )
            .setClearable(false)
        // Return collections
        parameters.add(
            "return_collections",
            "Return collections",
            ParameterType.BOOLEAN,
            "false"
        )
            .setClearable(false)
        // Return super features
        parameters.add(
            "return_super_features",
            "Return super features",
            ParameterType.BOOLEAN,
            "true"
        )
            .setClearable(false)
    }

    override fun getType(): String = "Job"

    override fun getSearchObservable(fromHomeScreen: Boolean): io.reactivex.Observable<Response<SearchResponse>> {
        // queryMap is parsed afresh from getQueryString on every read.
        var searchParameters: Map<String, Any> = queryMap
        if (fromHomeScreen) {
            searchParameters = SearchManager.prepareHomeScreenSearch(searchParameters)
        }
        return searchApi.searchJobsRx(searchParameters)
    }

    /**
     * Coroutine counterpart of getSearchObservable that also marks the request as not user
     * initiated.
     */
    suspend fun getSearchSuspend(fromHomeScreen: Boolean): Response<SearchResponse> {
        var searchParameters: MutableMap<String, Any> = queryMap

        if (fromHomeScreen) {
            searchParameters = SearchManager.prepareHomeScreenSearch(searchParameters)
        }

        // This is set after the home-screen preparation, so that step cannot override it.
        searchParameters["user_initiated"] = "false"

        return searchApi.searchJobsSuspend(searchParameters)
    }

    override fun getQueryMap(): HashMap<String, Any> {
            val queryMap: HashMap<String, Any> = HashMap()
            // Splits on "&" and keeps each "key=value" piece, splitting only on the first "=". No
            // category entry is added here, so category and subcategory come only from the
            // rewritten query string.
            val arr: Array<String> = queryString.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (value in arr) {
                if (value.contains("=")) {
                    val val2: Array<String> = value.split("=".toRegex(), 2).toTypedArray()
                    queryMap[val2[0]] = val2[1]
                }
            }
            return queryMap
    }

    override fun getQueryString(): String {
            val queryString: String = parameters.queryString
            // Throws if the parameter list has no category.
            val category = parameters.category!!
            val newQueryString: String

            // Trace for "5000-5001-5002-": the part after the first "-" is "5001-5002-", which
            // splits into ["5001","5002"]. So "category=5000-5001-5002-" becomes "category=5001",
            // and "&subcategory=5001-5002-" is appended. "5000-5001-" gives "category=5001" only.
            // A category with no "-" leaves the string unchanged.
            if (category.contains("-")) {

                val categoryTag = "category=$category"
                // Get everything to right of 1st '-'
                val categories = category.substring(category.indexOf("-") + 1)

                if (categories.contains("-")) {
                    val newCategoriesArr = categories.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (newCategoriesArr.size >= 2) {
                        val subCategory = "subcategory="
                        // replace only acts if the query string holds exactly "category=" followed
                        // by the full id.
                        var newCategoryString = queryString.replace(categoryTag, "category="+newCategoriesArr[0])
                        newCategoryString += "&$subCategory"
                        val sb = StringBuilder()
                        sb.append(newCategoryString)
                        // Add all strings now
                        for (oneCategory in newCategoriesArr) {
                            sb.append(oneCategory)
                            sb.append("-")
                        }
                        newQueryString = sb.toString()
                    } else {
                        newQueryString = queryString.replace(categoryTag, "category="+newCategoriesArr[0])
                    }
                } else {
                    newQueryString = queryString.replace(categoryTag, "category=$categories")
                }
                LogUtil.log(Log.DEBUG, TAG, "original query string='$queryString'")
                LogUtil.log(Log.DEBUG, TAG, "new query string='$newQueryString'")
                return newQueryString
            }
            return queryString
    }

    /**
     * Region changes clear the district and suburb parameters and stop there. Category changes
     * reload the options of a ParameterDynamicCategory. Changes to any other parameter are
     * ignored.
     */
    override fun update(observable: Observable, data: Any?) {
        // The cast throws if an observed Observable is not an InformerWithParameter.
        val info: InformerWithParameter<*> = observable as InformerWithParameter<*>
        // Check if changed
        if ("region".equals(info.parameter.name, ignoreCase = true)) {
            LogUtil.log(Log.DEBUG,TAG, "Region changed from '${info.previousValue}' to '${info.value}'")
            parameters.removeDistrictAndSuburb()
            return
        }
        if (info.parameter.name.equals("category", ignoreCase = true)) {
            if (info.parameter is ParameterDynamicCategory) {
                (info.parameter as ParameterDynamicCategory).reloadCategories();
            }
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the tag for the debug logs.
         */
        private val TAG = SearchInfoJobs::class.java.name
    }
}
