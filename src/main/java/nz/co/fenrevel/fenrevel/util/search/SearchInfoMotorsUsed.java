/*
 * Describes the used-cars search, which works like the other motors searches: the parameter list's
 * query string is parsed into a map carrying this search's fixed category, and the general search
 * endpoint is called with it. configureWithCategory lets a car subcategory preset the "make"
 * parameter with the category's name. getSearchObservable also adds return_parameter_counts to the
 * request, but only when that parameter is active and holds the All value.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoMotorsUsed extends AbstractSearchInfo implements SearchInfoType {

	@NonNull
	private final SearchApi searchApi;

	public SearchInfoMotorsUsed(@NonNull CategoryManager categoryManager,
								@NonNull SearchApi searchApi,
								@NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	public void configureWithCategory(Category category) {
		// Only a non-null category whose mcat is a car subcategory changes anything, and the
		// category name itself, not its id, becomes the make value.
		if (category != null && MotorsListingUtil.isCarSubCategory(category.getMcat())) {
			boolean found = false;
			// Every parameter named "make" is updated; a dynamic single-select "make" labelled
			// Make is appended only if none was found.
			for (Parameter parameter : getParameters()) {
				if (parameter.getName().equals("make")) {
					parameter.setValue(category.getName());
					found = true;
				}
			}
			if (!found) {
				Parameter parameter = new Parameter("make", ParameterType.LIST_SINGLE_SELECT);
				parameter.setDisplayName("Make");
				parameter.setValue(category.getName());
				parameter.setDynamic(true);
				getParameters().add(parameter);
			}
		}
	}

	@Override
	protected void createParameters() {
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		// Populate the parameters
		parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
		parameters.add("category", ParameterType.STRING).setActive(false);
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
		parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true").setClearable(false);
		parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
	}

	@NonNull
	@Override
	public ParameterList getParameters() {
		return parameters;
	}

	@NonNull
	@Override
	public String getQueryString() {
		return parameters.getQueryString();
	}

	@NonNull
	@Override
	public HashMap<String, Object> getQueryMap() {
		HashMap<String, Object> result = new HashMap<>();
		String inputString = getQueryString();

		// Pieces lacking "=" are skipped, and each piece is split at its first "=" only, so for
		// "make=abc&x" the map gets make -> "abc" and nothing for x.
		for (String s : inputString.split("&")) {
			if (s.contains("=")) {
				String[] splitString = s.split("=", 2);
				result.put(splitString[0], splitString[1]);
			}
		}
		// Overrides any parsed category with the fixed one from getCategory.
		result.put("category", getCategory());

		return result;
	}

	@NonNull
	@Override
	public String getType() {
		return "UsedMotors";
	}

	@Override
	@NonNull
	public String getCategory() {
		return "0001-0268-";
	}

	@NonNull
	@Override
	public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
		Map<String, Object> params = isHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

		// Add the return_parameter_counts param only if it is active and is set to a value of All
		for (Parameter parameter : parameters) {
			if (parameter.isActive()
					&& "return_parameter_counts".equals(parameter.getName())
					&& SearchReturnParameterCount.All.toString().equalsIgnoreCase(parameter.getValue())) {
				params.put(parameter.getName(), parameter.getValue());
			}
		}

		return searchApi.searchGeneralRx(params);
	}

	@Override
	public int getId() {
		return 1;
	}
}
