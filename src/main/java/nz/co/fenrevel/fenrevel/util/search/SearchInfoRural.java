/*
 * Defines a rural property search: it builds the query parameters, exposes them as a query string
 * or map, and starts the rural search through SearchApi as an RxJava observable. It is also an
 * Observer of parameter changes, and a change to region removes the district and suburb that went
 * with it. addLocationParameters switches the search from named places to map bounds. All methods
 * share the one inherited parameters list, so edits from update or addLocationParameters flow
 * straight into the next query map.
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
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 * Search info for rural property searches
 */
public class SearchInfoRural extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

    /**
     * Tag for the debug log line written on a region change.
     */
    private static final String TAG = SearchInfoRural.class.getName();

    /**
     * Client used by getSearchObservable to run the rural search.
     */
    @NonNull
    private final SearchApi searchApi;

    /**
     * Package-private constructor; the category manager and resources are handed to the
     * superclass.
     */
    SearchInfoRural(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * Fills the inherited parameters list. member_listing starts as an empty string and category
     * starts inactive. return_metadata ("true") and return_collections ("false") are marked not
     * clearable.
     */
    @Override
    protected void createParameters() {
        //member listing
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        //Search_String
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        //Category
        parameters.add("category", ParameterType.STRING).setActive(false);
        //Return Metadata
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);
        //Return Collections
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
                .setClearable(false);
    }

    @Override
    @NonNull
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
    public HashMap<String,Object> getQueryMap() {
        return parameters.getQueryMap();
    }

    /**
     * Casts the observable to InformerWithParameter and its values to String, so a different
     * informer or a non-String value throws ClassCastException.
     */
    @Override
    public void update(@NonNull Observable observable, Object data) {
        //get the parameters in the observer parameter
        final InformerWithParameter changed = (InformerWithParameter) observable;
        final Parameter changedParameter = changed.getParameter();

        // These two values are used only in the debug message.
        final String newOld = (String) changed.getPreviousValue();
        final String newNew = (String) changed.getValue();

        //if the change is actually "region", remove district and suburb
        if (changedParameter.getName().equalsIgnoreCase("region")) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + newOld + "' to '" + newNew + "'");
            // Runs for "region" in any letter case. It removes district and suburb because they
            // were chosen under the previous region.
            parameters.removeDistrictAndSuburb();
        }
    }

    @NonNull
    @Override
    public String getType() {
        return "Rural";
    }

    @NonNull
    @Override
    public String getCategory() {
        return "0350-5745-";
    }

    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean homeScreenSearch) {
        // When homeScreenSearch is true, the map is first passed through
        // SearchManager.prepareHomeScreenSearch; otherwise the map is sent as built.
        final Map<String, Object> queryMap = homeScreenSearch ?
                SearchManager.prepareHomeScreenSearch(getQueryMap()) :
                getQueryMap();
        return searchApi.searchRuralPropertyRx(queryMap);
    }

    @Override
    public void addLocationParameters(@NonNull SearchBounds searchBounds) {
        // Bounds are applied before region, district and suburb are cleared, so the query carries
        // only the bounds.
        getParameters().setLocation(searchBounds);
        getParameters().clear("region");
        getParameters().clear("district");
        getParameters().clear("suburb");
    }

    @Override
    public int getId() {
        // Fixed numeric identifier for this search kind.
        return 8;
    }
}
