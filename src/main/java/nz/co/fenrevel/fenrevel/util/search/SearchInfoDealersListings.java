/*
 * Builds the search for one dealer's listings. The dealer is identified by the
 * autobase_customer_id parameter, which is read back out of the parameter list at search time.
 * That value goes to MotorsDealerApi as its own argument, together with the full query map. The
 * category falls back to a fixed root when the base class has none.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.wrapper.api.MotorsDealerApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoDealersListings extends AbstractSearchInfo implements SearchInfoType
{
    @NonNull private final MotorsDealerApi motorsDealerApi;

    SearchInfoDealersListings(@NonNull CategoryManager categoryManager, @NonNull MotorsDealerApi motorsDealerApi, @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.motorsDealerApi = motorsDealerApi;
    }

    @Override
    protected void createParameters()
    {
        // Defaults to an empty string, so getSearchObservable always reads a non-null value even
        // before a dealer is chosen.
        parameters.add("autobase_customer_id", ParameterType.STRING).setDefaultValue("");
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @Override
    @NonNull
    public ParameterList getParameters()
    {
        return parameters;
    }

    @Override
    @NonNull
    public String getQueryString()
    {
        return parameters.getQueryString();
    }

    @NonNull
    @Override
    public HashMap<String, Object> getQueryMap()
    {
        return parameters.getQueryMap();
    }

    @Override
    @NonNull
    public String getType()
    {
        return "DealersListings";
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // isHomeScreenSearch is not consulted here, so home-screen and normal searches send the
        // same map.
        String customerId = getParameters().get("autobase_customer_id").getValue();

        return motorsDealerApi.retrieveDealersListingsRx(customerId, getQueryMap());
    }

    @Override
    @NonNull
    public String getCategory()
    {
        // If the base category is non-empty it is returned as is; an empty category falls through
        // to "0001-".
        String category = super.getCategory();

        if (!category.isEmpty())
        {
            return category;
        }

        return "0001-";
    }

    @Override
    public int getId()
    {
        return -119;
    }
}
