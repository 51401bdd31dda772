/*
 * Configures a listing card for a sold listing. After the base setup it applies the inherited
 * location handling and shows the sold date in the closing time view. It also hides the buy now,
 * reserve and bid count views, each only when present.
 */
package nz.co.fenrevel.search.info.decorator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.search.info.R;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.shared.date.DateFormatter;

@Instrumented
public class SoldDecorator extends ListingCardDecorator {
	public SoldDecorator(@NonNull ListingCardViewHolder viewHolder) {
		super(viewHolder);
	}

	@Override
	public void configure(@NonNull Context context) {
		super.configure(context);

		configureLocation(context, getViewHolder().getLocation());
		configureClosingTime(context, getViewHolder().getClosingTime());
		configureBuyNowPrice(getViewHolder().getBuyNow(), getViewHolder().getBuyNowText());
		configureReserve(getViewHolder().getReserve());
		configureBidCount(getViewHolder().getBidcount());
	}

	/**
	 * Overrides the inherited closing time handling, so configure's call reaches this version.
	 */
	@Override
	public void configureClosingTime(@NonNull Context context, TextView closingTimeView) {
		if (closingTimeView != null) {
			Date soldDate = getListing().getSoldDate();

			// With no sold date the view is removed rather than left showing whatever text it
			// held.
			if (soldDate != null) {
				closingTimeView.setVisibility(View.VISIBLE);

				// Formatted with the pattern "dd MMM" and inserted into the sold summary string.
				String soldDateFormatted = DateFormatter.format(soldDate, "dd MMM");
				closingTimeView.setText(
					context.getString(R.string.sold_summary_subtitle, soldDateFormatted));
			} else {
				closingTimeView.setVisibility(View.GONE);
			}
		}
	}

	private static void configureBuyNowPrice(TextView buyNowPriceView, TextView buyNowTextView) {
		// Hidden only when both views exist.
		if (buyNowPriceView != null && buyNowTextView != null) {
			buyNowPriceView.setVisibility(View.GONE);
			buyNowTextView.setVisibility(View.GONE);
		}
	}

	private static void configureReserve(TextView reserveView) {
		if (reserveView != null) {
			reserveView.setVisibility(View.GONE);
		}
	}

	private static void configureBidCount(TextView bidCountView) {
		if (bidCountView != null) {
			bidCountView.setVisibility(View.GONE);
		}
	}
}
