/*
 * Describes a commercial-sale property search: createParameters adds a keyword field, an inactive
 * category entry and two metadata flags on top of the inherited parameters, the getters return
 * that list or its map and string forms, and getSearchObservable sends the map to
 * SearchApi.searchCommercialSalePropertyRx. The category and type strings are constants, so every
 * instance reports the same values.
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
 * Search Info for commercial sale
 *
 */
@Instrumented
public class SearchInfoCommercialSale extends e_2 implements
        SearchInfoType {

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoCommercialSale(@NonNull CategoryManager categoryManager,
                                    @NonNull SearchApi searchApi,
                                    @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void createParameters() {
        // Calls the parent's createParameters before adding its own entries, so the inherited
        // parameters come first in the list.
        super.createParameters();
        parameters.add("search_string",
                "Keywords or property ID#",
                ParameterType.SEARCH_STRING);
        // Category is added inactive, as in the commercial lease search.
        parameters.add("category",
                ParameterType.STRING).setActive(false);
        // Non-clearable flags: return_metadata defaults to "true", return_collections to "false",
        // both produced by Boolean.toString.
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
        // Constant category string, differing from the lease search's only in its last group.
        return "0350-0100-5746-";
    }

    @NonNull
    @Override
    public final String getType() {
        return "CommercialSale";
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {
        // includeNonPaidFields true sends the map through SearchManager.prepareHomeScreenSearch
        // first; false passes the map from getQueryMap straight to the sale search.
        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                : parameters.getQueryMap();
        return searchApi.searchCommercialSalePropertyRx(queryMap);
    }

    @Override
    public final int getId() {
        // Id 6, one below the lease search's 7.
        return 6;
    }
}
