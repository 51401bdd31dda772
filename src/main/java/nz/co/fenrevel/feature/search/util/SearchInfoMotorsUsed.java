/*
 * Describes the used-cars search. The inherited parameter list holds the fixed entries from
 * createParameters plus an optional "make" set by configureWithCategory. getQueryMap converts the
 * list's query string into a map with a fixed category path, and getSearchObservable sends it to
 * the general search endpoint. One extra rule applies at send time: an active
 * return_parameter_counts parameter whose value matches All is copied into the map explicitly.
 * configureWithCategory must run before getSearchObservable for the make to reach the request.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.ext.ListingExtensionsKt;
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
public class SearchInfoMotorsUsed extends AbstractSearchInfo implements SearchInfoType {

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoMotorsUsed(@NonNull CategoryManager categoryManager,
                                @NonNull SearchApi searchApi,
                                @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * For a car subcategory (per isCarSubCategory on its mcat), the category's display name
     * becomes the make value; a null or non-car category changes nothing. Every existing "make"
     * parameter is updated, and a dynamic single-select one is appended only when none exists, so
     * repeated calls do not add duplicates.
     */
    public final void configureWithCategory(Category category) {

        if (category != null &&
                ListingExtensionsKt.isCarSubCategory(category.getMcat())) {
            boolean found = false;

            for (Parameter parameter : parameters) {
                if (parameter.getName().equals("make")) {
                    parameter.setValue(category.getName());
                    found = true;
                }
            }

            if (!found) {
                Parameter make = new Parameter("make", ParameterType.LIST_SINGLE_SELECT);
                make.setDisplayName("Make");
                make.setValue(category.getName());
                make.setDynamic(true);
                parameters.add(make);
            }
        }
    }

    /**
     * category is inactive, so it stays out of the query string; getQueryMap puts the fixed path
     * in instead.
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
     * Each '&' piece is split at its first '=' so values containing '=' survive; for example
     * "x=a=b" maps x to "a=b". Pieces with no '=' are skipped, and category is written last so it
     * wins over any parsed key.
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
        return "0001-0268-";
    }

    @Override
    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map queryMap;
        if (isHomeScreenSearch) {
            queryMap = SearchManager.prepareHomeScreenSearch(getQueryMap());
        } else {
            queryMap = getQueryMap();
        }
        // Pass an active return_parameter_counts through to the request when it is set to All.
        for (Parameter parameter : parameters) {
            // The value is compared with SearchReturnParameterCount.All's text ignoring case. It
            // is written after the home-screen preparation, so it is present on both paths. Any
            // other value, or an inactive parameter, leaves the map as built.
            if (parameter.isActive()
                    && "return_parameter_counts".equals(parameter.getName())
                    && SearchReturnParameterCount.All.toString().equalsIgnoreCase(parameter.getValue())) {
                queryMap.put(parameter.getName(), parameter.getValue());
            }
        }
        return searchApi.searchGeneralRx(queryMap);
    }

    @Override
    @NonNull
    public final String getType() {
        return "UsedMotors";
    }

    @Override
    public final int getId() {
        return 1;
    }

}
