/*
 * Turns a listing card into a fixed price offer card. After the wrapped holder's own configure, it
 * hides the location, buy now, reserve and bid count views. It then rewrites the closing time and
 * start price views to show the offer's expiry and offered price. Each step checks for null views
 * before touching them.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;

/**
 * Decorator adds template behaviour for fixed price offer listings.
 */
public class FixedPriceOfferDecorator extends ListingCardDecorator {

    public FixedPriceOfferDecorator(@NonNull ListingCardViewHolder component) {
        super(component);
    }

    @Override
    public void configure(@NonNull Context context) {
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
            // INVISIBLE rather than GONE, so the location keeps its space in the layout.
            location.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reuses the closing time view for the expiry text, shown in the disabled text colour.
     */
    private void configureOfferExpiryTime(@NonNull Context context, TextView textView) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getString(
                    R.string.offer_expires,
                    ListingDisplayUtil.getOfferExpiryDateFormatted(getListing())
            ));
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_disabled_dark));
        }
    }

    /**
     * Reuses the start price view for the offered price, taken from the listing's offer price
     * rather than its start price.
     */
    private void configureStartPrice(@NonNull Context context, TextView textView) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(
                    context.getString(R.string.offered_for,
                            CurrencyFormatter.format(getListing().getOfferPrice()))
            );
        }
    }

    private static void configureBuyNowPrice(TextView buyNowText, TextView buyNowTag) {
        // Both views are hidden only when both exist; if either is null, neither is touched.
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
