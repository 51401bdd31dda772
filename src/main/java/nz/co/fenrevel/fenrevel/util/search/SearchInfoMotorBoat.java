/*
 * Describes the motor boat search. createParameters sets up keywords, member listing, an inactive
 * category and three non-clearable return flags. getQueryMap parses the parameter list's query
 * string into a map whose category entry is always this search's fixed category.
 * getSearchObservable hands that map, run through SearchManager's home-screen preparation when
 * asked, to the general search endpoint.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoMotorBoat extends AbstractSearchInfo implements SearchInfoType {

	@NonNull
	private final SearchApi searchApi;

	SearchInfoMotorBoat(@NonNull CategoryManager categoryManager,
						@NonNull SearchApi searchApi,
						@NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	@Override
	protected void createParameters() {
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		// Populate the parameters
		parameters.add("search_string", "Keywords", ParameterType.SEARCH_STRING);
		// Kept inactive; getQueryMap supplies the category key itself from getCategory.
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

		// Keeps only pieces containing "=" and splits each at the first "=", so a value may itself
		// contain "="; a repeated key keeps its last value.
		for (String s : inputString.split("&")) {
			if (s.contains("=")) {
				String[] splitString = s.split("=", 2);
				result.put(splitString[0], splitString[1]);
			}
		}
		result.put("category", getCategory());

		return result;
	}

	@NonNull
	@Override
	public String getType() {
		return "MotorBoat";
	}

	@Override
	@NonNull
	public String getCategory() {
		return "0001-0348-0030-";
	}

	@NonNull
	@Override
	public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
		// getQueryMap builds a new map from the current parameters on each call, so edits made
		// before this call are included on both branches.
		Map<String, Object> params = isHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
		return searchApi.searchGeneralRx(params);
	}

	@Override
	public int getId() {
		return 2;
	}
}
