/*
 * Base for listing searches that carry only a return_metadata flag, which defaults to "true" and
 * cannot be cleared. The query map comes straight from the ParameterList. A subclass such as
 * SearchInfoOneDollarListings chooses the API call and the ID.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;

@Instrumented
public abstract class SearchInfoPopularListings extends AbstractSearchInfo
{

	SearchInfoPopularListings(@NonNull CategoryManager categoryManager, @NonNull Resources resources)
	{
		super(categoryManager, resources);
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
		// Delegates to ParameterList.getQueryMap, so, unlike the category searches, no category
		// entry is added here.
		return parameters.getQueryMap();
	}

	@Override
	protected void createParameters()
	{
		parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
	}
}
