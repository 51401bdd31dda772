/*
 * Sends the popular-listings parameters to the one-dollar listings endpoint of ListingApi instead
 * of a search endpoint, reusing the inherited parameter list and query map.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.SearchManager;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoOneDollarListings extends SearchInfoPopularListings {

	@NonNull
	private final ListingApi listingApi;

	public SearchInfoOneDollarListings(@NonNull CategoryManager categoryManager,
									   @NonNull ListingApi listingApi,
									   @NonNull Resources resources) {
		super(categoryManager, resources);
		this.listingApi = listingApi;
	}

	@NonNull
	@Override
	public Observable<Response<SearchResponse>> getSearchObservable(boolean forHomeScreen) {
		// For the home screen the query map first goes through
		// SearchManager.prepareHomeScreenSearch; otherwise it is sent as built.
		Map<String, Object> params = forHomeScreen ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
		return listingApi.retrieveOneDollarListingsRx(params);
	}

	@Override
	public int getId() {
		// Fixed id, distinct from the ids returned by the other search types shown here.
		return -116;
	}
}
