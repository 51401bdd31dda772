/*
 * Defines the jobs search: it builds the job search parameters, turns their values into a query
 * string and a query map, and sends that map to the jobs search endpoint. The query and search
 * methods read the parameters that createParameters adds, so createParameters has to run first.
 * getQueryString rewrites a dashed category value into a category plus an optional subcategory,
 * getQueryMap splits that string into pairs, and getSearchObservable sends the map, first passing
 * it through the home screen preparation when asked. update reacts to value changes on the
 * category parameter, which createParameters subscribes this object to.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoJobs extends AbstractSearchInfo implements SearchInfoType, Observer {

    /*
     * Constants
     */
    private static final String TAG = SearchInfoJobs.class.getName();

    @NonNull
    private final SearchApi searchApi;

    /**
     * Constructor
     */
    public SearchInfoJobs(@NonNull CategoryManager categoryManager,
                          @NonNull SearchApi searchApi,
                          @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void createParameters() {
        // Category dynamic list parameter
        parameters.addCategory(true, "5000-", categoryManager).getValueObservable().addObserver(this);
        parameters.get("category").setDefaultValue("5000-", true);

        // member_listing parameter
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");

        // Search string parameter
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);

        // Date from
        parameters.add("date_from", ParameterType.DATE);

        //Required params
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);

        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
                .setClearable(false);

        parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true")
                .setClearable(false);
    }

    @NonNull
    @Override
    public final ParameterList getParameters() {
        return parameters;
    }

    @NonNull
    @Override
    public final HashMap<String, Object> getQueryMap() {
        // Splits on "&" and keeps only pieces that contain "=", splitting each at the first "="
        // only. For example "a=1&b=x=y&c" gives {a=1, b=x=y}, and a later duplicate key overwrites
        // an earlier one.
        String[] queryValues = getQueryString().split("&");
        HashMap<String, Object> queryMap = new HashMap<>();
        for (String queryValue : queryValues) {
            if (queryValue.contains("=")) {
                String[] value = queryValue.split("=", 2);
                queryMap.put(value[0], value[1]);
            }
        }

        return queryMap;
    }

    @NonNull
    @Override
    public final String getQueryString() {
        // The category value is a dash-joined path such as "5000-5001-5002-", and the first
        // segment is dropped before the rest is sent.
        String queryString = parameters.getQueryString();
        String category = parameters.getCategory();
        if (category.contains("-")) {
            String joinedString = "category=" + category;
            // Trace for "5000-5001-5002-": this gives "5001-5002-", and split drops the trailing
            // empty piece, giving ["5001","5002"]. The query then gets "category=5001" plus
            // "&subcategory=5001-5002-". For "5000-5001-" only one piece is left, so the result is
            // just "category=5001". For "5000-" the rest is empty and becomes "category=".
            String updatedCategory = category.substring(category.indexOf("-") + 1);
            String newQueryString;
            if (updatedCategory.contains("-")) {
                String[] mcats = updatedCategory.split("-");
                if (mcats.length >= 2) {
                    // replace only changes the query when it holds the exact text
                    // "category=<value>". The subcategory list is appended at the end and repeats
                    // the first segment.
                    newQueryString = queryString.replace(joinedString, "category=" + mcats[0]) + "&subcategory=";
                    StringBuilder itemsToAppend = new StringBuilder(newQueryString);

                    for (String mcat : mcats) {
                        itemsToAppend.append(mcat).append("-");
                    }
                    newQueryString = itemsToAppend.toString();
                } else {
                    newQueryString = queryString.replace(joinedString, "category=" + mcats[0]);
                }
            } else {
                newQueryString = queryString.replace(joinedString, "category=" + updatedCategory);
            }
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "original query string='" + queryString + "'");
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "new query string='" + newQueryString + "'");
            queryString = newQueryString;
        }
        return queryString;
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        // Both branches build a fresh map from the current parameter values.
        Map params = isHomeScreenSearch ?
                SearchManager.prepareHomeScreenSearch(getQueryMap()) :
                getQueryMap();
        return searchApi.searchJobsRx(params);
    }

    @NonNull
    @Override
    public final String getType() {
        return "Job";
    }

    @Override
    public final void update(@NonNull java.util.Observable observable, Object arg) {
        // The cast assumes every observed object is an InformerWithParameter, as registered in
        // createParameters. A region change drops district and suburb, and a change on a dynamic
        // category parameter reloads its category list.
        InformerWithParameter informerWithParameter = (InformerWithParameter) observable;
        if ("region".equalsIgnoreCase(informerWithParameter.getParameter().getName())) {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + informerWithParameter.getPreviousValue() + "' to '" + informerWithParameter.getValue() + "'");
            // Region changed, reset District and Suburb
            parameters.removeDistrictAndSuburb();
        } else if (informerWithParameter.getParameter().getName().equalsIgnoreCase("category") &&
                informerWithParameter.getParameter() instanceof ParameterDynamicCategory) {
            // Category changed, reload the categories
            ((ParameterDynamicCategory) informerWithParameter.getParameter()).reloadCategories();
        }
    }

    @Override
    public final int getId() {
        return 13;
    }

}
