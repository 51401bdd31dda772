/*
 * Commercial-for-lease informer. It extends the commercial base parameters with a keyword filter,
 * an inactive category parameter and two non-clearable response flags. It reports a fixed type, id
 * and category, and sends its query map to the commercial lease property search. Home screen
 * searches drop the two response flags before sending.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 * Informer for Commercial for lease related searches and listings
 */
public class SearchInfoCommercialLease extends SearchInfoCommercial implements SearchInfoType  {

    @NonNull
    private final SearchApi searchApi;

    SearchInfoCommercialLease(@NonNull CategoryManager categoryManager,
                                      @NonNull SearchApi searchApi,
                                      @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters() {
        // The parent runs first so its member_listing parameter stays in the list.
        super.createParameters();

        // Keyword filter
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);

        // The category is added but set inactive; getCategory below reports a fixed value
        // regardless of it.
        parameters.add("category", ParameterType.STRING).setActive(false);

        // Both flags are non-clearable, yet prepareHomeScreenSearch drops return_metadata and
        // return_collections, so only searches not from the home screen send them.
        parameters.add(
            "return_metadata",
            "Return metadata",
            ParameterType.BOOLEAN,
            "true"
        ).setClearable(false);

        parameters.add(
            "return_collections",
            "Return collections",
            ParameterType.BOOLEAN,
            "false"
        ).setClearable(false);
    }

    @Override
    public @NonNull
    String getType() {
        return "CommercialLease";
    }

    // Hardcode the mcat for commercial lease search
    @Override
    public @NonNull
    String getCategory() {
        // This overrides the parameter-based category, so this informer always reports this mcat
        // whatever the category parameter holds.
        return "0350-0100-5747-";
    }

    //	---------------------------------------------------------------------------
    //	Observable methods
    //	---------------------------------------------------------------------------


    @Override
    public @NonNull
    Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
        Map<String, Object> queryMap = getQueryMap();
        if (isHomeScreenSearch) {
            queryMap = SearchManager.prepareHomeScreenSearch(queryMap);
        }
        return searchApi.searchCommercialLeasePropertyRx(queryMap);
    }

    @Override
    public int getId() {
        return 7;
    }
}
