/*
 * Keeps the parameters and query building of SearchInfoPopularListings and changes only where the
 * query goes: the cool-listings endpoint of ListingApi. It reports the id -117.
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

public class SearchInfoCoolAuctions extends SearchInfoPopularListings
{
    @NonNull private final ListingApi listingApi;

    public SearchInfoCoolAuctions(@NonNull CategoryManager categoryManager, @NonNull ListingApi listingApi, @NonNull Resources resources)
    {
        super(categoryManager, resources);
        this.listingApi = listingApi;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch)
    {
        // For a home-screen search, the query map is first reshaped by SearchManager; otherwise it
        // is sent as built.
        Map<String, Object> queryMap = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();

        return listingApi.retrieveCoolListingsRx(queryMap);
    }

    @Override
    public int getId()
    {
        return -117;
    }
}
