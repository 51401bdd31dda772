/*
 * Adapts a listing card for a sold item. After the wrapped holder's configure, it sets the
 * location through the inherited method and replaces the closing time with the sold date. It also
 * hides the buy now, reserve and bid count views.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Date;

import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;

/**
 * Decorator adds template behaviour for sold item listings.
 */
public class SoldDecorator extends ListingCardDecorator {

    public SoldDecorator(@NonNull ListingCardViewHolder component) {
        super(component);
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
     * Overrides the inherited closing time so the view shows the sold date, as day and short
     * month, inside the sold summary string. A listing without a sold date has the view hidden
     * instead.
     */
    @Override
    public void configureClosingTime(@NonNull Context context, TextView closingTime) {
        if (closingTime != null) {
            final Date soldDate = getListing().getSoldDate();
            if (soldDate != null) {
                closingTime.setVisibility(View.VISIBLE);
                closingTime.setText(context.getString(R.string.sold_summary_subtitle,
                        DateFormatter.format(soldDate, "dd MMM")));
            }
            else {
                closingTime.setVisibility(View.GONE);
            }
        }
    }

    private static void configureBuyNowPrice(TextView buyNowText, TextView buyNowTag) {
        // Acts only when both views exist; with either one null, neither is hidden.
        if (buyNowText != null && buyNowTag != null) {
            buyNowText.setVisibility(View.GONE);
            buyNowTag.setVisibility(View.GONE);
        }
    }

    private static void configureReserve(TextView reserveStatus) {
        if (reserveStatus != null) {
            reserveStatus.setVisibility(View.GONE);
        }
    }

    private static void configureBidCount(TextView bidCount) {
        if (bidCount != null) {
            bidCount.setVisibility(View.GONE);
        }
    }

}
