/*
 * Sets up the won-items list. A single-select "Filter" offers date windows and defaults to All,
 * the fetch goes through retrieveWonItemsRx with getQueryMap(), cards get a WonDecorator, and the
 * empty state is fixed. Deletion is keyed by the listing's purchase id rather than its listing id,
 * under BulkDeleteType.WON. No session manager is held, and isHomeScreen does not change the
 * request.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.analytics.Screen;
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.decorator.WonDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Instrumented
public class SearchInfoWonItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    /**
     * Takes no session manager, since neither the decorator nor the empty state here reads session
     * data.
     */
    public SearchInfoWonItems(@NonNull CategoryManager categoryManager,
                              @NonNull MyFenreVelApi myFenreVelApi,
                              @NonNull Resources resources) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Four options, with All listed first and set as default; the selected value becomes the
        // first argument of retrieveWonItemsRx.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
                new ParameterItem("All", "All"),
                new ParameterItem("Last30Days", "Last 30 days"),
                new ParameterItem("Last7Days", "Last 7 days"),
                new ParameterItem("Last24Hours", "Last 24 hours")
        ).setDefaultValue("All");
    }

    @Override
    public int getId() {
        // Distinct from the unsold (-106) and watchlist (-102) ids.
        return -101;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Won";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(@NotNull ListingCardViewHolder holder) {
        return new WonDecorator(holder);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // A won listing is removed by its purchase id, unlike the listing id used by the unsold
        // and watchlist lists.
        return listing.getPurchaseId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.WON;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
        // isHomeScreen is ignored; the selected filter value and getQueryMap() go straight to the
        // API.
        String dateSelection = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveWonItemsRx(dateSelection, getQueryMap());
    }

    @Override
    public int getListingActivityRequestCode() {
        // Differs from the unsold (97) and watchlist (91) request codes.
        return 92;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // False: won items are not reported as member-owned, yet canDeleteItems still allows
        // deleting them.
        return false;
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter searchParameter = parameters.get("Filter");
        // A missing Filter parameter is treated as unfiltered.
        return searchParameter != null && searchParameter.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView iconView,
                                    @NonNull TextView titleTextView,
                                    @NonNull TextView bodyTextView,
                                    @NonNull MaterialButton actionButton) {
        // Fixed content whatever the filter; the action button is not touched here.
        iconView.setImageResource(R.drawable.empty_state_won);
        titleTextView.setText(R.string.won_items_empty_state_title);
        bodyTextView.setText(R.string.won_items_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelWon.INSTANCE;
    }
}
