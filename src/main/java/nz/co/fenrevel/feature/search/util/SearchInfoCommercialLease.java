/*
 * Describes a commercial-lease property search: createParameters extends the inherited parameter
 * set with a keyword field, a category entry and two metadata flags, the getters expose that set
 * as a ParameterList, a query map or a query string, and getSearchObservable sends the map to
 * SearchApi.searchCommercialLeasePropertyRx. getCategory and getType always return the same fixed
 * strings, so every instance reports one category and one type.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

import x.e_2;

/**
 *
 * Search Info for commercial lease
 *
 */
@Instrumented
public class SearchInfoCommercialLease extends e_2 implements
        SearchInfoType {

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoCommercialLease(@NonNull CategoryManager categoryManager,
                                     @NonNull SearchApi searchApi,
                                     @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void createParameters() {
        // super.createParameters runs first, so the inherited parameters are in the list before
        // these four are added to it.
        super.createParameters();
        parameters.add("search_string",
                "Keywords or property ID#",
                ParameterType.SEARCH_STRING);
        // Category is registered but left inactive here, unlike the flatmate search, which
        // activates its category parameter.
        parameters.add("category",
                ParameterType.STRING).setActive(false);
        // Both flags are non-clearable: return_metadata defaults to "true" and return_collections
        // to "false", each taken from Boolean.toString.
        parameters.add("return_metadata",
                "Return metadata",
                ParameterType.BOOLEAN,
                Boolean.TRUE.toString()).setClearable(false);
        parameters.add("return_collections",
                "Return collections",
                ParameterType.BOOLEAN,
                Boolean.FALSE.toString()).setClearable(false);
    }

    @NonNull
    @Override
    public final ParameterList getParameters() {
        return this.parameters;
    }

    @NonNull
    @Override
    public final HashMap getQueryMap() {
        return this.parameters.getQueryMap();
    }

    @NonNull
    @Override
    public final String getQueryString() {
        return this.parameters.getQueryString();
    }

    @NonNull
    @Override
    public final String getCategory() {
        // Fixed category string; the commercial sale search returns one that differs only in its
        // last group.
        return "0350-0100-5747-";
    }

    @NonNull
    @Override
    public final String getType() {
        return "CommercialLease";
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {
        // With includeNonPaidFields true the map is routed through
        // SearchManager.prepareHomeScreenSearch before the lease search is made; with false it is
        // sent as getQueryMap returns it.
        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                : parameters.getQueryMap();
        return searchApi.searchCommercialLeasePropertyRx(queryMap);
    }

    @Override
    public final int getId() {
        // Id 7; the commercial sale search uses 6, so the two stay distinguishable.
        return 7;
    }
}
