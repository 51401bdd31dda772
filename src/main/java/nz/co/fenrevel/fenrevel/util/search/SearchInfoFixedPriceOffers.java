/*
 * Describes the offers search among the member's own listings: it adds no search parameters,
 * fetches results through MyFenreVelApi.retrieveFixedPriceOffersRx, wraps each listing card in
 * FixedPriceOfferDecorator, and fills the empty state with the offers image and strings. Deletion
 * is switched off throughout: the bulk delete type is INVALID, canDeleteItems is false and no
 * listing identifier is given for deletion.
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
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVelOffers;
import nz.co.fenrevel.fenrevel.component.listingcards.decorators.FixedPriceOfferDecorator;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoFixedPriceOffers extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer,
    nz.co.fenrevel.search.info.api.SearchInfoFixedPriceOffers {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    SearchInfoFixedPriceOffers(
        @NonNull CategoryManager categoryManager,
        @NonNull MyFenreVelApi myFenreVelApi,
        @NonNull Resources resources
    ) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    /**
     * Left empty, so no Filter parameter exists here and isSearchFiltered can return a fixed false
     * instead of checking one.
     */
    @Override
    protected void createParameters() {
        // There are no parameters for Offers search
    }

    @Override
    @NonNull
    public String getTitle() {
        return "Offers";
    }

    @Override
    public int getId() {
        // Fixed id for this search, kept distinct from the -100 and -104 of the lost and selling
        // searches.
        return -103;
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(
        ListingCardViewHolder viewHolder
    ) {
        return new FixedPriceOfferDecorator(viewHolder);
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.INVALID;
    }

    @Override
    public int getListingActivityRequestCode() {
        return 96;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean isForHomeCategory) {
        // isForHomeCategory is not used; the query map comes from the parent, which drops any
        // Filter parameter before building it.
        return myFenreVelApi.retrieveFixedPriceOffersRx(getQueryMap());
    }

    @Override
    public boolean isSearchFiltered() {
        return false;
    }

    @Override
    public boolean areItemsMemberOwned() {
        return false;
    }

    @Override
    public boolean canDeleteItems() {
        return false;
    }

    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Returns null, in line with canDeleteItems being false and the INVALID bulk delete type.
        return null;
    }

    @Override
    public void configureEmptyState(
        @NonNull ImageView imageView,
        @NonNull TextView titleTextView,
        @NonNull TextView bodyTextView,
        @NonNull MaterialButton actionButton
    ) {
        // Only the image and the two texts are set here; the action button is left as it is.
        imageView.setImageResource(R.drawable.empty_state_offers);

        titleTextView.setText(R.string.offers_empty_state_title);
        bodyTextView.setText(R.string.offers_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return MyFenreVelOffers.INSTANCE;
    }
}
