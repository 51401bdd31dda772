/*
 * Describes a flatmate search: createParameters builds the parameter list, getSearchObservable
 * sends its query map to SearchApi.searchFlatmatesRx, and two hooks reshape the location
 * parameters. addLocationParameters applies map bounds and, for point-of-interest searches, drops
 * region, district and suburb. update reacts to a reported region change by logging it and
 * removing district and suburb.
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
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Instrumented
public class SearchInfoFlatmate extends AbstractSearchInfo implements SearchInfoType,
        Observer, LocationSearchable {

    /**
     * Log tag taken from the fully qualified class name.
     */
    private static final String TAG = SearchInfoFlatmate.class.getName();

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoFlatmate(@NonNull CategoryManager categoryManager,
                              @NonNull SearchApi searchApi,
                              @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void addLocationParameters(@NotNull SearchBounds searchBounds, boolean isPoi) {
        // Bounds are always set; only when isPoi is true are region, district and suburb then
        // cleared, otherwise those three keep their values.
        this.parameters.setLocation(searchBounds);
        if (isPoi) {
            this.parameters.clear("region");
            this.parameters.clear("district");
            this.parameters.clear("suburb");
        }
    }

    @Override
    public final void createParameters() {
        this.parameters.add("member_listing",
                ParameterType.STRING).setDefaultValue("");
        this.parameters.add("search_string",
                "Keywords or property ID#",
                ParameterType.SEARCH_STRING);
        // Category is active here, unlike the commercial searches, which register it inactive.
        this.parameters.add("category",
                ParameterType.STRING).setActive(true);
        // Non-clearable flags: return_metadata defaults to "true", return_collections to "false".
        this.parameters.add("return_metadata",
                "Return metadata",
                ParameterType.BOOLEAN,
                Boolean.TRUE.toString()).setClearable(false);
        this.parameters.add("return_collections",
                "Return collections",
                ParameterType.BOOLEAN,
                Boolean.FALSE.toString()).setClearable(false);
    }

    @Override
    @NonNull
    public final ParameterList getParameters() {
        return this.parameters;
    }

    @Override
    @NonNull
    public final HashMap<String, Object> getQueryMap() {
        return this.parameters.getQueryMap();
    }

    @Override
    @NonNull
    public final String getQueryString() {
        return this.parameters.getQueryString();
    }

    @Override
    @NonNull
    public final String getType() {
        return "Flatmate";
    }

    @Override
    public final int getId() {
        return 10;
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {

        // includeNonPaidFields true passes the map through SearchManager.prepareHomeScreenSearch
        // first; false sends the map unchanged to the flatmate search.
        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                : parameters.getQueryMap();
        return searchApi.searchFlatmatesRx(queryMap);
    }

    @Override
    public final void update(@NonNull java.util.Observable observable, Object object) {
        // The cast assumes every observable this object listens to is an InformerWithParameter;
        // any other type throws ClassCastException.
        InformerWithParameter inf = (InformerWithParameter) observable;
        // Only a region change is handled, matched ignoring case, so "Region" also counts;
        // notifications for other parameters do nothing.
        if (inf.getParameter().getName().equalsIgnoreCase("region")) {
            // Logs the previous and new values at debug level, e.g. "Region changed from 'a' to
            // 'b'".
            LogUtil.INSTANCE.log(Log.DEBUG,
                    TAG,
                    "Region changed from '" + inf.getPreviousValue() + "' to '"
                            + inf.getValue() + "'");
            // Drops district and suburb whenever a region change is reported.
            this.parameters.removeDistrictAndSuburb();
        }
    }
}
