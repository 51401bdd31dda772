/*
 * Search over one motors dealer's listings. It defines its own parameters and sends the query map
 * to the dealer API together with a customer id taken from the autobase_customer_id parameter.
 * Unlike the member searches, every parameter, including the keyword, goes into the query string
 * and map. The category falls back to a fixed default when none is set.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.MotorsDealerApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoDealersListings extends AbstractSearchInfo implements SearchInfoType {

    @NonNull
    private final MotorsDealerApi motorsDealerApi;

    public SearchInfoDealersListings(@NonNull CategoryManager categoryManager, @NonNull MotorsDealerApi motorsDealerApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.motorsDealerApi = motorsDealerApi;
    }

    @Override
    protected void createParameters() {
        // The customer id defaults to an empty string, so getValue at request time has a default
        // to return when no id was put.
        parameters.add("autobase_customer_id", ParameterType.STRING).setDefaultValue("");
        // The category parameter is kept in the list but set inactive.
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
        // The metadata and collections flags are marked non-clearable, so clearing parameters
        // keeps them.
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @NonNull
    @Override
    public ParameterList getParameters() {
        return parameters;
    }

    @NonNull
    @Override
    public String getQueryString() {
        return parameters.getQueryString();
    }

    @NonNull
    @Override
    public HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    @NonNull
    @Override
    public String getType() {
        return "DealersListings";
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // The customer id is read from the list and passed as its own argument beside the query
        // map. fromHomeScreen is not used here.
        String customerId = getParameters().get("autobase_customer_id").getValue();
        return motorsDealerApi.retrieveDealersListingsRx(customerId, getQueryMap());
    }

    @NonNull
    @Override
    public String getCategory() {
        String category = super.getCategory();

        // super.getCategory never returns null, so isEmpty is safe. For example, an unset category
        // gives "" there and "0001-" here.
        if (!category.isEmpty()) { //If it's got a category, use it.
            return category;
        }

        return "0001-"; //Otherwise, fall back to the default category.
    }
    
    @Override
    public int getId() {
        // Fixed id for dealer listings.
        return -119;
    }

}
