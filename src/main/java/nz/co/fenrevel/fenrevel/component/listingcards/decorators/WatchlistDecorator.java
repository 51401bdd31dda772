/*
 * Adapts a listing card for the watchlist: after the wrapped holder's configure, its two overrides
 * rewrite the location and closing time views. The location shows a leading message when the
 * session's member id leads the listing, and suburb and region otherwise. The closing time gets a
 * colour from ListingUtil and a short countdown built from string and plural resources.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.shared.date.DateTimeFormat$ShortClosingTime;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.ListingUtil;

/**
 * Customises the basic search component for use on watchlist listing cards. In this case, that means:
 *
 * - Modifying the colour and content of the closing time, and
 * - Modifying the colour and content of the region textbox if leading on this viewholder's listing.
 */
public class WatchlistDecorator extends ListingCardDecorator {

    /**
     * Source of the member id that decides whether the leading text replaces the location.
     */
    @NonNull
    private final SessionManager sessionManager;

    public WatchlistDecorator(@NonNull ListingCardViewHolder component,
                              @NonNull SessionManager sessionManager) {
        super(component);
        this.sessionManager = sessionManager;
    }

    @Override
    public void configure(@NonNull Context context) {
        super.configure(context);
        configureLocation(context, getViewHolder().getLocation());
        configureClosingTime(context, getViewHolder().getClosingTime());
    }

    @Override
    public void configureLocation(@NonNull Context context, TextView location) {
        if (location != null) {
            location.setVisibility(View.VISIBLE);

            // A null member id skips the leading check, so the normal location is shown.
            final String memberId = sessionManager.getMemberId();

            //Use the leading text instead of location for leading on this listing
            if (memberId != null && getListing().isLeading(memberId)) {
                location.setText(context.getResources()
                        .getString(R.string.listing_lead_listing));
                location.setTextColor(ContextCompat.getColor(context, R.color.listing_leading));
            }
            //Otherwise, use location as normal
            else {
                // Colour is set in both branches, so whichever branch runs decides the final
                // colour.
                location.setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary));
                final String region = getListing().getRegion();
                // With a suburb the text reads "suburb, region"; without one it is the region
                // alone.
                location.setText(getListing().getSuburb() != null ? getListing().getSuburb() + ", " + region : region);
            }
        }
    }

    @Override
    public void configureClosingTime(@NonNull Context context, TextView closingTime) {
        if (closingTime != null) {
            closingTime.setVisibility(View.VISIBLE);
            // ListingUtil chooses between this error colour and the secondary text colour based on
            // the listing.
            final int errorColor = ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError);
            closingTime.setTextColor(
                    ListingUtil.getClosingTimeTextViewColourStateless(
                            getListing(),
                            ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary),
                            errorColor));
            final Resources res = context.getResources();
            // Built on each call from resources: the closed text, then seconds and minutes plurals
            // where the value both picks the form and fills the placeholder (5 minutes passes 5
            // twice), then the hours-and-minutes and hours-only strings.
            final DateTimeFormat$ShortClosingTime shortClosingTime = new DateTimeFormat$ShortClosingTime(
                    res.getString(R.string.listing_closing_time_closed),
                    s -> res.getQuantityString(R.plurals.listing_closing_time_seconds, s, s),
                    m -> res.getQuantityString(R.plurals.listing_closing_time_minutes, m, m),
                    (h, m) -> res.getString(R.string.listing_closing_time_hours_minutes, h, m),
                    h -> res.getString(R.string.listing_closing_time_hours, h)
            );
            // The countdown text is worked out from the listing's as-at time and end date using
            // the formatter built above.
            closingTime.setText(
                    DateFormatter.formatListingClosingTime(
                            getListing().getAsAt(),
                            getListing().getEndDate(),
                            shortClosingTime
                    )
            );
        }
    }

}
