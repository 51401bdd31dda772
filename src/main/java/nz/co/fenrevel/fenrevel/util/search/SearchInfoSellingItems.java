/*
 * Describes the search over the member's items for sale: it adds a six-option Filter parameter,
 * passes its value with the remaining query map to MyFenreVelApi.retrieveSellingItemsRx, wraps
 * cards in SellingDecorator, and marks items as member owned while offering no deletion. Its empty
 * state depends on isSearchFiltered, so a filtered search with no results shows different text
 * from an account with nothing listed.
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
import nz.co.fenrevel.search.api.ui.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelSelling;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.SellingDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class SearchInfoSellingItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    SearchInfoSellingItems(
        @NonNull CategoryManager categoryManager,
        @NonNull MyFenreVelApi myFenreVelApi,
        @NonNull Resources resources
    ) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Option values are what the API receives and labels are what the user sees; picking
        // Reserve not met sends ReserveNotMet, and All is used until the user picks another.
        parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT, new ParameterItem[]{
            new ParameterItem("All", "All"),
            new ParameterItem("ClosingToday", "Closing today"),
            new ParameterItem("ListingsWithBids", "Listings with bids"),
            new ParameterItem("ReserveMet", "Reserve met"),
            new ParameterItem("ReserveNotMet", "Reserve not met"),
            new ParameterItem("UnansweredQuestions", "Unanswered questions")
        }).setDefaultValue("All");
    }

    @Override
    @NonNull
    public String getTitle() {
        // Unlike the offers and lost searches, the title comes from string resources, using the
        // Resources handed to the parent constructor.
        return resources.getString(R.string.title_items_im_selling);
    }

    @Override
    public int getId() {
        // Fixed id, kept distinct from the -100 and -103 of the lost and offers searches.
        return -104;
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(
        @NotNull ListingCardViewHolder viewHolder
    ) {
        return new SellingDecorator(viewHolder);
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.INVALID;
    }

    @Override
    public int getListingActivityRequestCode() {
        return 93;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isForHomeCategory) {
        // Filter goes as a separate argument since getQueryMap drops it; this call expects the
        // Filter parameter to exist.
        String sellingFilter = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveSellingItemsRx(sellingFilter, getQueryMap());
    }

    @Override
    public boolean isSearchFiltered() {
        Parameter filterParameter = parameters.get("Filter");
        return (filterParameter != null && filterParameter.hasValueBeenCustomised());
    }

    @Override
    public boolean areItemsMemberOwned() {
        // True for this search only; the lost and offers searches return false.
        return true;
    }

    @Override
    public boolean canDeleteItems() {
        return false;
    }

    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Null, in line with canDeleteItems being false and the INVALID bulk delete type.
        return null;
    }

    @Override
    public void configureEmptyState(
        @NonNull ImageView imageView,
        @NonNull TextView titleTextView,
        @NonNull TextView bodyTextView,
        @NonNull MaterialButton actionButton
    ) {
        imageView.setImageResource(R.drawable.empty_state_selling);

        titleTextView.setText(resources.getString(R.string.empty_state_selling_title));
        // When a filter is active the body says so and the button is hidden with its tag cleared;
        // otherwise the button is shown, tagged with ListAnItemAction and given its label. Each
        // branch sets both visibility and tag, so configuring the same button again after the
        // filter changes does not leave the other branch's state behind.
        if (isSearchFiltered()) {
            actionButton.setTag(null);
            bodyTextView.setText(resources.getString(R.string.empty_state_body_filtered));
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setTag(ListAnItemAction.INSTANCE);
            bodyTextView.setText(resources.getString(R.string.empty_state_selling_body));
            actionButton.setText(resources.getString(R.string.empty_state_selling_button));
        }
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return MyFenreVelSelling.INSTANCE;
    }
}
