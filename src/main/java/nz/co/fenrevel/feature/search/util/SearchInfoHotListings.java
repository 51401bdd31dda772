/*
 * Runs a hot listings search through ListingApi using the inherited parameter set, optionally
 * passing the query map through SearchManager.prepareHomeScreenSearch before the request.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 *
 * Search Info for hot listings
 *
 */
@Instrumented
public class SearchInfoHotListings extends SearchInfoPopularListings {

    @NonNull
    private final ListingApi listingApi;

    public SearchInfoHotListings(@NonNull CategoryManager categoryManager,
                                 @NonNull ListingApi listingApi,
                                 @NonNull Resources resources) {
        super(categoryManager, resources);
        this.listingApi = listingApi;
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {
        // With includeNonPaidFields true the map goes through
        // SearchManager.prepareHomeScreenSearch; with false the map from getQueryMap is sent
        // directly.
        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                : parameters.getQueryMap();
        return listingApi.retrieveHotListingsRx(queryMap);
    }

    @Override
    public final int getId() {
        // Fixed id -113, kept apart from -115, -117 and -119 used by the other listing searches
        // shown.
        return -113;
    }
}
