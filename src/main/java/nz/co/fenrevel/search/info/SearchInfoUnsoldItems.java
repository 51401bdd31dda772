/*
 * Sets up the member's unsold-items list. A single-select "Filter" parameter offers five date or
 * offer options and defaults to Last45Days. getSearchObservable fetches through
 * MyFenreVelApi.retrieveUnsoldItemsRx, cards get an UnsoldDecorator, and bulk delete is keyed by
 * listing id. The Filter value feeds both the API request and isSearchFiltered, and
 * isSearchFiltered picks the configureEmptyState branch. When the list is unfiltered, the session
 * summary's selling count decides which call-to-action the empty-state button carries.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.view.View;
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
import nz.co.fenrevel.search.info.decorator.UnsoldDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoUnsoldItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * Read only in configureEmptyState, where the summary's selling count chooses the button's
     * action.
     */
    @NonNull
    private final SessionManager sessionManager;

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    /**
     * Only the session manager and API are kept in this class; the category manager and resources
     * go to the superclass.
     */
    public SearchInfoUnsoldItems(@NonNull SessionManager sessionManager,
                                 @NonNull CategoryManager categoryManager,
                                 @NonNull MyFenreVelApi myFenreVelApi,
                                 @NonNull Resources resources) {
        super(categoryManager, resources);
        this.sessionManager = sessionManager;
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Registers the one "Filter" parameter under the key that isSearchFiltered and
        // getSearchObservable look up. setDefaultValue names its item by the first string, here
        // Last45Days.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
                new ParameterItem("Last45Days", "Last 45 days"),
                new ParameterItem("Last7Days", "Last 7 days"),
                new ParameterItem("Last24Hours", "Last 24 hours"),
                new ParameterItem("ItemsIHaveOffered", "Items I have offered"),
                new ParameterItem("ItemsICanRelist", "Items I can relist")
        ).setDefaultValue("Last45Days");
    }

    @Override
    public int getId() {
        // Fixed negative id, distinct from the watchlist (-102) and won (-101) configurations.
        return -106;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Unsold";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder holder) {
        return new UnsoldDecorator(holder);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Unsold items are deleted by listing id, unlike won items, which use the purchase id.
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.UNSOLD;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // True here, whereas the watchlist and won lists report false.
        return true;
    }

    @Override
    public boolean isSearchFiltered() {
        // A missing Filter parameter counts as unfiltered rather than throwing.
        Parameter dateSelectionParam = parameters.get("Filter");
        return dateSelectionParam != null && dateSelectionParam.hasValueBeenCustomised();
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreen) {
        // The currently selected option, default included, is sent as the first argument;
        // isHomeScreen plays no part in this list's request.
        String dateSelection = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveUnsoldItemsRx(dateSelection, getQueryMap());
    }

    @Override
    public int getListingActivityRequestCode() {
        // Differs from the watchlist (91) and won (92) request codes.
        return 97;
    }

    @Override
    public void configureEmptyState(@NonNull ImageView iconView,
                                    @NonNull TextView titleTextView,
                                    @NonNull TextView bodyTextView,
                                    @NonNull MaterialButton actionButton) {
        // Icon and title are the same in every branch; only the body text and the button depend on
        // the filter and selling state.
        iconView.setImageResource(R.drawable.empty_state_unsold);
        titleTextView.setText(resources.getString(R.string.empty_state_unsold_title));

        // When a custom filter is active, the body gets filtered-specific text and the action
        // button is hidden.
        if(isSearchFiltered()) {
            bodyTextView.setText(resources.getString(R.string.empty_state_body_filtered));
            actionButton.setVisibility(View.GONE);
        }
        else {
            // Set visible explicitly, so a button hidden by an earlier filtered call reappears.
            actionButton.setVisibility(View.VISIBLE);
            // Example: with the default filter and a selling count of 3, the body shows the unsold
            // text and the button is tagged ShowSellingItemsAction. With a count of 0, it gets the
            // fallback body and ListAnItemAction. The tag carries the chosen action singleton.
            if(sessionManager.requireSummary().getSellingCount() > 0) {
                bodyTextView.setText(resources.getString(R.string.empty_state_unsold_body));
                actionButton.setTag(ShowSellingItemsAction.INSTANCE);
                actionButton.setText(resources.getString(R.string.empty_state_unsold_button));
            }
            else {
                bodyTextView.setText(resources.getString(R.string.empty_state_unsold_body_fallback));
                actionButton.setTag(ListAnItemAction.INSTANCE);
                actionButton.setText(resources.getString(R.string.empty_state_selling_button));
            }
        }
    }

    @NonNull
    @Override
    public Screen getScreen() {
        // Analytics screen reported for the unsold list.
        return Screen.ScreenView.MyFenreVelUnsold.INSTANCE;
    }
}
