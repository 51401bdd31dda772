/*
 * Adapts a listing card for a won auction. After the wrapped holder's configure, it sets location
 * and closing time through the inherited methods and shows the price paid in the start price view.
 * It then hides the buy now, reserve, bid count and deferred payment views.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;
import nz.co.fenrevel.fenrevel.R;

/**
 * Decorator configures item for won auction view.
 */
public class WonDecorator extends ListingCardDecorator {

    public WonDecorator(@NonNull ListingCardViewHolder component) {
        super(component);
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

    /**
     * Reuses the start price view for the bought-for text, taken from the listing's price rather
     * than its start price.
     */
    private void configureStartPrice(@NonNull Context context, TextView textView) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(
                    context.getString(R.string.bought_for,
                            CurrencyFormatter.format(getListing().getPrice()))
            );
        }
    }

    private static void configureBuyNowPrice(TextView buyNowText, TextView buyNowTag) {
        // Acts only when both views exist; with either one null, neither is hidden.
        if (buyNowText != null && buyNowTag != null) {
            buyNowText.setVisibility(View.GONE);
            buyNowTag.setVisibility(View.GONE);
        }
    }

    private static void configureReserve(TextView noReserve) {
        if (noReserve != null) {
            noReserve.setVisibility(View.GONE);
        }
    }

    private static void configureBidCount(TextView bidCount) {
        if (bidCount != null) {
            bidCount.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden whenever the holder has this view; a null view is skipped.
     */
    private void configureDeferredPaymentTextView(TextView deferredPaymentTextView) {
        if (deferredPaymentTextView != null) {
            deferredPaymentTextView.setVisibility(View.GONE);
        }
    }

}
