/*
 * Sets up the watchlist with the same search-info contract. A single-select "Filter" offers five
 * auction-state options and defaults to All, the fetch goes through retrieveWatchlistRx, and bulk
 * delete is keyed by listing id. Unlike the unsold and won lists, the request depends on
 * isHomeScreen: when it is true, getQueryMap() is passed through
 * SearchManager.prepareHomeScreenSearch before the call. Items are reported as not member-owned,
 * and the empty state is the same whatever the filter.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.Map;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.analytics.Screen;
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.decorator.WatchlistDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoWatchlist extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * Used only to build the card decorator; the empty state in this class does not consult the
     * session.
     */
    @NonNull
    private final SessionManager sessionManager;

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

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
        // The options are auction states, although getSearchObservable reads them into a local
        // named dateSelection. All is the default item.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
                new ParameterItem("All", "All"),
                new ParameterItem("ClosingToday", "Closing today"),
                new ParameterItem("LeadingBids", "Leading bids"),
                new ParameterItem("ReserveMet", "Reserve met"),
                new ParameterItem("ReserveNotMet", "Reserve not met")
        ).setDefaultValue("All");
    }

    @Override
    public int getId() {
        return -102;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Watchlist";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder holder) {
        // This decorator also receives the session manager, unlike the unsold and won decorators,
        // which take only the holder.
        return new WatchlistDecorator(holder, sessionManager);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.WATCHLIST;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
        String dateSelection = parameters.get("Filter").getValue();
        // Home-screen requests send the map returned by SearchManager.prepareHomeScreenSearch;
        // otherwise the getQueryMap() result is sent as is.
        Map<String, Object> queryMap = isHomeScreen ?
                SearchManager.prepareHomeScreenSearch(getQueryMap()) : getQueryMap();
        return myFenreVelApi.retrieveWatchlistRx(dateSelection, queryMap);
    }

    @Override
    public int getListingActivityRequestCode() {
        return 91;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // False: watched listings are not reported as member-owned, though canDeleteItems still
        // allows deleting them.
        return false;
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter dateSelectionParam = parameters.get("Filter");
        // A missing Filter parameter counts as unfiltered. This class's own empty-state setup
        // never calls isSearchFiltered.
        return dateSelectionParam != null && dateSelectionParam.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView iconView,
                                    @NonNull TextView titleTextView,
                                    @NonNull TextView bodyTextView,
                                    @NonNull MaterialButton actionButton) {
        // Same icon, title and body whatever the filter. The action button is left untouched, so
        // its visibility, text and tag stay as they were.
        iconView.setImageResource(R.drawable.empty_state_watchlist);
        titleTextView.setText(R.string.watchlist_empty_state_title);
        bodyTextView.setText(R.string.watchlist_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelWatchlist.INSTANCE;
    }
}
