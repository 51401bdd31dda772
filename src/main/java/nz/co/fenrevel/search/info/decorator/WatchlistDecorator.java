/*
 * Configures a listing card on the watchlist, using the session's member id. After the base setup,
 * the location view shows a leading message when the current member leads the listing, or else the
 * suburb and region. The closing time view shows a short closing time built from localized
 * formatters, in a colour chosen by a listing extension. Both views are made visible whenever they
 * exist.
 */
package nz.co.fenrevel.search.info.decorator;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.extensions.listing.ListingExtensionsKt;
import nz.co.fenrevel.search.info.R;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.shared.date.DateTimeFormat;

@Instrumented
public class WatchlistDecorator extends ListingCardDecorator {
	/**
	 * Source of the member id checked against the listing in configureLocation.
	 */
	@NonNull
	private final SessionManager sessionManager;

	public WatchlistDecorator(@NonNull ListingCardViewHolder viewHolder,
	                          @NonNull SessionManager sessionManager) {
		super(viewHolder);
		this.sessionManager = sessionManager;
	}

	@Override
	public void configure(@NonNull Context context) {
		super.configure(context);
		configureLocation(context, getViewHolder().getLocation());
		configureClosingTime(context, getViewHolder().getClosingTime());
	}

	@Override
	public void configureLocation(@NonNull Context context, TextView locationTextView) {
		if (locationTextView != null) {
			locationTextView.setVisibility(View.VISIBLE);

			String memberId = sessionManager.getMemberId();
			// With no member id the leading check is skipped and the location is shown.
			if (memberId != null && getListing().isLeading(memberId)) {
				locationTextView.setText(context.getResources().getString(R.string.listing_lead_listing));
				locationTextView.setTextColor(ContextCompat.getColor(context, R.color.listing_leading));
			} else {
				// The colour is set in both branches so that a reused view doesn't keep the
				// leading colour.
				locationTextView.setTextColor(
					ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary));

				String region = getListing().getRegion();
				// The suburb is prefixed only when present, so suburb "Hillside" and region
				// "North" give "Hillside, North"; otherwise the region stands alone.
				if (getListing().getSuburb() != null) {
					region = getListing().getSuburb() + ", " + region;
				}

				locationTextView.setText(region);
			}
		}
	}

	@Override
	public void configureClosingTime(@NonNull Context context, TextView closingTimeView) {
		if (closingTimeView != null) {
			closingTimeView.setVisibility(View.VISIBLE);
			// The secondary text colour and the theme's error colour are both passed in, and the
			// extension returns the one the closing time uses.
			int errorRed = ColourAttributeUtil.getColorFromAttribute(context, androidx.appcompat.R.attr.colorError);
			@ColorInt int closingTimeColor = ListingExtensionsKt.getClosingTimeTextViewColourStateless(getListing(), ColourAttributeUtil.resolveColorStateList(context,
					android.R.attr.textColorSecondary), errorRed);
			closingTimeView.setTextColor(closingTimeColor);

			Resources resources = context.getResources();

			// Five formatters in order: closed text, seconds, minutes, hours with minutes, and
			// hours; each plural lookup passes the count twice, once to pick the plural form and
			// once as the format argument.
			DateTimeFormat.ShortClosingTime shortClosingTime = new DateTimeFormat.ShortClosingTime(
				resources.getString(R.string.listing_closing_time_closed),
				closingTimeSeconds -> resources.getQuantityString(R.plurals.listing_closing_time_seconds, closingTimeSeconds, closingTimeSeconds),
				closingTimeMinutes -> resources.getQuantityString(R.plurals.listing_closing_time_minutes, closingTimeMinutes, closingTimeMinutes),
				(closingTimeHours, closingTimeMinutes) -> resources.getString(R.string.listing_closing_time_hours_minutes, closingTimeHours, closingTimeMinutes),
				closingTimeHours -> resources.getString(R.string.listing_closing_time_hours,closingTimeHours));


			// The listing's as-at time and end date are passed along with the formatters.
			closingTimeView.setText(DateFormatter.formatListingClosingTime(getListing().getAsAt(), getListing().getEndDate(), shortClosingTime));
		}
	}
}
