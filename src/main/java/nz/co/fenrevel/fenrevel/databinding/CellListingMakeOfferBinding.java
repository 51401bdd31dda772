/*
 * Wraps an already inflated make-offer section. bind requires nine child views by ID, in a fixed
 * order, and wraps the root, which must be a LinearLayout, in a binding whose getRoot returns it.
 * It has no inflate method: CellListingDetailsActionsSectionBinding calls bind on its included
 * makeOfferLayout view. A missing child here therefore surfaces through that outer call as a
 * NullPointerException naming this layout's ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingMakeOfferBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private and is called only from bind below, once every lookup has found
     * its view.
     */
    private CellListingMakeOfferBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView listingMakeOfferButton, @NonNull TextView listingMakeOfferPriceSummary,
                                        @NonNull TextView listingMakeOfferPriceTV, @NonNull MaterialButton
                                                makeOfferButton, @NonNull LinearLayout makeOfferDetails,
                                        @NonNull LinearLayout makeOfferLayout, @NonNull MaterialCardView makeOfferOfferStatusBar,
                                        @NonNull TextView myOfferMessageSummary, @NonNull TextView myOfferStatusSummary,
                                        @NonNull TextView viewComments) {
        this.rootView = rootView;
    }

    /**
     * Returns the root that was given to bind, already known to be a LinearLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellListingMakeOfferBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, id still holds that lookup's ID and the code after the block
        // builds the message from it. For example, an absent makeOfferDetails leaves id as
        // R.id.makeOfferDetails.
        missingId:
        {
            id = R.id.listingMakeOfferButton;
            // The result of findViewById is cast to the local variable's type. A view with this ID
            // that is not a TextView throws ClassCastException instead of being reported as
            // missing.
            TextView listingMakeOfferButton = rootView.findViewById(id);
            if (listingMakeOfferButton == null) {
                break missingId;
            }

            id = R.id.listingMakeOfferPriceSummary;
            TextView listingMakeOfferPriceSummary = rootView.findViewById(id);
            if (listingMakeOfferPriceSummary == null) {
                break missingId;
            }

            id = R.id.listingMakeOfferPriceTV;
            TextView listingMakeOfferPriceTV = rootView.findViewById(id);
            if (listingMakeOfferPriceTV == null) {
                break missingId;
            }

            id = R.id.makeOfferButton;
            MaterialButton makeOfferButton = rootView.findViewById(id);
            if (makeOfferButton == null) {
                break missingId;
            }

            id = R.id.makeOfferDetails;
            LinearLayout makeOfferDetails = rootView.findViewById(id);
            if (makeOfferDetails == null) {
                break missingId;
            }

            // makeOfferLayout is the root itself cast to LinearLayout, not a child found by ID.
            // This cast also checks the root's type before the four remaining lookups run.
            LinearLayout makeOfferLayout = (LinearLayout) rootView;

            id = R.id.makeOfferOfferStatusBar;
            MaterialCardView makeOfferOfferStatusBar = rootView.findViewById(id);
            if (makeOfferOfferStatusBar == null) {
                break missingId;
            }

            id = R.id.myOfferMessageSummary;
            TextView myOfferMessageSummary = rootView.findViewById(id);
            if (myOfferMessageSummary == null) {
                break missingId;
            }

            id = R.id.myOfferStatusSummary;
            TextView myOfferStatusSummary = rootView.findViewById(id);
            if (myOfferStatusSummary == null) {
                break missingId;
            }

            id = R.id.viewComments;
            TextView viewComments = rootView.findViewById(id);
            if (viewComments == null) {
                break missingId;
            }

            return new CellListingMakeOfferBinding((LinearLayout) rootView, listingMakeOfferButton,
                    listingMakeOfferPriceSummary, listingMakeOfferPriceTV, makeOfferButton, makeOfferDetails,
                    makeOfferLayout, makeOfferOfferStatusBar, myOfferMessageSummary, myOfferStatusSummary,
                    viewComments);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // exception text can be read directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
