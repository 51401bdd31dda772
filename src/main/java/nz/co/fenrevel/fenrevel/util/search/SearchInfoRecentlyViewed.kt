/*
 * Recently viewed listings search that reuses SearchInfoPopularListings for its query map and
 * changes only the endpoint and id.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.manager.SearchManager
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class SearchInfoRecentlyViewed constructor(
    categoryManager: CategoryManager,
    private val myFenreVelApi: MyFenreVelApi, resources: Resources
) : SearchInfoPopularListings(categoryManager, resources) {

    /**
     * Same home-screen preparation as the other searches, but the map goes to MyFenreVelApi's
     * recently-viewed endpoint instead of a search endpoint.
     */
    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        val query = if (fromHomeScreen) {
            SearchManager.prepareHomeScreenSearch(queryMap)
        } else {
            queryMap
        }
        return myFenreVelApi.retrieveRecentlyViewedListingsRx(query)
    }

    override val id: Int
        get() = -121

}
