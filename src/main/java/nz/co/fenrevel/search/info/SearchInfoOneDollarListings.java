/*
 * Runs the one-dollar listings search. It reuses the parameters and query map of
 * SearchInfoPopularListings, but sends them through ListingApi.retrieveOneDollarListingsRx instead
 * of the general search API.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoOneDollarListings extends SearchInfoPopularListings
{
	@NonNull
	private final ListingApi listingApi;

	public SearchInfoOneDollarListings(@NonNull CategoryManager categoryManager, @NonNull ListingApi listingApi,
		@NonNull Resources resources)
	{
		super(categoryManager, resources);
		this.listingApi = listingApi;
	}

	@Override
	@NonNull
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		Map<String, Object> searchQuery;
		// A search started from home is passed through SearchManager.prepareHomeScreenSearch
		// before it is sent; otherwise the plain query map is used.
		if (fromHome)
		{
			searchQuery = SearchManager.prepareHomeScreenSearch(getQueryMap());
		}
		else
		{
			searchQuery = getQueryMap();
		}

		return listingApi.retrieveOneDollarListingsRx(searchQuery);
	}

	@Override
	public int getId()
	{
		return -116;
	}
}
