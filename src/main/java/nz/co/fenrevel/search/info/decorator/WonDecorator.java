/*
 * Configures a listing card for a won listing. After the base setup and the inherited location and
 * closing time handling, it shows the bought-for price in the start price view. It hides the buy
 * now, reserve, bid count and deferred payment views, each only when present.
 */
package nz.co.fenrevel.search.info.decorator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.search.info.R;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;

@Instrumented
public class WonDecorator extends ListingCardDecorator {
	public WonDecorator(@NonNull ListingCardViewHolder viewHolder) {
		super(viewHolder);
	}

	@Override
	public void configure(@NonNull Context context) {
		super.configure(context);

		configureLocation(context, getViewHolder().getLocation());
		configureClosingTime(context, getViewHolder().getClosingTime());
		configureStartPrice(context, getViewHolder().getStartPrice());
		configureBuyNowPrice(getViewHolder().getBuyNow(), getViewHolder().getBuyNowText());
		configureReserve(getViewHolder().getReserve());
		configureBidCount(getViewHolder().getBidcount());
		configureDeferredPaymentTextView(getViewHolder().getDeferredPaymentTextView());
	}

	private void configureStartPrice(@NonNull Context context, TextView startPrice) {
		if (startPrice != null) {
			startPrice.setVisibility(View.VISIBLE);
			// Uses the listing's price, formatted as currency, in the bought-for string.
			startPrice.setText(
				context.getString(R.string.bought_for, CurrencyFormatter.format(getListing().getPrice())));
		}
	}

	private static void configureBuyNowPrice(TextView buyNowPrice, TextView buyNowText) {
		// Hidden only when both views exist.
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

	/**
	 * The deferred payment text is removed from won cards whenever the view exists.
	 */
	private void configureDeferredPaymentTextView(TextView deferredPaymentTextView) {
		if (deferredPaymentTextView != null) {
			deferredPaymentTextView.setVisibility(View.GONE);
		}
	}
}
