/*
 * Describes the rental property search and reacts to changes in its own parameters.
 * createParameters fills the inherited parameter list, addLocationParameters can write map bounds
 * into it, and getSearchObservable sends the list's query map to the rental property endpoint. As
 * a java.util.Observer, update receives parameter-change notifications: a region change removes
 * district and suburb, and a property_type change runs checkForCarParks, which strips CarPark from
 * a multi-value selection or toggles bedrooms and bathrooms. Those edits land in the same list, so
 * they shape the next query.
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
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoRental extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

    private static final String TAG = SearchInfoRental.class.getName();

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoRental(@NonNull CategoryManager categoryManager,
                            @NonNull SearchApi searchApi,
                            @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * The bounds are always set on the list. Region, district and suburb are cleared only when
     * clearOverlappingParameters is true; otherwise they stay alongside the bounds.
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

    @Override
    @NonNull
    public final HashMap<String, Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    /**
     * Not final, unlike the other getters here, so a subclass can change the path; getQueryMap
     * does not add it to the request map.
     */
    @NonNull
    @Override
    public String getCategory() {
        return "0350-5748-4233-";
    }

    @Override
    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map queryMap;
        if (isHomeScreenSearch) {
            queryMap = SearchManager.prepareHomeScreenSearch(parameters.getQueryMap());
        } else {
            queryMap = parameters.getQueryMap();
        }
        return searchApi.searchRentalPropertyRx(queryMap);
    }

    @Override
    @NonNull
    public final String getType() {
        return "Rental";
    }

    @Override
    public final int getId() {
        return 5;
    }

    /**
     * Assumes every notifier is an InformerWithParameter, so any other Observable type causes a
     * ClassCastException. The previous and new values are cast to String, and both name checks
     * ignore case.
     */
    @Override
    public final void update(@NonNull java.util.Observable observable, Object obj) {
        InformerWithParameter informer = (InformerWithParameter) observable;
        Parameter parameter = informer.getParameter();
        String oldValue = (String) informer.getPreviousValue();
        String newValue = (String) informer.getValue();

        if (parameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + oldValue + "' to '" + newValue + "'");
            // Drops district and suburb whenever region changes, whatever the new value.
            parameters.removeDistrictAndSuburb();
        } else if ("property_type".equalsIgnoreCase(parameter.getName())) {
            checkForCarParks(parameter, (String) informer.getValue());
        }
    }

    /**
     * A lone CarPark selection turns off bedrooms and bathrooms; any other value turns them back on.
     */
    private void checkForCarParks(@NonNull Parameter parameter, String value) {
        boolean hasCarParks = ParameterItemList.isSelected(value, "CarPark");
        if (hasCarParks) {
            // With several values, only CarPark is removed and bedrooms and bathrooms stay active;
            // for example "House,CarPark" becomes "House", and "CarPark,CarPark" becomes an empty
            // string. A single value with no comma that includes CarPark deactivates both instead.
            if (value != null && value.contains(",")) {
                StringBuilder valueWithoutCarPark = new StringBuilder();
                String[] valueArray = value.split("[,]");
                // i counts the values kept so far, so a comma is written only between kept entries
                // and never leads.
                int i = 0;
                for (int j = 0; j < valueArray.length; j++) {
                    String singleValue = valueArray[j];
                    if (!"CarPark".equalsIgnoreCase(singleValue)) {
                        if (i > 0) {
                            valueWithoutCarPark.append(",");
                        }
                        valueWithoutCarPark.append(singleValue);
                        i++;
                    }
                }
                parameter.setValue(valueWithoutCarPark.toString(), true);
                parameters.activate(true, "bedrooms");
                parameters.activate("bathrooms");
                return;
            }
            parameters.deactivate(true, "bedrooms");
            parameters.deactivate("bathrooms");
        } else {
            // Without CarPark both are re-activated, which undoes an earlier deactivation.
            parameters.activate(true, "bedrooms");
            parameters.activate("bathrooms");
        }
    }

}
