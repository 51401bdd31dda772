package nz.co.fenrevel.feature.search.ui.listingcards;

import android.content.Context;

import androidx.annotation.NonNull;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * Interface that defines how to handle the binding of a listing to its corresponding {@link BaseListingViewHolder}.
 */
public interface ListingCardViewHolder {

    /**
     * Sets the listing value to the view holder. This is an expensive call as it completely rebinds the view
     * holder.
     * <p>
     * Subsequent calls of this method with the same argument should be a no-op unless the values
     * forming the view change.
     *
     * @param listing the listing to bind
     */
    void setListing(@NonNull Listing listing);

    /**
     * Gets the listing that was last set via {@link #setListing(Listing)}
     *
     * @return the last listing set
     */
    @NonNull
    Listing getListing();

    /**
     * Gets the BaseListingViewHolder from this listing card
     *
     * @return the contained {@link BaseListingViewHolder}
     */
    @NonNull
    BaseListingViewHolder getViewHolder();

    /**
     * Passes extra listing data to the card. No null annotation is given, so callers may pass
     * null.
     */
    void setAdditionalInfo(AdditionalInfo additionalInfo);

    /**
     * Takes a {@link Context} corresponding to the current theme. This allows the view holder to access
     * resources relevant for the current theme
     *
     * @param context the themed context
     */
    void configure(@NonNull Context context);

    /**
     * Defines which selection mode to use
     *
     * @param selectionMode the selection mode
     */
    void setSelectionMode(SelectionMode selectionMode);


    /**
     * NONE, SINGLE and MULTI are the selection modes a card can be given through setSelectionMode.
     */
    enum SelectionMode {
        NONE, SINGLE, MULTI
    }
}
