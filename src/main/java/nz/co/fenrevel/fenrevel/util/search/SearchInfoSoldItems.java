/*
 * Describes the member's sold-items search. createParameters registers a single-select "Filter"
 * parameter, and getSearchObservable, isSearchFiltered and, through it, configureEmptyState all
 * look it up by that key, so the key must match in each place. Results come from MyFenreVelApi
 * using the filter value plus the superclass query map. Cards are wrapped in a SoldDecorator, and
 * bulk deletes identify items by purchase id. When a search returns nothing, the empty state
 * depends on whether the filter was customised and on the session summary's unsold count.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Observable;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.feature.search.util.ListAnItemAction;
import nz.co.fenrevel.feature.search.util.ShowUnsoldItemsAction;
import nz.co.fenrevel.search.api.ui.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.SoldDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class SearchInfoSoldItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * Read only in configureEmptyState, where the summary's unsold count decides which action the
     * empty-state button offers.
     */
    @NonNull
    private final SessionManager sessionManager;
    /**
     * Issues the sold-items request built in getSearchObservable.
     */
    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    SearchInfoSoldItems(@NonNull SessionManager sessionManager,
                        @NonNull CategoryManager categoryManager,
                        @NonNull MyFenreVelApi myFenreVelApi,
                        @NonNull Resources resources) {
        super(categoryManager, resources);

        this.sessionManager = sessionManager;
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Each ParameterItem pairs a value with a display label. setDefaultValue is given
        // "Last45Days", the value form rather than the label, so a search run before the user
        // picks anything requests the 45-day window.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
            new ParameterItem("Last45Days", "Last 45 days"),
            new ParameterItem("Last30Days", "Last 30 days"),
            new ParameterItem("Last7Days", "Last 7 days"),
            new ParameterItem("Last3Days", "Last 3 days"),
            new ParameterItem("Last24Hours", "Last 24 hours"),
            new ParameterItem("PaymentInstructionsToSend", "Payment instructions to send"),
            new ParameterItem("FeedbackToPlace", "Feedback to place"),
            new ParameterItem("EmailSent", "Email sent"),
            new ParameterItem("PaymentReceived", "Payment received"),
            new ParameterItem("GoodsShipped", "Goods shipped"),
            new ParameterItem("SaleCompleted", "Sale completed")
      ).setDefaultValue("Last45Days");

    }

    @NonNull
    @Override
    public String getTitle() {
        return "Sold";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(@NotNull ListingCardViewHolder cell) {
        return new SoldDecorator(cell);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Sold and won items are keyed for deletion by purchase id, whereas the unsold and
        // watchlist searches use the listing id.
        return listing.getPurchaseId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.SOLD;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // Takes the Filter parameter's current value, for example "Last45Days" when nothing has
        // been chosen. fromHomeScreen does not change the request here, unlike the watchlist
        // search.
        String filter = parameters.get("Filter").getValue();

        return myFenreVelApi.retrieveSoldItemsRx(filter, getQueryMap());
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter parameter = parameters.get("Filter");
        // True only when the Filter parameter exists and reports a customised value; a missing
        // parameter counts as unfiltered.
        return parameter != null && parameter.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView emptyStateImage,
                                    @NonNull TextView emptyStateTitle,
                                    @NonNull TextView emptyStateBody,
                                    @NonNull MaterialButton emptyStateButton) {
        emptyStateImage.setImageResource(R.drawable.empty_state_sold);
        emptyStateTitle.setText(resources.getString(R.string.empty_state_sold_title));

        // A filtered empty result shows the shared filtered message and hides the button, so no
        // sold-specific action is offered.
        if (isSearchFiltered()) {
            emptyStateBody.setText(resources.getString(R.string.empty_state_body_filtered));
            emptyStateButton.setVisibility(View.GONE);
        } else {
            // Set explicitly because the filtered branch sets GONE; if the same button is passed
            // again after a filtered call, it would otherwise stay hidden.
            emptyStateButton.setVisibility(View.VISIBLE);

            // A null summary falls through to the fallback branch, just as a zero unsold count
            // does. For example, an unsold count of 3 gives the sold body and a
            // ShowUnsoldItemsAction button, while 0 or no summary gives ListAnItemAction with the
            // selling button text.
            if (sessionManager.getSummary() != null && sessionManager.getSummary().getUnsoldCount() > 0) {
                emptyStateBody.setText(resources.getString(R.string.empty_state_sold_body));
                // The tag holds the action for the button. Both unfiltered branches set it, so
                // each call overwrites whatever action an earlier call left.
                emptyStateButton.setTag(ShowUnsoldItemsAction.INSTANCE);
                emptyStateButton.setText(resources.getString(R.string.empty_state_sold_button));
            } else {
                emptyStateBody.setText(resources.getString(R.string.empty_state_sold_body_fallback));
                emptyStateButton.setTag(ListAnItemAction.INSTANCE);
                emptyStateButton.setText(resources.getString(R.string.empty_state_selling_button));
            }
        }
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelSold.INSTANCE;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // True here and for unsold items, false for the watchlist and won searches.
        return true;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    //region Navigation
    @Override
    public int getId() {
        // Differs from the ids of the unsold (-106), watchlist (-102) and won (-101) searches.
        return -105;
    }

    @Override
    public int getListingActivityRequestCode() {
        // The request code also differs across the four searches: 94 here, 97 for unsold, 91 for
        // watchlist and 92 for won.
        return 94;
    }
    //endregion
}
