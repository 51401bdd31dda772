/*
 * Runs a closing-soon listings search through ListingApi, using the parameter set it inherits and
 * choosing between the plain query map and one passed through
 * SearchManager.prepareHomeScreenSearch.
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
 * Search Info for closing soon listings
 *
 */
@Instrumented
public class SearchInfoClosingListings extends SearchInfoPopularListings {

    @NonNull
    private final ListingApi listingApi;

    public SearchInfoClosingListings(@NonNull CategoryManager categoryManager,
                                     @NonNull ListingApi listingApi,
                                     @NonNull Resources resources) {
        super(categoryManager, resources);
        this.listingApi = listingApi;
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {
        // When includeNonPaidFields is true the query map first goes through
        // SearchManager.prepareHomeScreenSearch; when false it is sent exactly as getQueryMap
        // returns it.
        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                : parameters.getQueryMap();
        return listingApi.retrieveClosingSoonListingsRx(queryMap);
    }

    @Override
    public final int getId() {
        // A fixed negative id; the hot, cool and dealer listing searches shown use -113, -117 and
        // -119, so each value stays distinct among them.
        return -115;
    }
}
