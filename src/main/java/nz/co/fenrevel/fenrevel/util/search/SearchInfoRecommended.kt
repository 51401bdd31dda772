/*
 * Recommendations search built on SearchInfoPopularListings, overriding only where the query map
 * is sent and the id.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.manager.SearchManager
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class SearchInfoRecommended
constructor(
    categoryManager: CategoryManager,
    private val searchApi: SearchApi, resources: Resources
) : SearchInfoPopularListings(categoryManager, resources) {

    // The query map is used as is, or passed through SearchManager first when opened from the home
    // screen, then sent to searchRecommendationsRx.
    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        val query = if (fromHomeScreen) {
            SearchManager.prepareHomeScreenSearch(queryMap)
        } else {
            queryMap
        }
        return searchApi.searchRecommendationsRx(query)
    }

    override val id: Int
        get() = -120

}
