/*
 * Member offers list for fixed-price offers. It adds no parameters beyond the base defaults, so
 * the base Filter stripping removes nothing. It fetches through the member API, decorates listing
 * cards with FixedPriceOfferDecorator and sets the offers empty-state image and texts. Items
 * cannot be deleted: no delete identifier, an INVALID bulk type and canDeleteItems false.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Observable;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.analytics.Screen;
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelOffers;
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.decorator.FixedPriceOfferDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoFixedPriceOffers extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    public SearchInfoFixedPriceOffers(@NonNull CategoryManager categoryManager, @NonNull MyFenreVelApi myFenreVelApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // no-op
    }

    @NonNull
    @Override
    public String getTitle() {
        return "Offers";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder listingCard) {
        return new FixedPriceOfferDecorator(listingCard);
    }


    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // A null identifier matches canDeleteItems returning false and the INVALID bulk delete
        // type.
        return null; //Cannot be deleted...
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.INVALID;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // fromHomeScreen is ignored, and the same query map is sent either way.
        return myFenreVelApi.retrieveFixedPriceOffersRx(getQueryMap());
    }

    @Override
    public int getId() {
        return -103;
    }

    @Override
    public int getListingActivityRequestCode() {
        // Request code 96 differs from the lost list's 95, so results for the two lists can be
        // told apart.
        return 96;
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
    public boolean isSearchFiltered() {
        // Reports unfiltered regardless of parameters, replacing the restricted-list check in the
        // base class.
        return false;
    }

    @Override
    public void configureEmptyState(@NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull MaterialButton button) {
        // The button is left untouched, and only the image, title and subtitle are set.
        imageView.setImageResource(R.drawable.empty_state_offers);
        title.setText(R.string.offers_empty_state_title);
        subTitle.setText(R.string.offers_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelOffers.INSTANCE;
    }
}
