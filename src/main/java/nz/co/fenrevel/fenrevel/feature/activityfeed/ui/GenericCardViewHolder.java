/*
 * Fills the generic notification card: the type line shows the event title, the main title shows
 * the intro and the subtitle shows the message. Below them a bar of buttons is filled from the
 * event's actions, keeping only actions of a listed type or with an alternate URL, up to as many
 * buttons as the layout holds. Each button carries its Action as tag so the inherited onClick
 * forwards it to the callback. Read and unread states restyle the type line and subtitle in
 * addition to the base title.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CardNotificationGenericBinding;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.wrapper.model.Action;
import nz.co.fenrevel.wrapper.util.SearchType;

@Instrumented
public class GenericCardViewHolder extends BaseNotificationCardViewHolder {

    /**
     * View binding for the card; its root is also the item view handed to the base class.
     */
    private final CardNotificationGenericBinding binding;

    public GenericCardViewHolder(
        CardNotificationGenericBinding binding,
        CardButtonCallback cardButtonCallback
    ) {
        super(binding.getRoot(), cardButtonCallback);
        this.binding = binding;
    }

    @Override
    public void setEvent(@NonNull ActivityFeedEvent event) {
        // The base call must come first: it writes event.getTitle() into the title, which the next
        // lines move to the type line and replace with the intro.
        super.setEvent(event);
        binding.notificationTypeTextview.setText(event.getTitle());
        if (titleTextView != null) {
            titleTextView.setText(event.getIntro());
        }
        binding.notificationSubtitleTextview.setText(event.getMessage());
        setupButtonsBar(event);
    }

    @Override
    public void setUnread() {
        super.setUnread();
        setTextUnread(binding.notificationTypeTextview);
        // Unread uses the theme's error colour for the type line; setRead switches it back to a
        // fixed colour resource.
        binding.notificationTypeTextview.setTextColor(ColourAttributeUtil.getColorFromAttribute(itemView.getContext(), R.attr.colorError));
        setTextUnread(binding.notificationSubtitleTextview);
    }

    @Override
    public void setRead() {
        super.setRead();
        setTextRead(binding.notificationTypeTextview);
        binding.notificationTypeTextview.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.event_type_opaque));
        setTextRead(binding.notificationSubtitleTextview);
    }

    private void setupButtonsBar(@NonNull ActivityFeedEvent event) {
        // The number of child views in the bar caps how many actions are shown, and each child is
        // cast to Button.
        int buttonsCount = binding.buttonsBarLayout.getChildCount();
        // With no action list the bar and divider are hidden and the buttons keep whatever state
        // they had.
        if (event.getActions() == null) {
            binding.buttonsBarLayout.setVisibility(View.GONE);
            binding.divider.getRoot().setVisibility(View.GONE);
            return;
        }

        List<Action> supportedActions = new ArrayList<>();
        for (Action action : event.getActions()) {
            // Collecting stops once the bar is full. With three buttons and actions [PLACE_BID, an
            // unlisted type without URL, VIEW_LISTING, PAY_NOW, BUY_NOW] the result is PLACE_BID,
            // VIEW_LISTING, PAY_NOW, and BUY_NOW is dropped.
            if (supportedActions.size() >= buttonsCount) {
                break;
            }

            // An action of an unlisted type still gets a button when its alternate URL is not
            // empty.
            if (isSupported(action.getType()) || !StringUtil.emptyString(action.getAlternateUrl())) {
                supportedActions.add(actionTransformNewHomesToResidentialForSale(action));
            }
        }

        // Every button is reset on each bind so a recycled holder shows no stale actions; unused
        // buttons are hidden and lose their listener.
        for (int i = 0; i < buttonsCount; i++) {
            Button button = (Button) binding.buttonsBarLayout.getChildAt(i);
            if (i < supportedActions.size()) {
                Action action = supportedActions.get(i);
                button.setText(action.getDisplay());
                button.setTag(action);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(this);
            } else {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
            }
        }

        // Bar and divider are shown or hidden together, hidden when no action qualified.
        int visibility = !supportedActions.isEmpty() ? View.VISIBLE : View.GONE;
        binding.buttonsBarLayout.setVisibility(visibility);
        binding.divider.getRoot().setVisibility(visibility);
    }

    /**
     * Action types the button bar shows without needing an alternate URL.
     */
    private static boolean isSupported(Action.Type actionType) {
        return actionType == Action.Type.BUY_NOW
            || actionType == Action.Type.PLACE_BID
            || actionType == Action.Type.ACCEPT_OFFER
            || actionType == Action.Type.DECLINE_OFFER
            || actionType == Action.Type.CREDIT_ACCOUNT
            || actionType == Action.Type.BOOK_COURIER
            || actionType == Action.Type.VIEW_PURCHASE_SUMMARY
            || actionType == Action.Type.VIEW_LISTING
            || actionType == Action.Type.VIEW_SHOPPING_CART
            || actionType == Action.Type.NAVIGATE_TO_URL
            || actionType == Action.Type.ADD_TO_WATCHLIST
            || actionType == Action.Type.PAY_NOW
            || actionType == Action.Type.RATE_AND_REVIEW
            || actionType == Action.Type.SEND_FEEDBACK
            || actionType == Action.Type.MAKE_FIXED_PRICE_OFFER
            || actionType == Action.Type.RELIST
            || actionType == Action.Type.SELL
            || actionType == Action.Type.SEARCH
            || actionType == Action.Type.VIEW_OFFER_EXCHANGE_BUYER
            || actionType == Action.Type.VIEW_OFFER_EXCHANGE_SELLER;
    }

    @NonNull
    //New Homes searches are moved into the residential category
    private static Action actionTransformNewHomesToResidentialForSale(@NonNull Action action) {
        // Changes the action in place and returns the same object, so the event's own action list
        // sees the new search API and category id as well.
        if (action.getSearchApi() == SearchType.NEW_HOMES) {
            action.setSearchApi(SearchType.RESIDENTIAL);
            action.setCategoryId(Integer.valueOf("3399"));
        }
        return action;
    }
}
