/*
 * Describes retirement-village listing searches on top of the inherited parameters list, which
 * every method here reads or writes. createParameters registers the query fields, and
 * addLocationParameters narrows the search to map bounds. getSearchObservable turns the current
 * values into a query map for the search API, and getQueryMap, getQueryString and getParameters
 * expose that same list, so they reflect whatever was last written to it. As an Observer, update
 * reacts to a region change by dropping district and suburb values so they do not carry into later
 * queries.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoRetirement extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

    private static final String TAG = SearchInfoRetirement.class.getName();
    /**
     * Read only by getSearchObservable to send the request; being final, the instance always
     * queries through the API it was built with.
     */
    @NonNull private final SearchApi searchApi;

    public SearchInfoRetirement(
            @NonNull CategoryManager categoryManager,
            @NonNull SearchApi searchApi,
            @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void addLocationParameters(
            @NonNull SearchBounds searchBounds, boolean clearOldParameters) {
        // Bounds are set before anything is cleared. Passing false keeps any earlier region,
        // district or suburb alongside the new bounds, so both kinds of location can end up in one
        // query.
        parameters.setLocation(searchBounds);
        if (clearOldParameters) {
            parameters.clear("region");
            parameters.clear("district");
            parameters.clear("suburb");
        }
    }

    @Override
    public final void createParameters() {
        // member_listing defaults to an empty string and category is added inactive. The two
        // boolean flags are marked not clearable, so return_metadata keeps its true default and
        // return_collections keeps false when the list is cleared.
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters
                .add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);
        parameters
                .add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
                .setClearable(false);
    }

    @Override
    @NonNull
    public final String getCategory() {
        return "0350-9017-";
    }

    @Override
    public final int getId() {
        return 12;
    }

    @NonNull
    @Override
    public final ParameterList getParameters() {
        return parameters;
    }

    @NonNull
    @Override
    public final HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    @NonNull
    @Override
    public final String getQueryString() {
        return parameters.getQueryString();
    }

    @Override
    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
        // From the home screen the query map goes through SearchManager.prepareHomeScreenSearch
        // first; otherwise the map from the parameter list is sent as it is.
        Map<String, Object> searchMap =
                isHomeScreen
                        ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                        : parameters.getQueryMap();
        return searchApi.searchRetirementVillagePropertyRx(searchMap);
    }

    @NonNull
    @Override
    public final String getType() {
        return "Retirement";
    }

    @Override
    public final void update(@NonNull java.util.Observable observable, Object data) {
        // Assumes the notifier is an InformerWithParameter whose previous and current values are
        // Strings; any other notifier or value type throws ClassCastException on these casts.
        InformerWithParameter informerWithParameter = (InformerWithParameter) observable;
        Parameter parameter = informerWithParameter.getParameter();
        String oldValue = (String) informerWithParameter.getPreviousValue();
        String newValue = (String) informerWithParameter.getValue();

        // The name check ignores case, so "Region" or "REGION" also triggers the reset; changes to
        // any other parameter are ignored.
        if (parameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE
                    .log(
                            Log.DEBUG,
                            TAG,
                            "Region changed from '" + oldValue + "' to '" + newValue + "'");
            // Runs on every region notification, even when the old and new values are equal,
            // because the two values are only logged and never compared.
            parameters.removeDistrictAndSuburb();
        }
    }
}
