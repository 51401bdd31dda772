/*
 * Describes the member's watchlist search. A single-select "Filter" parameter, defaulting to
 * "All", is read when building the request and when reporting whether the search is filtered.
 * Home-screen requests pass the query map through SearchManager.prepareHomeScreenSearch before
 * calling retrieveWatchlistRx. Cards get a WatchlistDecorator, which also receives the session
 * manager. The empty state is fixed and does not depend on the filter.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.feature.search.util.SearchManager;
import nz.co.fenrevel.search.api.ui.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.WatchlistDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoWatchlist extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * Handed to each WatchlistDecorator in getDecoratedListingCard; this class reads nothing from
     * it directly.
     */
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    /**
     * Public, unlike the package-private constructors of the sold, unsold and won searches.
     */
    public SearchInfoWatchlist(@NonNull SessionManager sessionManager,
                               @NonNull CategoryManager categoryManager,
                               @NonNull MyFenreVelApi myFenreVelApi,
                               @NonNull Resources resources) {
        super(categoryManager, resources);

        this.sessionManager = sessionManager;
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // The default is "All", not a time window as in the sold and unsold searches.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
            new ParameterItem("All", "All"),
            new ParameterItem("ClosingToday", "Closing today"),
            new ParameterItem("LeadingBids", "Leading bids"),
            new ParameterItem("ReserveMet", "Reserve met"),
            new ParameterItem("ReserveNotMet", "Reserve not met")
        ).setDefaultValue("All");
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Watchlist";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder cell) {
        // A new decorator wraps each cell passed in, and each one shares this instance's session
        // manager.
        return new WatchlistDecorator(cell, sessionManager);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Watchlist entries are deleted by listing id, since they are not purchases.
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.WATCHLIST;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // Read before the home-screen branch, so the filter value is the same whichever screen
        // started the search.
        String filter = parameters.get("Filter").getValue();
        Map<String, String> queryMap = getQueryMap();

        // Only a home-screen request has its query map replaced by the result of
        // SearchManager.prepareHomeScreenSearch; otherwise getQueryMap() is sent as it is.
        if (fromHomeScreen) {
            queryMap = SearchManager.prepareHomeScreenSearch(queryMap);
        }

        return myFenreVelApi.retrieveWatchlistRx(filter, queryMap);
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter parameter = parameters.get("Filter");
        // Filtered only when the Filter parameter exists and reports a customised value.
        return parameter != null && parameter.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView emptyStateImage,
                                    @NonNull TextView emptyStateTitle,
                                    @NonNull TextView emptyStateBody,
                                    @NonNull MaterialButton emptyStateButton) {
        // Image, title and subtitle are set from fixed resource ids, and the button is never
        // touched. Unlike the sold and unsold searches, the body does not change when the search
        // is filtered.
        emptyStateImage.setImageResource(R.drawable.empty_state_watchlist);
        emptyStateTitle.setText(R.string.watchlist_empty_state_title);
        emptyStateBody.setText(R.string.watchlist_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelWatchlist.INSTANCE;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // False because the watched listings are not the member's own, unlike sold and unsold
        // items.
        return false;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    //region Navigation
    @Override
    public int getId() {
        // Distinct from -105, -106 and -101, which the other three searches return.
        return -102;
    }

    @Override
    public int getListingActivityRequestCode() {
        // Request code 91; the others use 94, 97 and 92.
        return 91;
    }
    //endregion
}
