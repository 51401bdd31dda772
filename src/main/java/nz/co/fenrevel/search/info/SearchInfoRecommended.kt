/*
 * Requests recommended listings, reusing the popular-listings setup and changing only the call:
 * the inherited query map goes to the search API's recommendations request, and a fixed negative
 * id tells this search apart.
 */
package nz.co.fenrevel.search.info

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
class SearchInfoRecommended(categoryManager: CategoryManager, private val searchApi: SearchApi, resources: Resources) : SearchInfoPopularListings(categoryManager, resources) {

    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        // For the home screen the map first goes through SearchManager.prepareHomeScreenSearch;
        // otherwise the query map is sent as it is.
        return searchApi.searchRecommendationsRx(if (fromHomeScreen) SearchManager.prepareHomeScreenSearch(queryMap) else queryMap)
    }

    override fun getId(): Int {
        return -120
    }
}
