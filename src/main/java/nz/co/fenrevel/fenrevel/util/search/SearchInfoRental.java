/*
 * Describes the rental property search and keeps its parameters consistent as the user edits them.
 * As an Observer it reacts to parameter changes: a new region clears district and suburb, and a
 * property_type change runs the car-park rule. That rule removes CarPark from multi-type
 * selections and turns the bedrooms and bathrooms filters off only when CarPark is picked alone.
 * Map searches go through addLocationParameters, which swaps named locations for bounds. The query
 * map comes straight from the parameter list and is sent to the rental property endpoint.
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
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoRental extends AbstractSearchInfo implements SearchInfoType,Observer, LocationSearchable {

	/**
	 * Log tag for the region-change debug message in update.
	 */
	private static final String TAG = SearchInfoRental.class.getCanonicalName();

	@NonNull
	private final SearchApi searchApi;

	SearchInfoRental(@NonNull CategoryManager categoryManager,
					 @NonNull SearchApi searchApi,
					 @NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	@Override
	protected void createParameters() {
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		// Populate the parameters
		parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
		parameters.add("category", ParameterType.STRING).setActive(false);
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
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
		return parameters.getQueryMap();
	}

	@Override
	public void update(@NonNull Observable observable, Object data) {
		// Every notification is assumed to come from an InformerWithParameter; any other
		// Observable would fail this cast.
		InformerWithParameter param = (InformerWithParameter) observable;
		Parameter parameter = param.getParameter();
		String oldValue = (String) param.getPreviousValue();
		String newValue = (String) param.getValue();
		// Region is matched ignoring case, and district and suburb are removed so that choices
		// made under the old region do not remain.
		if (parameter.getName().equalsIgnoreCase("region")) {
			LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Region changed from '" + oldValue + "' to '" + newValue + "'");
			parameters.removeDistrictAndSuburb();
		}
		else if ("property_type".equalsIgnoreCase(parameter.getName())) {
			checkForCarParks(parameter, (String) param.getValue());
		}
	}

	// =========================================================================================================
	//  Car parks
	// =========================================================================================================

	private void checkForCarParks(@NonNull Parameter parameter, String value) {
		if (ParameterItemList.isSelected(value, "CarPark")) {
			// With several types, for example "Apartment,CarPark,House", the loop rebuilds the
			// list without any CarPark entry (case ignored) to give "Apartment,House", putting
			// commas only between kept items.
			if (value != null && value.contains(",")) {
				StringBuilder strings = new StringBuilder();
				String[] values = value.split("[,]");
				for (int i = 0, count = 0; i < values.length; i++) {
					if (!"CarPark".equalsIgnoreCase(values[i])) {
						if (count > 0) {
							strings.append(",");
						}
						strings.append(values[i]);
						count++;
					}
				}
				// Only multi-value selections are rewritten, and the room filters stay on for the
				// types left. A lone "CarPark" is kept and deactivates the room filters.
				parameter.setValue(strings.toString(), true);
				parameters.activate(true, "bedrooms");
				parameters.activate("bathrooms");
				return;
			}
			parameters.deactivate(true, "bedrooms");
			parameters.deactivate("bathrooms");
		}
		else {
			parameters.activate(true, "bedrooms");
			parameters.activate("bathrooms");
		}
	}

	@NonNull
	@Override
	public String getType() {
		return "Rental";
	}

	@Override
	@NonNull
	public String getCategory() {
		return "0350-5748-4233-";
	}

	@NonNull
	@Override
	public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
		// io.reactivex.Observable is written in full because java.util.Observable is imported for
		// the Observer role.
		Map<String, Object> params = isHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
		return searchApi.searchRentalPropertyRx(params);
	}

	@Override
	public void addLocationParameters(@NonNull SearchBounds searchBounds) {
		// The bounds are applied first and region, district and suburb are then cleared, so no
		// earlier named location stays set alongside the bounds.
		getParameters().setLocation(searchBounds);
		getParameters().clear("region");
		getParameters().clear("district");
		getParameters().clear("suburb");
	}

	@Override
	public int getId() {
		return 5;
	}
}
