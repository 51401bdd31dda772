/*
 * Describes the member's won-items search. A single-select "Filter" parameter defaulting to "All"
 * supplies the value sent to retrieveWonItemsRx along with the superclass query map, and it
 * decides isSearchFiltered. Won items are deleted by purchase id and shown through a WonDecorator.
 * The empty state is fixed, so unlike the other three searches this class holds no session
 * manager.
 */
package nz.co.fenrevel.fenrevel.util.search;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Observable;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.search.api.ui.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.WonDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class SearchInfoWonItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    /**
     * The only dependency kept here, used solely for the won-items request.
     */
    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    /**
     * Takes no SessionManager, because neither the decorator nor the empty state here reads
     * session data.
     */
    SearchInfoWonItems(@NonNull CategoryManager categoryManager,
                       @NonNull MyFenreVelApi myFenreVelApi,
                       @NonNull Resources resources) {
        super(categoryManager, resources);

        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Four filter values; "All" is the default, so no time window applies until the user picks
        // one.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
            new ParameterItem("All", "All"),
            new ParameterItem("Last30Days", "Last 30 days"),
            new ParameterItem("Last7Days", "Last 7 days"),
            new ParameterItem("Last24Hours", "Last 24 hours")
        ).setDefaultValue("All");
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Won";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(@NotNull ListingCardViewHolder cell) {
        return new WonDecorator(cell);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Won items are keyed for deletion by purchase id, as sold items are.
        return listing.getPurchaseId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.WON;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // fromHomeScreen is ignored; the filter value and raw query map are passed straight
        // through.
        String filter = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveWonItemsRx(filter, getQueryMap());
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter parameter = parameters.get("Filter");
        // Returns false when the Filter parameter is absent or its value is not reported as
        // customised.
        return parameter != null && parameter.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView emptyStateImage,
                                    @NonNull TextView emptyStateTitle,
                                    @NonNull TextView emptyStateBody,
                                    @NonNull MaterialButton emptyStateButton) {
        // Sets fixed image, title and subtitle resource ids. The button is left untouched, and the
        // text does not vary with the filter.
        emptyStateImage.setImageResource(R.drawable.empty_state_won);
        emptyStateTitle.setText(R.string.won_items_empty_state_title);
        emptyStateBody.setText(R.string.won_items_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelWon.INSTANCE;
    }

    @Override
    public boolean areItemsMemberOwned() {
        // False, as for the watchlist; only the sold and unsold searches report member-owned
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
        // Distinct from -105, -106 and -102, which the other searches return.
        return -101;
    }

    @Override
    public int getListingActivityRequestCode() {
        // Request code 92, separate from the 94, 97 and 91 of the other searches.
        return 92;
    }
    //endregion
}
