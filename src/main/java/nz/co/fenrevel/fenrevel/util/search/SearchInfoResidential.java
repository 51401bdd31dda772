/*
 * Describes the residential property search. It uses a fixed parameter set, takes its query map
 * straight from the parameter list, and sends requests to the residential property endpoint,
 * through the home-screen preparation when asked. As an Observer it drops district and suburb
 * whenever the region parameter changes, and addLocationParameters replaces any named location
 * with map bounds.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoResidential extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

	@NonNull
	private final SearchApi searchApi;

	SearchInfoResidential(@NonNull CategoryManager categoryManager,
						  @NonNull SearchApi searchApi,
						  @NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	@Override
	public void update(@NonNull Observable observable, Object data) {
		// The observable must be an InformerWithParameter or this cast fails; changes to any
		// parameter other than region are ignored.
		InformerWithParameter param = (InformerWithParameter) observable;
		if (param.getParameter().getName().equalsIgnoreCase("region")) {
			parameters.removeDistrictAndSuburb();
		}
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

	@NonNull
	@Override
	public String getType() {
		return "Residential";
	}

	@Override
	protected void createParameters() {
		// member_listing defaults to an empty string, category is added inactive, and the two
		// return flags after it are marked non-clearable.
		parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		// Populate the parameters
		parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
		parameters.add("category", ParameterType.STRING).setActive(false);
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
		parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
	}

	@Override
	@NonNull
	public String getCategory() {
		return "0350-5748-3399-";
	}

	@NonNull
	@Override
	public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
		// Home-screen requests pass the map through SearchManager.prepareHomeScreenSearch first;
		// both branches call the residential property endpoint.
		Map<String, Object> params = isHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
		return searchApi.searchResidentialPropertyRx(params);
	}

	@Override
	public void addLocationParameters(@NonNull SearchBounds searchBounds) {
		// Bounds are set before region, district and suburb are cleared, so afterwards only the
		// bounds describe the location among these parameters.
		getParameters().setLocation(searchBounds);
		getParameters().clear("region");
		getParameters().clear("district");
		getParameters().clear("suburb");
	}

	@Override
	public int getId() {
		return 4;
	}
}
