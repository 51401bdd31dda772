/*
 * Serves as the base for listing feeds that need only the return_metadata flag. It sets up that
 * one non-clearable parameter and exposes the shared parameter list, its query string and its
 * query map, leaving the search call and the id to subclasses.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

public abstract class SearchInfoPopularListings extends AbstractSearchInfo {

	SearchInfoPopularListings(@NonNull CategoryManager categoryManager, @NonNull Resources resources) {
		super(categoryManager, resources);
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
		// Returns the parameter list's own map directly, with no category entry added.
		return parameters.getQueryMap();
	}

	@Override
	protected void createParameters() {
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
	}
}
