/*
 * Backs the list of a member's items for sale. A single Filter parameter chooses which subset the
 * MyFenreVelApi selling call returns, and listing cards are wrapped in SellingDecorator. The empty
 * state changes with whether the filter was changed from its default. Items are member owned but
 * cannot be deleted, which matches the INVALID bulk-delete type and the null delete identifier.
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
import nz.co.fenrevel.search.info.decorator.SellingDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Instrumented
public class SearchInfoSellingItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer
{

	@NonNull
	private final MyFenreVelApi myFenreVelApi;

	public SearchInfoSellingItems(@NonNull CategoryManager categoryManager, @NonNull MyFenreVelApi myFenreVelApi,
		@NonNull Resources resources)
	{
		super(categoryManager, resources);
		this.myFenreVelApi = myFenreVelApi;
	}

	@Override
	protected void createParameters()
	{
		// A single-select list whose keys are sent to the API. It defaults to "All", and
		// isSearchFiltered treats any value the user has customised as a filtered view.
		parameters.add("Filter", ParameterType.LIST_SINGLE_SELECT,
			new ParameterItem("All", "All"),
			new ParameterItem("ClosingToday", "Closing today"),
			new ParameterItem("ListingsWithBids", "Listings with bids"),
			new ParameterItem("ReserveMet", "Reserve met"),
			new ParameterItem("ReserveNotMet", "Reserve not met"),
			new ParameterItem("UnansweredQuestions", "Unanswered questions")
		).setDefaultValue("All");
	}

	@Override
	@NonNull
	public String getTitle()
	{
		return resources.getString(R.string.title_items_im_selling);
	}

	@Override
	@NonNull
	public ListingCardViewHolder getDecoratedListingCard(@NotNull ListingCardViewHolder cardViewHolder)
	{
		return new SellingDecorator(cardViewHolder);
	}

	@Override
	@NonNull
	public BulkDeleteType getBulkDeleteType()
	{
		return BulkDeleteType.INVALID;
	}

	@Override
	@NonNull
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		// The Filter value is passed as its own argument, separate from getQueryMap. This relies
		// on createParameters having added Filter; if get returned null, this line would throw.
		String filter = parameters.get("Filter").getValue();
		return myFenreVelApi.retrieveSellingItemsRx(filter, getQueryMap());
	}

	@Override
	public boolean isSearchFiltered()
	{
		Parameter filterParameter = parameters.get("Filter");
		// A missing Filter counts as unfiltered.
		return filterParameter != null && filterParameter.hasValueBeenCustomised();
	}

	@Override
	public void configureEmptyState(@NonNull ImageView imageView, @NonNull TextView bodyTextView,
		@NonNull TextView bodyTextView2, @NonNull MaterialButton button)
	{
		imageView.setImageResource(R.drawable.empty_state_selling);
		bodyTextView.setText(resources.getString(R.string.empty_state_selling_title));

		// When filtered, the button is hidden and its tag cleared, so no earlier action remains
		// attached. Otherwise the button is shown and tagged with ListAnItemAction.
		if (isSearchFiltered())
		{
			button.setTag(null);
			bodyTextView2.setText(resources.getString(R.string.empty_state_body_filtered));
			button.setVisibility(View.GONE);
		}
		else
		{
			button.setVisibility(View.VISIBLE);
			button.setTag(ListAnItemAction.INSTANCE);
			bodyTextView2.setText(resources.getString(R.string.empty_state_selling_body));
			button.setText(resources.getString(R.string.empty_state_selling_button));
		}
	}

	@NonNull
	@Override
	public Screen getScreen()
	{
		return Screen.ScreenView.MyFenreVelSelling.INSTANCE;
	}

	@Override
	public boolean areItemsMemberOwned()
	{
		return true;
	}

	@Override
	public boolean canDeleteItems()
	{
		return false;
	}

	@Override
	public int getId()
	{
		return -104;
	}

	@Override
	public String getListingIdentifierForDelete (@NonNull Listing listing)
	{
		// Matches canDeleteItems returning false: no listing gets a delete identifier here.
		return null;
	}

	@Override
	public int getListingActivityRequestCode()
	{
		return 93;
	}
}
