/*
 * Defines the general keyword and category search. createParameters builds its parameter list and
 * registers this object to observe the category parameter's value. When the category changes,
 * update reloads the categories of a dynamic category parameter and works out again which
 * parameters are active; here that is only return_super_features. getParameters runs that check
 * once on first access, and getSearchObservable turns the parameter list into a query map for the
 * general search endpoint.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorGeneral;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoGeneral extends AbstractSearchInfo implements SearchInfoType, Observer, nz.co.fenrevel.search.info.api.SearchInfoGeneral
{
    @NonNull
    private final SearchApi searchApi;

    /**
     * Set after the first getParameters call so the category check runs only once there; later
     * category changes reach activateParameters through update instead.
     */
    private boolean parametersLoaded = false;

    public SearchInfoGeneral(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
                             @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    public void createParameters()
    {
        // Registers this instance as an observer of the category value, so each category change
        // calls update.
        parameters.addCategory(true, categoryManager).getValueObservable().addObserver(this);
        addKeywordFilter();
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.setSearchDefinition(new FavouriteSearchValidatorGeneral());
        parameters.add("deal_promotion_id", "Promotion", ParameterType.STRING);
        parameters.add("return_variants", "Return variants", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);

        addSuperFeatureFilter();
    }

    private void addSuperFeatureFilter()
    {
        // Starts inactive and not clearable; activateParameters switches it on only for categories
        // starting with "0001-".
        Parameter parameter = parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true");
        // Activated later depending on the selected category
        parameter.setActive(false);
        parameter.setClearable(false);
    }

    private void activateParameters()
    {
        parameters.ignoreActives();

        String category = parameters.getCategory();
        // With no category the parameter keeps its current active state, so it stays off until a
        // category is set.
        if (category != null)
        {
            // For example, a category of "0001-0268-" turns return_super_features on, while
            // "0002-" turns it off.
            boolean superFeaturesActive = category.startsWith("0001-");
            parameters.get("return_super_features").setActive(superFeaturesActive);
        }

        parameters.stopIgnoringActives();
    }

    @Override
    @NonNull
    public ParameterList getParameters()
    {
        // The first call runs the category check so the active states are set before callers read
        // the list.
        if (!parametersLoaded)
        {
            activateParameters();
            parametersLoaded = true;
        }
        return parameters;
    }

    @Override
    @NonNull
    public String getQueryString()
    {
        return parameters.getQueryString();
    }

    @NonNull
    @Override
    public HashMap<String, Object> getQueryMap()
    {
        return parameters.getQueryMap();
    }

    @Override
    @NonNull
    public String getType()
    {
        return "General";
    }

    @Override
    public int getId()
    {
        return 0;
    }


    @Override
    public void update(@NonNull Observable o, Object arg)
    {
        InformerWithParameter informer = (InformerWithParameter) o;
        Parameter parameter = informer.getParameter();
        // Only a change to the parameter named category, in any letter case, triggers the reload
        // and reactivation; other parameters' changes are ignored.
        if (parameter.getName().equalsIgnoreCase("category"))
        {
            if (parameter instanceof ParameterDynamicCategory)
            {
                ParameterDynamicCategory c = (ParameterDynamicCategory) parameter;
                c.reloadCategories();
            }
            activateParameters();
        }
    }

    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // Home screen searches pass the map through SearchManager.prepareHomeScreenSearch first.
        Map<String, Object> queryMap = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

        for (Parameter aParam : parameters)
        {
            // return_parameter_counts is added only when it is active and its value matches
            // SearchReturnParameterCount.All, ignoring case; any other value is not added here.
            if (aParam.isActive() && "return_parameter_counts".equals(aParam.getName()))
            {
                if (SearchReturnParameterCount.All.toString().equalsIgnoreCase(aParam.getValue()))
                {
                    queryMap.put(aParam.getName(), aParam.getValue());
                }
            }
        }

        return searchApi.searchGeneralRx(queryMap);
    }
}
