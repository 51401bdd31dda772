/*
 * Describes the motor boat search. createParameters fills the inherited parameter list with fixed
 * entries, getQueryMap turns the list's query string into a map and adds a fixed category path,
 * and getSearchObservable sends that map to the search API's general search. It has no
 * category-driven parameter, so the request depends only on what callers set on the list.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoMotorBoat extends AbstractSearchInfo implements SearchInfoType {

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoMotorBoat(@NonNull CategoryManager categoryManager,
                               @NonNull SearchApi searchApi,
                               @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * category is inactive and so absent from the query string; getQueryMap adds it. The return_*
     * flags are marked not clearable and default to metadata and super features on, collections
     * off.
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
     * Splits the query string at '&' and each piece at its first '=', keeping values that contain
     * '=' and dropping pieces with none. An empty query string yields a map holding only the
     * category, which is put last and overrides any parsed category key.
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
        return "0001-0348-0030-";
    }

    /**
     * Home-screen searches first pass the map through SearchManager.prepareHomeScreenSearch; both
     * paths call searchGeneralRx.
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
        return "MotorBoat";
    }

    /**
     * Identifier for this search type, distinct from the 1, 3, 4 and 5 used by the other category
     * searches here.
     */
    @Override
    public final int getId() {
        return 2;
    }
}
