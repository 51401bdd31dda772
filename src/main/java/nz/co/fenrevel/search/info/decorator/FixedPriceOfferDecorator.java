/*
 * Configures a listing card for a fixed price offer. After the base configuration runs, it uses
 * the closing time view for the offer expiry and the start price view for the offered price. It
 * makes the location invisible and hides the buy now, reserve and bid count views. Each view is
 * null-checked, so a layout lacking one is left alone.
 */
package nz.co.fenrevel.search.info.decorator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.extensions.listing.ListingExtensionsKt;
import nz.co.fenrevel.search.info.R;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;

@Instrumented
public class FixedPriceOfferDecorator extends ListingCardDecorator {
	public FixedPriceOfferDecorator(@NonNull ListingCardViewHolder viewHolder) {
		super(viewHolder);
	}

	@Override
	public void configure(@NonNull Context context) {
		// Runs first, so the visibility and text set below are applied after the base
		// configuration.
		super.configure(context);

		configureLocation(getViewHolder().getLocation());
		configureOfferExpiryTime(context, getViewHolder().getClosingTime());
		configureStartPrice(context, getViewHolder().getStartPrice());
		configureBuyNowPrice(getViewHolder().getBuyNow(), getViewHolder().getBuyNowText());
		configureReserve(getViewHolder().getReserve());
		configureBidCount(getViewHolder().getBidcount());
	}

	private static void configureLocation(TextView location) {
		if (location != null) {
			// INVISIBLE keeps the location's space in the layout, so neighbouring views don't
			// move.
			location.setVisibility(View.INVISIBLE);
		}
	}

	private void configureOfferExpiryTime(@NonNull Context context, TextView closingTime) {
		if (closingTime != null) {
			closingTime.setVisibility(View.VISIBLE);
			closingTime.setText(context.getString(R.string.offer_expires,
				ListingExtensionsKt.getOfferExpiryDateFormatted(getListing())));
			// Shown in the common disabled text colour.
			closingTime.setTextColor(
				ContextCompat.getColor(context, nz.co.fenrevel.common.R.color.text_disabled_dark));
		}
	}

	private void configureStartPrice(@NonNull Context context, TextView startPrice) {
		if (startPrice != null) {
			startPrice.setVisibility(View.VISIBLE);
			// Shows the listing's offer price, formatted as currency, not its start price.
			startPrice.setText(context.getString(R.string.offered_for,
				CurrencyFormatter.format(getListing().getOfferPrice())));
		}
	}

	private static void configureBuyNowPrice(TextView buyNowPrice, TextView buyNowText) {
		// Both views are hidden together, and only when both exist.
		if (buyNowPrice != null && buyNowText != null) {
			buyNowPrice.setVisibility(View.GONE);
			buyNowText.setVisibility(View.GONE);
		}
	}

	private static void configureReserve(TextView reserve) {
		if (reserve != null) {
			reserve.setVisibility(View.GONE);
		}
	}

	private static void configureBidCount(TextView bidCount) {
		if (bidCount != null) {
			bidCount.setVisibility(View.GONE);
		}
	}
}
