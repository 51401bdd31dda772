/*
 * Builds the jobs search. A dynamic category parameter is rooted at "5000-", and this object
 * observes it so the category list can be reloaded on change. The query string is rewritten to
 * split a hierarchical category into category and subcategory. The query map is then rebuilt from
 * that rewritten string, so the rewrite also reaches the Rx search call made through SearchApi.
 * Region changes clear district and suburb.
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
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoJobs extends AbstractSearchInfo implements SearchInfoType, Observer
{
    private static final String TAG = SearchInfoJobs.class.getName();

    @NonNull
    private final SearchApi searchApi;

    public SearchInfoJobs(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
                          @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    @Override
    protected void createParameters()
    {
        // Registering this object on the category's value observable is what makes update run when
        // the category changes.
        parameters.addCategory(true, "5000-", categoryManager).getValueObservable().addObserver(this);
        parameters.get("category").setDefaultValue("5000-", true);
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
        parameters.add("date_from", ParameterType.DATE);
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
        parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true").setClearable(false);
    }

    @Override
    @NonNull
    public ParameterList getParameters()
    {
        return parameters;
    }

    // Splits a hierarchical category into a top-level category and a subcategory path
    @NonNull
    @Override
    public String getQueryString()
    {
        // Example with category "5000-5100-5200-": categoryId becomes "5100-5200-", which splits
        // into ["5100","5200"]. The result replaces "category=5000-5100-5200-" with
        // "category=5100" and appends "&subcategory=5100-5200-". With "5000-5100-" the result is
        // just "category=5100". With "5000-" the categoryId is empty, giving "category=".
        String originalQueryString = parameters.getQueryString();
        String fullQueryString = originalQueryString;
        String category = parameters.getCategory();
        if (category.contains("-"))
        {
            // The rewrite is a literal text replace, so it only takes effect if the query string
            // holds exactly this text.
            String expCategory = "category=" + category;
            String categoryId = category.substring(category.indexOf("-") + 1);
            if (categoryId.contains("-"))
            {
                // String.split drops trailing empty strings, so a trailing "-" does not add an
                // empty element.
                String[] categories = categoryId.split("-");
                if (categories.length >= 2)
                {
                    // The subcategory is appended at the end of the string, and it repeats every
                    // segment after the root, including the one now used as the category.
                    StringBuilder newQueryString = new StringBuilder(fullQueryString.replace(expCategory, "category=" + categories[0]) + "&subcategory=");
                    for (String cat : categories)
                    {
                        newQueryString.append(cat).append("-");
                    }
                    fullQueryString = newQueryString.toString();
                }
                else
                {
                    fullQueryString = fullQueryString.replace(expCategory, "category=" + categories[0]);
                }
            }
            else
            {
                fullQueryString = fullQueryString.replace(expCategory, "category=" + categoryId);
            }
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "original query string='" + originalQueryString + "'");
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "new query string='" + fullQueryString + "'");
        }
        return fullQueryString;
    }

    @NonNull
    @Override
    public HashMap<String, Object> getQueryMap()
    {
        // The map is rebuilt from the rewritten string rather than taken from the parameter list,
        // so it carries the split category and subcategory. Every value is a String.
        HashMap<String, Object> map = new HashMap<>();
        for (String property : getQueryString().split("&"))
        {
            // Pieces without "=", such as empty segments from "&&", are skipped.
            if (property.contains("="))
            {
                // The limit of 2 splits only on the first "=", so values that contain "=" stay
                // whole. If a key appears twice, the later value overwrites the earlier one.
                String[] queryPart = property.split("=", 2);
                map.put(queryPart[0], queryPart[1]);
            }
        }
        return map;
    }

    @Override
    public void update(@NonNull Observable o, Object arg)
    {
        InformerWithParameter informer = (InformerWithParameter) o;
        if ("region".equalsIgnoreCase(informer.getParameter().getName()))
        {
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + informer.getPreviousValue() + "' to '" + informer.getValue() + "'");
            // Clears district and suburb so they do not stay set for the old region.
            parameters.removeDistrictAndSuburb();
        }
        else
        if (informer.getParameter().getName().equalsIgnoreCase("category"))
        {
            Parameter parameter = informer.getParameter();
            // Only a ParameterDynamicCategory is reloaded; other category parameter types are
            // ignored.
            if (parameter instanceof ParameterDynamicCategory)
            {
                ParameterDynamicCategory c = (ParameterDynamicCategory) parameter;
                c.reloadCategories();
            }
        }
    }

    @Override
    @NonNull
    public String getType()
    {
        return "Job";
    }

    @Override
    public int getId()
    {
        return 13;
    }

    @NonNull
    @Override
    public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // For a home-screen search, the rebuilt map is passed through
        // SearchManager.prepareHomeScreenSearch before it is sent.
        Map<String, Object> queryMap = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

        return searchApi.searchJobsRx(queryMap);
    }
}
