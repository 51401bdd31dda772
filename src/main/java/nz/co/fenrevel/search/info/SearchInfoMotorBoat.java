/*
 * Configures the motor boat category search. It declares a fixed parameter list and flattens it
 * into a query map pinned to the boat category code. It sends that map through
 * SearchApi.searchGeneralRx, first passing it through SearchManager.prepareHomeScreenSearch when
 * the search starts from home. Unlike the motorbike and used-motors searches it has no subcategory
 * step, so the parameters change only through the shared ParameterList.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@SuppressWarnings("unchecked")
@Instrumented
public class SearchInfoMotorBoat extends AbstractSearchInfo implements SearchInfoType
{
	@NonNull
	private final SearchApi searchApi;

	public SearchInfoMotorBoat(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
		@NonNull Resources resources)
	{
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	@Override
	protected void createParameters()
	{
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
		// Kept inactive; getQueryMap supplies the category value from getCategory() instead.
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

		// Pieces without "=" are skipped, and only the first "=" separates key from value, so
		// "a=b=c" maps a to "b=c". A repeated key keeps its last value.
		for (String queryComponent : getQueryString().split("&"))
		{
			if (queryComponent.contains("="))
			{
				String[] keyValuePair = queryComponent.split("=", 2);
				queryMap.put(keyValuePair[0], keyValuePair[1]);
			}
		}
		// Written last, so it overrides any category pair taken from the query string.
		queryMap.put("category", getCategory());

		return queryMap;
	}

	@Override
	@NonNull
	public String getType()
	{
		return "MotorBoat";
	}

	@Override
	@NonNull
	public String getCategory()
	{
		return "0001-0348-0030-";
	}

	@Override
	@NonNull
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		Map<String, Object> searchQuery;
		if (fromHome)
		{
			// A search started from home is reshaped by SearchManager.prepareHomeScreenSearch
			// before being sent.
			searchQuery = SearchManager.prepareHomeScreenSearch(getQueryMap());
		}
		else
		{
			searchQuery = getQueryMap();
		}

		return searchApi.searchGeneralRx(searchQuery);
	}

	@Override
	public int getId()
	{
		return 2;
	}
}
