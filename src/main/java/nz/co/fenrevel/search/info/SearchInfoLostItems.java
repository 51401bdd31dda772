/*
 * Member list of lost items with a single-select Filter parameter. The Filter value travels as its
 * own argument to the member API, while the base class strips Filter from the query map. Cards use
 * LostDecorator, each item is deleted by its listing id under the LOST bulk type, and the list
 * counts as filtered only when Filter has been customised.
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
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelLost;
import nz.co.fenrevel.search.info.api.SearchEmptyStateConfigurer;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.decorator.LostDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

public class SearchInfoLostItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer {

    @NonNull
    private final MyFenreVelApi myFenreVelApi;

    public SearchInfoLostItems(@NonNull CategoryManager categoryManager, @NonNull MyFenreVelApi myFenreVelApi, @NonNull Resources resources) {
        super(categoryManager, resources);
        this.myFenreVelApi = myFenreVelApi;
    }

    @Override
    protected void createParameters() {
        // Filter offers All, Last7Days and Last24Hours, with All as the default. Each item pairs a
        // value with the label shown to the user.
        parameters.add(
                "Filter",
                ParameterType.LIST_SINGLE_SELECT,
                new ParameterItem("All", "All"),
                new ParameterItem("Last7Days","Last 7 days"),
                new ParameterItem("Last24Hours","Last 24 hours")
        )
                .setDefaultValue("All");
    }


    @NonNull
    @Override
    public String getTitle() {
        return "Lost";
    }

    @NonNull
    @Override
    public ListingCardViewHolder getDecoratedListingCard(ListingCardViewHolder listingCard) {
        return new LostDecorator(listingCard);
    }


    @NonNull
    @Override
    public String getListingIdentifierForDelete(@NonNull Listing listing) {
        // Deletion uses the listing's own id, so single and bulk deletes both address the item by
        // that id.
        return listing.getListingId();
    }

    @NonNull
    @Override
    public BulkDeleteType getBulkDeleteType() {
        return BulkDeleteType.LOST;
    }

    @NonNull
    @Override
    public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHomeScreen) {
        // The Filter value is sent separately because getQueryMap omits it. For example, choosing
        // Last7Days calls retrieveLostItemsRx with "Last7Days" and a map without Filter.
        // fromHomeScreen is not used.
        String filter = parameters.get("Filter").getValue();
        return myFenreVelApi.retrieveLostItemsRx(filter, getQueryMap());
    }

    @Override
    public int getId() {
        return -100;
    }

    @Override
    public int getListingActivityRequestCode() {
        // Request code 95, distinct from the offers list's 96.
        return 95;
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
    public boolean isSearchFiltered() {
        // The null check covers a list without Filter. Left at the default All, the parameter is
        // not customised, so this returns false.
        Parameter filterParameter = parameters.get("Filter");
        return filterParameter != null && filterParameter.hasValueBeenCustomised();
    }

    @Override
    public void configureEmptyState(@NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull MaterialButton button) {
        // Only the image, title and subtitle are set, and the button keeps its current state.
        imageView.setImageResource(R.drawable.empty_state_lost);
        title.setText(R.string.lost_items_empty_state_title);
        subTitle.setText(R.string.lost_items_empty_state_subtitle);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.ScreenView.MyFenreVelLost.INSTANCE;
    }
}
