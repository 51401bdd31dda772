/*
 * Defines the contract for a listing card view holder. Callers configure it with a Context, bind a
 * non-null Listing together with a collection id, attach extra info, and pick a selection mode.
 * The bound listing and the underlying ListingViewHolder can be read back, and both are declared
 * non-null.
 */
package nz.co.fenrevel.search.listingcard.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public interface ListingCardViewHolder {

    void configure(@NonNull Context context);

    /**
     * Lists the three selection modes a card can be placed in through setSelectionMode.
     */
    @Instrumented
    enum SelectionMode {
        NONE,
        SINGLE,
        MULTI,
    }

    void setListing(@NonNull Listing listing, String collectionId);

    @NonNull
    Listing getListing();

    @NonNull
    ListingViewHolder getViewHolder();

    void setAdditionalInfo(AdditionalInfo additionalInfo);

    void setSelectionMode(SelectionMode selectionMode);
}
