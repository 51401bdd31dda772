/*
 * Search informer for listings closing soon: it reuses its parent's parameters and sends their
 * query map to the closing-soon listing endpoint, leaving out the response flags first when the
 * search comes from the home screen.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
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

    @Override
    public @NonNull
    Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map<String, Object> queryMap = getQueryMap();
        if (isHomeScreenSearch) {
            // prepareHomeScreenSearch returns a new map and only the local variable is reassigned,
            // so the flags are dropped for this request alone.
            queryMap = SearchManager.prepareHomeScreenSearch(queryMap);
        }
        return listingApi.retrieveClosingSoonListingsRx(queryMap);
    }

    @Override
    public int getId() {
        return -115;
    }
}
