package nz.co.fenrevel.search.info

import android.content.res.Resources

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

/**
 * Search info for requesting search results for recently viewed listings.
 *
 * @param categoryManager The application's category manager.
 * @param myFenreVelApi The my trade me api instance for handling requests.
 * @param resources The resources to use for localized strings.
 */
@Instrumented
class SearchInfoRecentlyViewed(
        categoryManager: CategoryManager,
        private val myFenreVelApi: MyFenreVelApi,
        resources: Resources) : SearchInfoPopularListings(categoryManager, resources) {
    /**
     * The home screen variant passes the query through SearchManager.prepareHomeScreenSearch; any
     * other caller sends queryMap as it stands.
     */
    override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
        return myFenreVelApi.retrieveRecentlyViewedListingsRx(if (fromHomeScreen) SearchManager.prepareHomeScreenSearch(queryMap) else queryMap)
    }

    /**
     * Negative ids set this info apart from category-based ones; -120, -121 and -122 are taken by
     * sibling search infos.
     */
    override fun getId(): Int {
        return -121
    }
}
