/*
 * Describes the motorbike search. It builds a fixed set of request parameters, turns them into a
 * query map with a fixed category path, and sends that map to the search API's general search as
 * an Rx observable. A static table maps subcategory IDs to a style string. configureWithCategory
 * looks the chosen category up in that table and writes the result into a "type" parameter,
 * creating the parameter if it is absent. The inherited parameters list is the shared state:
 * createParameters fills it, configureWithCategory edits it, and getQueryString, getQueryMap and
 * getSearchObservable read it, so the request reflects whatever edits were made before the search
 * call.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.ext.ListingExtensionsKt;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoMotorBike extends AbstractSearchInfo implements SearchInfoType {

    /**
     * Keyed by category ID as returned by Category.getId(). It is filled once by the static
     * initialiser below; being public and mutable, any later put changes lookups for every
     * instance.
     */
    @NonNull
    public static final SparseArray<String> CATEGORY_TO_TYPE = new SparseArray<>();
    private static final String TYPE_DUAL = "Dual";
    private static final String TYPE_CLASSIC = "Classic";
    private static final String TYPE_CRUISER = "Cruiser";
    private static final String TYPE_DIRT = "Dirt";
    private static final String TYPE_POCKET = "Pocket";
    private static final String TYPE_QUAD = "Quad";
    private static final String TYPE_SCOOTERS = "Scooters";
    private static final String TYPE_SPORTS = "Sports";
    private static final String TYPE_TOURERS = "Tourers";
    private static final String TYPE_OTHER = "Other";

    @NonNull
    private final SearchApi searchApi;
    @NonNull
    private final Logger logger;

    public SearchInfoMotorBike(@NonNull CategoryManager categoryManager,
                               @NonNull SearchApi searchApi,
                               @NonNull Resources resources,
                               @NonNull Logger logger) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
        this.logger = logger;
    }

    static {
        // Maps motorbike subcategory IDs to the "type" search parameter value.
        CATEGORY_TO_TYPE.put(1286, TYPE_OTHER);
        CATEGORY_TO_TYPE.put(4636, TYPE_TOURERS);
        CATEGORY_TO_TYPE.put(2509, TYPE_SPORTS);
        CATEGORY_TO_TYPE.put(3909, TYPE_SCOOTERS);
        CATEGORY_TO_TYPE.put(2912, TYPE_QUAD);
        CATEGORY_TO_TYPE.put(3443, TYPE_POCKET);
        CATEGORY_TO_TYPE.put(2506, TYPE_DUAL);
        CATEGORY_TO_TYPE.put(2911, TYPE_DIRT);
        CATEGORY_TO_TYPE.put(2508, TYPE_CRUISER);
        CATEGORY_TO_TYPE.put(2913, TYPE_CLASSIC);
    }

    /**
     * Returns the style for a subcategory ID, or null when the table has no entry. An unknown ID
     * is reported through the logger as an IllegalArgumentException but is never thrown, so
     * callers must handle null. For example 2509 yields "Sports", while an ID absent from the
     * table is logged and gives null.
     */
    private static String getTypeId(int motoCycle, Logger logger) {
        String type = CATEGORY_TO_TYPE.get(motoCycle);
        if (type == null) {
            logger.logException(
                    Log.ERROR,
                    "SearchInfoMotorBike",
                    new IllegalArgumentException("Unhandled motorbike subcategory ID: " + motoCycle)
            );
        }
        return type;
    }

    /**
     * category is added inactive, so parameters.getQueryString() leaves it out and getQueryMap
     * supplies the fixed category instead. The three return_* flags are marked not clearable and
     * default to metadata and super features on, collections off.
     */
    @Override
    public final void createParameters() {
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
        parameters.add("category", ParameterType.STRING).setActive(false);
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
                .setClearable(false);
        parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true")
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
     * Rebuilds a map from the query string. Each '&'-separated piece is split at its first '=', so
     * "a=b=c" gives key "a" and value "b=c", and pieces without '=' are dropped. An empty query
     * string therefore yields a map holding only the category. The category is put last, so it
     * replaces any category key parsed from the string.
     */
    @Override
    @NonNull
    public final HashMap<String, Object> getQueryMap() {
        HashMap<String, Object> queryMap = new HashMap<>();
        String[] split = parameters.getQueryString().split("&");
        for (String aSplit : split) {
            if (aSplit.contains("=")) {
                String[] params = aSplit.split("=", 2);
                queryMap.put(params[0], params[1]);
            }
        }

        queryMap.put("category", getCategory());
        return queryMap;
    }

    @NonNull
    @Override
    public final String getCategory() {
        return "0001-0026-1255-";
    }

    /**
     * Home-screen searches pass the map through SearchManager.prepareHomeScreenSearch first;
     * either way the map goes to searchGeneralRx.
     */
    @Override
    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map queryMap;
        if (isHomeScreenSearch) {
            queryMap = SearchManager.prepareHomeScreenSearch(getQueryMap());
        } else {
            queryMap = getQueryMap();
        }
        return searchApi.searchGeneralRx(queryMap);
    }

    @Override
    @NonNull
    public final String getType() {
        return "MotorBike";
    }

    /**
     * Numeric identifier for this search type; the other category searches here use 1, 2, 4 and 5,
     * so each value is distinct among them.
     */
    @Override
    public final int getId() {
        return 3;
    }

    /**
     * Only categories whose mcat passes isMotorbikeSubCategory are considered. A null category, a
     * non-motorbike category or an ID missing from CATEGORY_TO_TYPE leaves the parameters
     * untouched; the last case is logged by getTypeId.
     */
    public final void configureWithCategory(Category category) {
        if (category != null &&
                ListingExtensionsKt.isMotorbikeSubCategory(category.getMcat())) {
            String newTypeId = getTypeId(category.getId(), logger);

            if (newTypeId != null) {
                boolean found = false;

                // The loop does not stop at the first match, so every parameter named "type" gets
                // the new value.
                for (Parameter parameter : parameters) {
                    if (parameter.getName().equals("type")) {
                        parameter.setValue(newTypeId);
                        found = true;
                    }
                }

                // When no "type" parameter exists yet, a dynamic single-select "Style" parameter
                // is appended, so the next call finds and updates it instead of adding a second
                // one.
                if (!found) {
                    Parameter type = new Parameter("type", ParameterType.LIST_SINGLE_SELECT);
                    type.setDisplayName("Style");
                    type.setValue(newTypeId);
                    type.setDynamic(true);
                    parameters.add(type);
                }
            }
        }
    }

}
