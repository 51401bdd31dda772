/*
 * Describes the residential property search. createParameters fills the inherited parameter list,
 * addLocationParameters can add map bounds, and getSearchObservable sends the list's query map to
 * the residential property endpoint. As a java.util.Observer, update watches parameter changes and
 * removes district and suburb whenever region changes. No other parameter is handled, unlike the
 * rental search's property_type rule.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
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
public class SearchInfoResidential extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoResidential(@NonNull CategoryManager categoryManager,
                                 @NonNull SearchApi searchApi,
                                 @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * The bounds are always set; region, district and suburb are cleared only when
     * clearOverlappingParameters is true, otherwise they stay alongside the bounds.
     */
    @Override
    public final void addLocationParameters(@NonNull SearchBounds searchBounds, boolean clearOverlappingParameters) {
        parameters.setLocation(searchBounds);
        if (clearOverlappingParameters) {
            parameters.clear("region");
            parameters.clear("district");
            parameters.clear("suburb");
        }
    }

    /**
     * Adds only member_listing, search_string, an inactive category and two non-clearable flags,
     * with metadata on and collections off.
     */
    @Override
    public final void createParameters() {
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
                .setClearable(false);
    }

    @Override
    @NonNull
    public final ParameterList getParameters() {
        return parameters;
    }

    @Override
    @NonNull
    public final String getQueryString() {
        return parameters.getQueryString();
    }

    /**
     * Delegates to the list, so the fixed category from getCategory is not added here, unlike the
     * motor searches.
     */
    @Override
    @NonNull
    public final HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    @NonNull
    @Override
    public final String getCategory() {
        return "0350-5748-3399-";
    }

    /**
     * Home-screen searches prepare the map through SearchManager first; both paths call
     * searchResidentialPropertyRx.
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
        return searchApi.searchResidentialPropertyRx(queryMap);
    }

    @Override
    @NonNull
    public final String getType() {
        return "Residential";
    }

    @Override
    public final int getId() {
        return 4;
    }

    /**
     * The notifier is cast to InformerWithParameter, so any other Observable type throws
     * ClassCastException. The region name comparison ignores case, and district and suburb are
     * removed whatever the new region value is.
     */
    @Override
    public final void update(@NonNull java.util.Observable observable, Object obj) {
        InformerWithParameter informer = (InformerWithParameter) observable;
        Parameter parameter = informer.getParameter();

        if (parameter.getName().equalsIgnoreCase("region")) {
            parameters.removeDistrictAndSuburb();
        }
    }

}
