/*
 * Builds the flatmate search. It has its own parameter set: a member filter, keywords, an active
 * category and two non-clearable flags. It reads the query string and map straight from that list.
 * As a java.util.Observer it reacts to parameter changes, clearing district and suburb when the
 * region changes. Searches go to the flatmates endpoint of SearchApi, with an optional home-screen
 * preparation step.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoFlatmate extends AbstractSearchInfo implements SearchInfoType, Observer
{
    private static final String TAG = SearchInfoFlatmate.class.getName();

    @NonNull
    private final SearchApi searchApi;

    SearchInfoFlatmate(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters()
    {
        // member_listing starts as an empty string rather than unset.
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        // Unlike several sibling searches, category here is active.
        parameters.add("category", ParameterType.STRING).setActive(true);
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
        return "Flatmate";
    }

    @Override
    public void update(@NonNull Observable o, Object arg)
    {
        // The observable must be an InformerWithParameter; any other type makes this cast throw
        // ClassCastException.
        InformerWithParameter informer = (InformerWithParameter) o;
        // The parameter name is compared case-insensitively, so "Region" and "region" both match.
        if (informer.getParameter().getName().equalsIgnoreCase("region"))
        {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + informer.getPreviousValue() + "' to '" + informer.getValue() + "'");
            // District and suburb are dropped so they do not stay set for the previous region.
            parameters.removeDistrictAndSuburb();
        }
    }

    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // For a home-screen search, the map is passed through
        // SearchManager.prepareHomeScreenSearch before it is sent.
        Map<String, Object> queryMap = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

        return searchApi.searchFlatmatesRx(queryMap);
    }

    @Override
    public int getId()
    {
        return 10;
    }
}
