/*
 * Configures the motorbike category search. It builds a fixed parameter list and can add or update
 * a "type" parameter from a chosen motorbike subcategory. It then turns the parameters into a
 * query map and sends that map through SearchApi.searchGeneralRx. configureWithCategory reads and
 * writes the same ParameterList that getQueryString and getQueryMap serialise, so it must run
 * before getSearchObservable for the type to reach the request. A subcategory ID missing from
 * CATEGORY_TO_TYPE is logged and leaves the parameters unchanged.
 */
package nz.co.fenrevel.search.info;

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
import nz.co.fenrevel.logging.api.Logger;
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
public class SearchInfoMotorBike extends AbstractSearchInfo implements SearchInfoType
{
	// Maps motorbike subcategory IDs to the value of the "type" search parameter
	@SuppressWarnings("WeakerAccess")
	@NonNull
	public static final SparseArray<String> CATEGORY_TO_TYPE = new SparseArray<>();

	/**
	 * Filled once at class load. getTypeId returns null for any ID not put here.
	 */
	static
	{
		CATEGORY_TO_TYPE.put(1286, "Other");
		CATEGORY_TO_TYPE.put(4636, "Tourers");
		CATEGORY_TO_TYPE.put(2509, "Sports");
		CATEGORY_TO_TYPE.put(3909, "Scooters");
		CATEGORY_TO_TYPE.put(2912, "Quad");
		CATEGORY_TO_TYPE.put(3443, "Pocket");
		CATEGORY_TO_TYPE.put(2506, "Dual");
		CATEGORY_TO_TYPE.put(2911, "Dirt");
		CATEGORY_TO_TYPE.put(2508, "Cruiser");
		CATEGORY_TO_TYPE.put(2913, "Classic");
	}

	@NonNull
	private final SearchApi searchApi;

	@NonNull
	private final Logger logger;

	public SearchInfoMotorBike(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi,
		@NonNull Resources resources, @NonNull Logger logger)
	{
		super(categoryManager, resources);
		this.searchApi = searchApi;
		this.logger = logger;
	}

	public void configureWithCategory(Category category)
	{
		if (category == null)
		{
			return;
		}

		if (!ListingExtensionsKt.isMotorbikeSubCategory(category.getMcat()))
		{
			return;
		}

		// For example, ID 2509 yields "Sports", which becomes the type value. A null result means
		// the ID had no entry; getTypeId has already logged it, so configuration stops here.
		String typeId = getTypeId(category.getId(), logger);

		if (typeId == null)
		{
			return;
		}

		boolean wasTypeFound = false;

		// The loop does not break, so if the list holds more than one parameter named "type",
		// every one of them gets the value.
		for (Parameter parameter : getParameters())
		{
			if (parameter.getName().equals("type"))
			{
				parameter.setValue(typeId);
				wasTypeFound = true;
			}
		}

		// When no "type" parameter exists, a dynamic single-select parameter labelled "Style" is
		// appended, holding the mapped value.
		if (!wasTypeFound)
		{
			Parameter newParam = new Parameter("type", ParameterType.LIST_SINGLE_SELECT);
			newParam.setDisplayName("Style");
			newParam.setValue(typeId);
			newParam.setDynamic(true);
			getParameters().add(newParam);
		}
	}

	/**
	 * Looks up the type string for a subcategory ID. An unknown ID is reported to the logger as an
	 * IllegalArgumentException without being thrown, and null is returned so the caller can skip
	 * configuration.
	 */
	private static String getTypeId(int categoryId, Logger logger)
	{
		String value = CATEGORY_TO_TYPE.get(categoryId);
		if (value == null)
		{
			logger.logException(Log.ERROR, "SearchInfoMotorBike",
				new IllegalArgumentException("Unhandled motorbike subcategory ID: " + categoryId));
		}

		return value;
	}

	@Override
	protected void createParameters()
	{
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
		// Kept inactive; the category sent with a search is taken from getCategory() inside
		// getQueryMap.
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

		// Each "&"-separated piece without "=" is dropped. The split limit of 2 keeps any later
		// "=" in the value, so "search_string=a=b" maps search_string to "a=b". A repeated key
		// keeps its last value.
		for (String queryComponent : getQueryString().split("&"))
		{
			if (queryComponent.contains("="))
			{
				String[] keyValuePair = queryComponent.split("=", 2);
				queryMap.put(keyValuePair[0], keyValuePair[1]);
			}
		}
		// Put after the loop, so it replaces any category pair parsed from the query string.
		queryMap.put("category", getCategory());

		return queryMap;
	}

	@Override
	@NonNull
	public String getType()
	{
		return "MotorBike";
	}

	@Override
	@NonNull
	public String getCategory()
	{
		return "0001-0026-1255-";
	}

	@Override
	@NonNull
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		Map<String, Object> searchQuery;
		// Home-screen searches pass the map through SearchManager.prepareHomeScreenSearch first;
		// other searches send it as built.
		if (fromHome)
		{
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
		return 3;
	}
}
