/*
 * Describes the member's unsold-items search, mirroring the sold search with its own filter
 * values, decorator, delete key and empty state. A single-select "Filter" parameter is registered
 * in createParameters. Its value goes to retrieveUnsoldItemsRx together with the superclass query
 * map, and its customisation state drives isSearchFiltered. Items are deleted by listing id, and
 * the empty-state button offers either the selling list or listing an item, based on the session
 * summary's selling count.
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
import nz.co.fenrevel.feature.search.util.ShowSellingItemsAction;
import nz.co.fenrevel.search.api.ui.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.UnsoldDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoUnsoldItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * Used only in configureEmptyState, to read the selling count from the session summary.
     */
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    SearchInfoUnsoldItems(@NonNull SessionManager sessionManager,
                          @NonNull CategoryManager categoryManager,
                          @NonNull MyFenreVelApi myFenreVelApi,
                          @NonNull Resources resources) {
        super(categoryManager, resources);

        this.sessionManager = sessionManager;
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Offers five filter values, fewer than the sold search. The default is "Last45Days",
        // given in value form and not as the label.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
            new ParameterItem("Last45Days", "Last 45 days"),
            new ParameterItem("Last7Days", "Last 7 days"),
            new ParameterItem("Last24Hours", "Last 24 hours"),
            new ParameterItem("ItemsIHaveOffered", "Items I have offered"),
            new ParameterItem("ItemsICanRelist", "Items I can relist")
        ).setDefaultValue("Last45Days");

    }

    @NonNull
    @Override
    public String getTitle() {
        return "Unsold";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder cell) {
        return new UnsoldDecorator(cell);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Unsold items are keyed for deletion by listing id, unlike sold and won, which use the
        // purchase id.
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.UNSOLD;
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter parameter = parameters.get("Filter");
        // A missing Filter parameter yields false, and so does one whose value is not reported as
        // customised.
        return parameter != null && parameter.hasValueBeenCustomised();
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        String filter = parameters.get("Filter").getValue();
        // fromHomeScreen is ignored here; the request always carries the raw query map from
        // getQueryMap().
        return myFenreVelApi.retrieveUnsoldItemsRx(filter, getQueryMap());
    }

    @Override
    public void configureEmptyState(@NonNull ImageView emptyStateImage,
                                    @NonNull TextView emptyStateTitle,
                                    @NonNull TextView emptyStateBody,
                                    @NonNull MaterialButton emptyStateButton) {
        emptyStateImage.setImageResource(R.drawable.empty_state_unsold);
        emptyStateTitle.setText(resources.getString(R.string.empty_state_unsold_title));

        // When filtered, only the shared filtered message shows and the button is hidden, whatever
        // the selling count.
        if (isSearchFiltered()) {
            emptyStateBody.setText(resources.getString(R.string.empty_state_body_filtered));
            emptyStateButton.setVisibility(View.GONE);
        } else {
            // Restored here because the filtered branch sets GONE on the same button.
            emptyStateButton.setVisibility(View.VISIBLE);

            // Unlike the sold search, the summary comes from requireSummary() with no null branch,
            // and the test is on the selling count. For example, a selling count of 2 offers
            // ShowSellingItemsAction, while 0 offers ListAnItemAction.
            if (sessionManager.requireSummary().getSellingCount() > 0) {
                emptyStateBody.setText(resources.getString(R.string.empty_state_unsold_body));
                emptyStateButton.setTag(ShowSellingItemsAction.INSTANCE);
                emptyStateButton.setText(resources.getString(R.string.empty_state_unsold_button));
            } else {
                emptyStateBody.setText(resources.getString(R.string.empty_state_unsold_body_fallback));
                emptyStateButton.setTag(ListAnItemAction.INSTANCE);
                // Reuses the selling button text that the sold search's fallback branch also
                // shows.
                emptyStateButton.setText(resources.getString(R.string.empty_state_selling_button));
            }
        }
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelUnsold.INSTANCE;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // The member owns these listings, as with sold items; watchlist and won return false.
        return true;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    // region Navigation
    @Override
    public int getId() {
        // Kept distinct from -105, -102 and -101, which the other three searches return.
        return -106;
    }

    @Override
    public int getListingActivityRequestCode() {
        // Request code 97, distinct from the 94, 91 and 92 used by the other searches.
        return 97;
    }
    // endregion
}
