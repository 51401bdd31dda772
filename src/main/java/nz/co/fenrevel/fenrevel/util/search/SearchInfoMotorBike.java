/*
 * Describes the motorbike search. It builds a fixed set of search parameters and parses their
 * query string into a map that always carries this search's own category. That map goes to the
 * general search endpoint, through the home-screen preparation step when asked.
 * configureWithCategory can first preset the bike style by looking up the subcategory id in
 * CATEGORY_TO_TYPE and writing the result into a "type" parameter, which it creates if missing.
 * Because every query method reads the same parameter list, that preset appears in the next query
 * string, query map or search call.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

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

public class SearchInfoMotorBike extends AbstractSearchInfo implements SearchInfoType {

	/**
	 * Endpoint used by getSearchObservable; set once in the constructor.
	 */
	@NonNull
	private final SearchApi searchApi;

	/** Maps subcategory IDs to the respective motorbikes:type query string */
	@NonNull
	public static final SparseArray<String> CATEGORY_TO_TYPE = new SparseArray<>();

	static {
		// Keys are subcategory ids and values are the type text sent for them; an id not listed
		// here makes getTypeId return null, so configureWithCategory leaves the parameters
		// unchanged.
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

	SearchInfoMotorBike(@NonNull CategoryManager categoryManager,
						@NonNull SearchApi searchApi,
						@NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	public void configureWithCategory(Category category) {
		// A null category, or one whose mcat is not a motorbike subcategory, is ignored entirely.
		if (category != null && MotorsListingUtil.isMotorbikeSubCategory(category.getMcat())) {
			String typeId = getTypeId(category.getId());
			if (typeId != null) {
				boolean found = false;
				// The loop does not stop at the first match, so every parameter named "type" gets
				// the value; only when none exists is a new dynamic single-select parameter
				// labelled Style appended.
				for (Parameter parameter: getParameters()) {
					if (parameter.getName().equals("type")) {
						parameter.setValue(typeId);
						found = true;
					}
				}
				if (!found) {
					Parameter parameter = new Parameter("type", ParameterType.LIST_SINGLE_SELECT);
					parameter.setDisplayName("Style");
					parameter.setValue(typeId);
					parameter.setDynamic(true);
					getParameters().add(parameter);
				}
			}
		}
	}

	private static String getTypeId(int subcategoryId) {
		String type = CATEGORY_TO_TYPE.get(subcategoryId);
		if (type == null) {
			// An unmapped id is reported to Crashlytics as a non-fatal exception rather than
			// thrown, and null is still returned to the caller.
			FirebaseCrashlytics.getInstance().recordException(
				new IllegalArgumentException("Unhandled motorbike subcategory ID: " + subcategoryId));
		}
		return type;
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

		// Splits on "&" and then at the first "=" only, so
		// "search_string=a=b&return_metadata=true" gives search_string -> "a=b" and
		// return_metadata -> "true". Pieces without "=" are dropped, a repeated key keeps its last
		// value, and an empty query string yields a map holding only category.
		for (String s : inputString.split("&")) {
			if (s.contains("=")) {
				String[] splitString = s.split("=", 2);
				result.put(splitString[0], splitString[1]);
			}
		}
		// Written last, so it replaces any category value parsed from the query string.
		result.put("category", getCategory());

		return result;
	}

	@NonNull
	@Override
	public String getType() {
		return "MotorBike";
	}

	@Override
	@NonNull
	public String getCategory() {
		return "0001-0026-1255-";
	}

	@NonNull
	@Override
	public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
		Map<String, Object> params = isHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
		return searchApi.searchGeneralRx(params);
	}

	@Override
	public int getId() {
		return 3;
	}
}
