/*
 * Configures the used-motors search. It can set a "make" parameter from a chosen car subcategory's
 * name, and builds a query map from the shared parameter list with the used-motors category code.
 * It sends that map through SearchApi.searchGeneralRx. configureWithCategory must run before
 * getSearchObservable for the make to be included. Before sending, a return_parameter_counts
 * parameter is copied into the map when it is active and set to the All value.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.search.info.ext.ListingExtensionsKt;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@SuppressWarnings("unchecked")
@Instrumented
public class SearchInfoMotorsUsed extends AbstractSearchInfo implements SearchInfoType
{

	@NonNull
	private final SearchApi searchApi;

	public SearchInfoMotorsUsed(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
		@NonNull Resources resources)
	{
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	public void configureWithCategory(Category category)
	{
		// A null category, or one that is not a car subcategory, leaves the parameters untouched.
		if (category == null)
		{
			return;
		}

		if (!ListingExtensionsKt.isCarSubCategory(category.getMcat()))
		{
			return;
		}

		boolean wasMakeFound = false;

		// The category's name is used directly as the make value. Every parameter named "make" is
		// updated, since the loop does not stop at the first.
		for (Parameter parameter : getParameters())
		{
			if (parameter.getName().equals("make"))
			{
				parameter.setValue(category.getName());
				wasMakeFound = true;
			}
		}

		// With no make parameter present, a dynamic single-select parameter labelled "Make" is
		// appended, carrying the name.
		if (!wasMakeFound)
		{
			Parameter newParam = new Parameter("make", ParameterType.LIST_SINGLE_SELECT);
			newParam.setDisplayName("Make");
			newParam.setValue(category.getName());
			newParam.setDynamic(true);
			getParameters().add(newParam);
		}
	}

	@Override
	protected void createParameters()
	{
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
		parameters.add("category", ParameterType.STRING).setActive(false);
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
		parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true")
			.setClearable(false);
		parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
	}

	@Override
	@NonNull
	public ParameterList getParameters()
	{
		return parameters;
	}

	@Override
	@NonNull
	public String getQueryString()
	{
		return parameters.getQueryString();
	}

	@Override
	@NonNull
	public HashMap<String, Object> getQueryMap()
	{
		HashMap<String, Object> queryMap = new HashMap<>();

		// Components without "=" are dropped, and the split stops at the first "=", so values may
		// themselves contain "=". The category entry below replaces any parsed one.
		for (String queryComponent : getQueryString().split("&"))
		{
			if (queryComponent.contains("="))
			{
				String[] keyValuePair = queryComponent.split("=", 2);
				queryMap.put(keyValuePair[0], keyValuePair[1]);
			}
		}
		queryMap.put("category", getCategory());

		return queryMap;
	}

	@Override
	@NonNull
	public String getType()
	{
		return "UsedMotors";
	}

	@Override
	@NonNull
	public String getCategory()
	{
		return "0001-0268-";
	}

	@NonNull
	@Override
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		Map<String, Object> searchQuery;
		if (fromHome)
		{
			searchQuery = SearchManager.prepareHomeScreenSearch(getQueryMap());
		}
		else
		{
			searchQuery = getQueryMap();
		}

		// Only an active return_parameter_counts whose value matches
		// SearchReturnParameterCount.All, ignoring case, is added, with its own value. It
		// overwrites any entry of that name already in the map; any other value leaves the map as
		// it is.
		for (final Parameter param : parameters)
		{
			if (param.isActive() && "return_parameter_counts".equals(param.getName())
				&& SearchReturnParameterCount.All.toString().equalsIgnoreCase(param.getValue()))
			{
				searchQuery.put(param.getName(), param.getValue());
			}
		}

		return searchApi.searchGeneralRx(searchQuery);
	}

	@Override
	public int getId()
	{
		return 1;
	}
}
