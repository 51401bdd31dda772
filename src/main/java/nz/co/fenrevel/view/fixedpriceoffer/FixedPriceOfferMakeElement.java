/*
 * Declares the screen for composing a fixed price offer. It renders the listing and holds bidder
 * and watcher maps keyed by Member, with a Boolean per member. For each group it shows a total
 * count and a selected count, and it toggles the confirm button and quantity cell.
 */
package nz.co.fenrevel.view.fixedpriceoffer;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.Member;

@Instrumented
public interface FixedPriceOfferMakeElement extends LoadDataElement {

	void renderListingDetails(String photo, @NonNull String price, String title, int listingId);

	void setBidders(@NonNull HashMap<Member, Boolean> bidders);

	void setWatchers(@NonNull HashMap<Member, Boolean> watchers);

	void renderBiddersView(int biddersCount, int selectedBiddersCount);

	void renderWatchersView(int watchersCount, int selectedWatchersCount);

	void enableConfirmButton();

	void disableConfirmButton();

	void showQuantityCell();

	void hideQuantityCell();

	void showErrorDialogIfCategoryRestricted();

	/**
	 * Price is a double here, while renderListingDetails takes it as a non-null string. Recipients
	 * are passed as an ArrayList of Integer values.
	 */
	void makeOffer(int listingId, double price, @NonNull String message, int quantity, @NonNull ArrayList<Integer> recipients);

	void goToFixedPriceOfferSummary();
}
