/*
 * Describes a motor dealer's listings search: createParameters builds its whole list itself, with
 * a dealer id entry, an inactive category, a keyword field and two metadata flags, and
 * getSearchObservable reads the dealer id back out of that list and sends it with the full query
 * map to MotorsDealerApi. getCategory substitutes a fixed default when the inherited category is
 * empty. The getters expose the same list as a ParameterList, a map or a query string.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.MotorsDealerApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 * Extended search info for dealers listings, which have particular api calls.
 */
@Instrumented
public class SearchInfoDealersListings extends AbstractSearchInfo implements
        SearchInfoType {

    @NonNull
    private final MotorsDealerApi motorsDealerApi;

    public SearchInfoDealersListings(@NonNull CategoryManager categoryManager,
                                     @NonNull MotorsDealerApi motorsDealerApi,
                                     @NonNull Resources resources) {
        super(categoryManager, resources);
        this.motorsDealerApi = motorsDealerApi;
    }

    @Override
    public final void createParameters() {

        // holds the dealer's autobase customer id, read back when building the request
        parameters.add("autobase_customer_id",
                ParameterType.STRING)
                .setDefaultValue("");

        parameters.add("category",
                ParameterType.STRING)
                .setActive(false);

        parameters.add("search_string",
                "Keywords",
                ParameterType.SEARCH_STRING);
        // Both flags are non-clearable; metadata defaults to "true" and collections to "false".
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
    public final HashMap<String, Object> getQueryMap() {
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
        // super.getCategory() must not return null, since isEmpty is called on it directly and
        // would throw; an empty result is swapped for the default, so "" gives "0001-" while any
        // non-empty value is returned unchanged.
        String category = super.getCategory();
        return !category.isEmpty() ? category : "0001-";
    }

    @NonNull
    @Override
    public final String getType() {
        return "DealersListings";
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean isHomescreen) {

        // The dealer id is read when the request is built, so whatever value was set after
        // createParameters is the one sent; left unset it is the default given there.
        String dealerAutobase = parameters.get("autobase_customer_id")
                .getValue();
        return motorsDealerApi.retrieveDealersListingsRx(dealerAutobase,
                parameters.getQueryMap());
    }

    @Override
    public final int getId() {
        // -119 keeps this id apart from the other negative ids of the listing searches shown.
        return -119;
    }
}
