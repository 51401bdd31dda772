/*
 * Runs the one dollar listings search. Its parameters come from the popular-listings base class,
 * and the query map built from them is sent to the listing API's one dollar endpoint rather than
 * the general search API, optionally after home-screen preparation.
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
 * Search info for the one dollar listings.
 */
@Instrumented
public class SearchInfoOneDollarListings extends SearchInfoPopularListings {

    @NonNull
    private final ListingApi listingApi;

    public SearchInfoOneDollarListings(@NonNull CategoryManager categoryManager,
                                       @NonNull ListingApi listingApi,
                                       @NonNull Resources resources) {
        super(categoryManager, resources);
        this.listingApi = listingApi;
    }

    /**
     * Uses the parameter list's own query map with no category added; home-screen searches first
     * go through SearchManager.prepareHomeScreenSearch.
     */
    @Override
    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map queryMap;
        if (isHomeScreenSearch) {
            queryMap = SearchManager.prepareHomeScreenSearch(parameters.getQueryMap());
        } else {
            queryMap = parameters.getQueryMap();
        }
        return listingApi.retrieveOneDollarListingsRx(queryMap);
    }

    /**
     * Negative identifier, kept apart from the positive IDs of the category searches above.
     */
    @Override
    public final int getId() {
        return -116;
    }
}
