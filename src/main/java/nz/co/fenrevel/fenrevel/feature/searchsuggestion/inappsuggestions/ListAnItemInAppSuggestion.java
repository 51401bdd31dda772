/*
 * Shortcut that records an analytics event and then opens the new-item selling flow; it sits in
 * the base list, so it is offered whether logged in or not.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;

import org.jetbrains.annotations.NotNull;

public class ListAnItemInAppSuggestion extends InAppSuggestion {
	private Analytics analytics;
	private final SellGeneralItemNavigationManager sellItemNavigationManager;

	public ListAnItemInAppSuggestion(@NotNull Analytics analytics,
																	 @NonNull SellGeneralItemNavigationManager sellItemNavigationManager) {
		super("List an item", R.drawable.edit);
		this.analytics = analytics;
		this.sellItemNavigationManager = sellItemNavigationManager;
	}

	/**
	 * Both terms are 12 characters, so 12/3+1 = 5 is capped and each allows a distance of 3.
	 */
	@NonNull
	@Override
	public String[] getMatchingSearchTerms() {
		return new String[] {
				"sell an item",
				"list an item"
		};
	}

	/**
	 * The event is tracked before navigation begins, so it is already recorded if the launch call
	 * then throws.
	 */
	@Override
	public void start(@NonNull FragmentActivity fragmentActivity) {
		analytics.track(new Event.Sell.ListAnItemEntry("url_route"));
		sellItemNavigationManager.launchNewItemSell(fragmentActivity, false);
	}
}
