/*
 * Adapts a listing card for a lost auction: after the wrapped holder's configure, the location
 * view is hidden and the inherited configureClosingTime sets the closing time view.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nz.co.fenrevel.feature.search.ui.listingcards.ListingCardViewHolder;

/**
 * Decorator configures item for lost auction view.
 */
public class LostDecorator extends ListingCardDecorator {

    public LostDecorator(@NonNull ListingCardViewHolder component) {
        super(component);
    }

    @Override
    public void configure(@NonNull Context context) {
        super.configure(context);
        configureLocation(getViewHolder().getLocation());
        configureClosingTime(context, getViewHolder().getClosingTime());
    }

    private static void configureLocation(TextView location) {
        if (location != null) {
            // GONE, so the location gives up its space in the layout as well.
            location.setVisibility(View.GONE);
        }
    }

}
