/*
 * Closing-soon listings search that reuses the popular-listings parameters and sends the query map
 * to the listing API's closing-soon endpoint. Home-screen requests first pass the map through
 * SearchManager.prepareHomeScreenSearch.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoClosingListings extends SearchInfoPopularListings {

    @NonNull
    private final ListingApi listingApi;

    public SearchInfoClosingListings(@NonNull CategoryManager categoryManager, @NonNull ListingApi listingApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.listingApi = listingApi;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // With fromHomeScreen true, the map is rewritten by prepareHomeScreenSearch; with false,
        // the plain query map is sent.
        Map<String, Object> params = fromHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
        return listingApi.retrieveClosingSoonListingsRx(params);
    }

    @Override
    public int getId() {
        // Negative fixed id that separates this search from the others, for example -113 for hot
        // and -117 for cool listings.
        return -115;
    }
}
