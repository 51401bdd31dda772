/*
 * Builds the search for commercial property for sale. It takes the parameters from
 * SearchInfoCommercial and adds a keyword field, an inactive category and two boolean flags that
 * cannot be cleared. It reports a fixed type, category and id. Searches send the parameter query
 * map to the commercial-sale endpoint of SearchApi, and home-screen searches pass that map through
 * SearchManager first.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoCommercialSale extends SearchInfoCommercial implements SearchInfoType
{
    @NonNull private final SearchApi searchApi;

    SearchInfoCommercialSale(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters()
    {
        // The parent's parameters are registered first, and the entries below are added after
        // them.
        super.createParameters();
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        // Category is registered but set inactive here.
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
    }

    @Override
    @NonNull
    public String getType()
    {
        return "CommercialSale";
    }

    @Override
    @NonNull
    public String getCategory()
    {
        return "0350-0100-5746-";
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // Home-screen searches pass the map through SearchManager.prepareHomeScreenSearch; all
        // other searches send it unchanged.
        Map<String, Object> queryMap = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

        return searchApi.searchCommercialSalePropertyRx(queryMap);
    }

    @Override
    public int getId()
    {
        return 6;
    }
}
