package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorGeneral;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 *
 * Search Info for general (old school) search
 *
 */
@Instrumented
public class SearchInfoGeneral extends AbstractSearchInfo implements SearchInfoType,
        Observer, nz.co.fenrevel.search.info.api.SearchInfoGeneral {

    @NonNull
    private final SearchApi searchApi;
    /**
     * Tracks whether super feature activation has run at least once through getParameters.
     */
    private boolean parametersLoaded = false;

    public SearchInfoGeneral(@NonNull CategoryManager categoryManager,
                             @NonNull SearchApi searchApi,
                             @NonNull Resources resources) {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public final void createParameters() {
        // Observing category lets update() refresh the categories and super feature activation
        // when the category changes.
        this.parameters.addCategory(true, categoryManager).getValueObservable().addObserver(this);
        this.parameters.add("search_string",
                resources.getString(R.string.search_results_filter_keyword),
                ParameterType.SEARCH_STRING);
        this.parameters.add("member_listing",
                ParameterType.STRING).setDefaultValue("");
        this.parameters.add("return_metadata",
                "Return metadata",
                ParameterType.BOOLEAN,
                Boolean.TRUE.toString()).setClearable(false);
        // The validator is set before the remaining parameters are added.
        this.parameters.setSearchDefinition(new FavouriteSearchValidatorGeneral());
        this.parameters.add("deal_promotion_id",
                "Promotion",
                ParameterType.STRING);
        this.parameters.add("return_variants",
                "Return variants",
                ParameterType.BOOLEAN,
                Boolean.TRUE.toString()).setClearable(false);
        this.parameters.add("return_collections",
                "Return collections",
                ParameterType.BOOLEAN,
                Boolean.FALSE.toString()).setClearable(false);
        // Must be added last: activateParameters looks up "return_super_features" and relies on it
        // existing.
        addSuperFeatureFilter();
    }

    @Override
    @NonNull
    public final ParameterList getParameters() {
        // Lazily applies the category-based activation on first access; after that, update() keeps
        // it in step.
        if (!parametersLoaded) {
            activateParameters();
            parametersLoaded = true;
        }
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
        return "General";
    }

    @Override
    public int getId() {
        return 0;
    }

    @NonNull
    @Override
    public final Observable<Response<SearchResponse>> getSearchObservable(
            boolean includeNonPaidFields) {

        Map<String, Object> queryMap = includeNonPaidFields
                ? SearchManager.prepareHomeScreenSearch(this.parameters.getQueryMap())
                : this.parameters.getQueryMap();

        // return_parameter_counts is forwarded only when it is active and equals All, ignoring
        // case; any other value is left as the map built it.
        for (Parameter parameter : this.parameters) {
            if (parameter.isActive()
                    && "return_parameter_counts"
                    .equals(parameter.getName())) {
                //Check if all parameter counts have been requested
                if (SearchReturnParameterCount.All.toString()
                        .equalsIgnoreCase(parameter.getValue())) {
                    // Puts the value into the map returned above, so that map must be mutable.
                    queryMap.put(parameter.getName(), parameter.getValue());
                }
            }
        }

        return searchApi.searchGeneralRx(queryMap);
    }

    /**
     * Activates and sets non-ignored parameters
     */
    private void activateParameters() {
        // Activation changes happen while ignoreActives is on, and stopIgnoringActives runs at the
        // end.
        this.parameters.ignoreActives();
        //Super features are only returned for categories under 0001-
        String category = this.parameters.getCategory();

        // With no category the super features flag keeps its previous state; for example,
        // "0001-0268-" turns it on and "0350-" turns it off.
        if (category != null) {
            this.parameters.get("return_super_features").setActive(category.startsWith("0001-"));
        }
        this.parameters.stopIgnoringActives();
    }

    /**
     * Reacts to changes of observed parameters; only a category change is handled.
     * @param observable the informer of the changed parameter.
     * @param object value passed along with the notification.
     */
    @Override
    public final void update(@NonNull java.util.Observable observable, Object object) {
        InformerWithParameter inf = (InformerWithParameter) observable;
        Parameter parameter = inf.getParameter();
        if (parameter.getName().equalsIgnoreCase("category")) {
            // Dynamic category parameters reload their category list before activation is
            // recomputed.
            if (parameter instanceof ParameterDynamicCategory) {
                ((ParameterDynamicCategory)parameter).reloadCategories();
            }
            activateParameters();
        }
    }

    private void addSuperFeatureFilter() {
        Parameter param = parameters.add("return_super_features",
                "Return super features",
                ParameterType.BOOLEAN,
                Boolean.TRUE.toString());
        // Starts inactive; activateParameters turns it on only for categories under "0001-".
        param.setActive(false);
        param.setClearable(false);
    }

}
