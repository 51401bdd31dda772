/*
 * Backs the list of a member's sold items. The Filter parameter picks a time window or sale stage,
 * which is passed to the MyFenreVelApi sold call, and listing cards get SoldDecorator. Sold
 * entries can be bulk deleted by purchase ID. The empty state reads the session summary: when the
 * filter is unchanged and the member has unsold items, it offers to show them; otherwise it offers
 * to list an item.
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
import nz.co.fenrevel.search.info.decorator.SoldDecorator;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.BulkDeleteType;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.api.MyFenreVelApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Instrumented
public class SearchInfoSoldItems extends AbstractMyFenreVelSearchInfo implements SearchEmptyStateConfigurer
{
	@NonNull
	private final SessionManager sessionManager;

	@NonNull
	private final MyFenreVelApi myFenreVelApi;

	public SearchInfoSoldItems(@NonNull SessionManager sessionManager,
		@NonNull CategoryManager categoryManager,
		@NonNull MyFenreVelApi myFenreVelApi,
		@NonNull Resources resources)
	{
		super(categoryManager, resources);
		this.sessionManager = sessionManager;
		this.myFenreVelApi = myFenreVelApi;
	}

	@Override
	protected void createParameters()
	{
		// Defaults to Last45Days. Choosing any other option counts as customised and makes
		// isSearchFiltered true.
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

	@Override
	@NonNull
	public String getTitle()
	{
		return "Sold";
	}

	@Override
	@NonNull
	public ListingCardViewHolder getDecoratedListingCard(@NotNull ListingCardViewHolder cardViewHolder)
	{
		return new SoldDecorator(cardViewHolder);
	}

	@Override
	@NonNull
	public String getListingIdentifierForDelete (@NonNull Listing listing)
	{
		// Deletion targets the purchase rather than the listing, so the purchase ID identifies
		// each entry for the SOLD bulk-delete type.
		return listing.getPurchaseId();
	}

	@Override
	@NonNull
	public BulkDeleteType getBulkDeleteType()
	{
		return BulkDeleteType.SOLD;
	}

	@Override
	@NonNull
	public Observable<Response<SearchResponse>> getSearchObservable(boolean fromHome)
	{
		// Filter is sent as a separate argument beside the query map. It must exist, as created in
		// createParameters, or this line throws.
		String filter = parameters.get("Filter").getValue();
		return myFenreVelApi.retrieveSoldItemsRx(filter, getQueryMap());
	}

	@Override
	public boolean isSearchFiltered()
	{
		Parameter filterParameter = parameters.get("Filter");

		// An absent Filter means unfiltered.
		return filterParameter != null && filterParameter.hasValueBeenCustomised();
	}

	@Override
	public void configureEmptyState(@NonNull ImageView imageView, @NonNull TextView bodyTextView,
		@NonNull TextView bodyTextView2, @NonNull MaterialButton button)
	{
		imageView.setImageResource(R.drawable.empty_state_sold);
		bodyTextView.setText(resources.getString(R.string.empty_state_sold_title));

		// When filtered, the body explains the filter and the button is hidden.
		if (isSearchFiltered())
		{
			bodyTextView2.setText(resources.getString(R.string.empty_state_body_filtered));
			button.setVisibility(View.GONE);
		}
		else
		{
			button.setVisibility(View.VISIBLE);

			// The summary may be null; when it is missing or its unsold count is zero, the
			// fallback text and ListAnItemAction are used. For example, an unsold count of 3 shows
			// the sold body and tags the button with ShowUnsoldItemsAction.
			if (sessionManager.getSummary() != null && sessionManager.getSummary().getUnsoldCount() > 0)
			{
				bodyTextView2.setText(resources.getString(R.string.empty_state_sold_body));
				button.setTag(ShowUnsoldItemsAction.INSTANCE);
				button.setText(resources.getString(R.string.empty_state_sold_button));
			}
			else
			{
				bodyTextView2.setText(resources.getString(R.string.empty_state_sold_body_fallback));
				button.setTag(ListAnItemAction.INSTANCE);
				// Reuses the selling screen's button text for the list-an-item action.
				button.setText(resources.getString(R.string.empty_state_selling_button));
			}
		}
	}

	@NonNull
	@Override
	public Screen getScreen()
	{
		return Screen.ScreenView.MyFenreVelSold.INSTANCE;
	}

	@Override
	public boolean areItemsMemberOwned()
	{
		return true;
	}

	@Override
	public boolean canDeleteItems()
	{
		return true;
	}

	@Override
	public int getId()
	{
		return -105;
	}

	@Override
	public int getListingActivityRequestCode()
	{
		// Request code used when a listing is opened from this list, distinct from the selling
		// list's 93.
		return 94;
	}
}
