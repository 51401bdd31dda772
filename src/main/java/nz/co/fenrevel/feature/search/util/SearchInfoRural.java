/*
 * Describes rural property searches on top of the inherited parameters list, which all the methods
 * here share. createParameters must populate the list before the query getters or
 * getSearchObservable produce anything meaningful. addLocationParameters layers map bounds onto
 * that list and can optionally wipe the named location. getSearchObservable sends the resulting
 * query map to the rural endpoint of the search API. As an Observer, update keeps district and
 * suburb consistent whenever the region parameter reports a change.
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
public class SearchInfoRural extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

    private static final String TAG = SearchInfoRural.class.getName();
    /**
     * Held for the instance's lifetime and used only when getSearchObservable builds the rural
     * search request.
     */
    @NonNull private final SearchApi searchApi;

    public SearchInfoRural(
            @NonNull CategoryManager categoryManager,
            @NonNull SearchApi searchApi,
            @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void addLocationParameters(
            @NonNull SearchBounds searchBounds, boolean clearOldParameters) {
        // The location is always replaced. The three named-location fields are cleared only when
        // clearOldParameters is true, so with false a previously chosen region still filters
        // results alongside the new bounds.
        parameters.setLocation(searchBounds);
        if (clearOldParameters) {
            parameters.clear("region");
            parameters.clear("district");
            parameters.clear("suburb");
        }
    }

    @Override
    public final void createParameters() {
        // These are the same five entries the retirement search registers. Only the category entry
        // starts inactive, and the two return flags cannot be cleared, so return_metadata stays
        // "true" and return_collections stays "false" after a reset.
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
        // Fixed category code for this search type, returned unchanged on every call.
        return "0350-5745-";
    }

    @Override
    public final int getId() {
        return 8;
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
        // The home-screen flag only decides whether SearchManager.prepareHomeScreenSearch rewrites
        // the map. The parameter list itself is left untouched in both cases.
        Map<String, Object> searchMap =
                isHomeScreen
                        ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                        : parameters.getQueryMap();
        return searchApi.searchRuralPropertyRx(searchMap);
    }

    @NonNull
    @Override
    public final String getType() {
        return "Rural";
    }

    /**
     * Handle parameter changes. Only changes to the {@code region} parameter are acted on: the
     * {@code district} and {@code suburb} parameters are removed so they stay consistent with the
     * selected region.
     */
    @Override
    public final void update(@NonNull java.util.Observable observable, Object data) {
        // The casts require an InformerWithParameter carrying String values; a different notifier
        // or a non-String value fails here with ClassCastException before any check runs.
        InformerWithParameter informerWithParameter = (InformerWithParameter) observable;
        Parameter parameter = informerWithParameter.getParameter();
        String oldValue = (String) informerWithParameter.getPreviousValue();
        String newValue = (String) informerWithParameter.getValue();

        // Compared case-insensitively; notifications for every other parameter name fall through
        // without effect.
        if (parameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE
                    .log(
                            Log.DEBUG,
                            TAG,
                            "Region changed from '" + oldValue + "' to '" + newValue + "'");
            // No comparison of oldValue and newValue is made, so re-setting the same region still
            // removes district and suburb.
            parameters.removeDistrictAndSuburb();
        }
    }
}
