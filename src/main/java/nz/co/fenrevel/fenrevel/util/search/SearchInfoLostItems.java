/*
 * Describes the lost-items search: it adds one single-select Filter parameter, sends that filter's
 * value plus the remaining query map to MyFenreVelApi.retrieveLostItemsRx, wraps cards in
 * LostDecorator, and allows deletion by listing id with the LOST bulk delete type.
 * getSearchObservable reads the Filter parameter without a null check, so createParameters has to
 * have added it before a search is started.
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
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelLost;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.LostDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoLostItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    public SearchInfoLostItems(
        @NonNull CategoryManager categoryManager,
        @NonNull MyFenreVelApi myFenreVelApi,
        @NonNull Resources resources
    ) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Each item pairs the value sent to the API with the text shown to the user; choosing Last
        // 7 days sends Last7Days, and an untouched filter sends the default All.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT, new ParameterItem[]{
            new ParameterItem("All", "All"),
            new ParameterItem("Last7Days", "Last 7 days"),
            new ParameterItem("Last24Hours", "Last 24 hours")
        }).setDefaultValue("All");
    }

    @Override
    @NonNull
    public String getTitle() {
        return "Lost";
    }

    @Override
    public int getId() {
        // Fixed id, distinct from the -103 and -104 of the offers and selling searches.
        return -100;
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(
        ListingCardViewHolder viewHolder
    ) {
        return new LostDecorator(viewHolder);
    }

    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Deletion works on the listing's own id, matching canDeleteItems returning true for this
        // search.
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.LOST;
    }

    @Override
    public int getListingActivityRequestCode() {
        return 95;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isForHomeCategory) {
        // The filter value travels as its own argument because the inherited getQueryMap leaves
        // Filter out; with the default it passes All.
        String lostItemsFilter = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveLostItemsRx(lostItemsFilter, getQueryMap());
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter filterParameter = parameters.get("Filter");
        // True only when the Filter parameter exists and hasValueBeenCustomised reports a change;
        // a missing parameter counts as unfiltered.
        return (filterParameter != null && filterParameter.hasValueBeenCustomised());
    }

    @Override
    public boolean areItemsMemberOwned() {
        return false;
    }

    @Override
    public boolean canDeleteItems() {
        return true;
    }

    @Override
    public void configureEmptyState(
        @NonNull ImageView imageView,
        @NonNull TextView titleTextView,
        @NonNull TextView bodyTextView,
        @NonNull MaterialButton actionButton
    ) {
        // Unlike the selling search, the empty state is the same whether or not a filter is set,
        // and the action button is not touched.
        imageView.setImageResource(R.drawable.empty_state_lost);

        titleTextView.setText(R.string.lost_items_empty_state_title);
        bodyTextView.setText(R.string.lost_items_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return MyFenreVelLost.INSTANCE;
    }
}
