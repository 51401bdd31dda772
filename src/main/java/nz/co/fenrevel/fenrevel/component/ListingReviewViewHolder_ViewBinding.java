/*
 * Wires seven views of ListingReviewViewHolder. The constructor finds each one by id inside source
 * and stores it on the holder, and it throws at once if a required view is missing or of the wrong
 * class. unbind later clears all seven fields and the stored target, so a second unbind throws.
 * Six of the seven are typed as TextView or ImageView, while the response divider is kept as a
 * bare View.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ListingReviewViewHolder_ViewBinding implements Unbinder {
    private ListingReviewViewHolder target;

    public ListingReviewViewHolder_ViewBinding(ListingReviewViewHolder target, View source) {
        this.target = target;

        target.textViewReviewText = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_text, "field 'textViewReviewText'", TextView.class);
        target.imageViewReviewSmiley = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_smiley, "field 'imageViewReviewSmiley'", ImageView.class);
        target.textViewReviewUsername = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_username, "field 'textViewReviewUsername'", TextView.class);
        target.textViewFeedbackText = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_feedback_text, "field 'textViewFeedbackText'", TextView.class);
        target.textViewReviewDate = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_date, "field 'textViewReviewDate'", TextView.class);
        target.textViewFeedbackResponse = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_feedback_response, "field 'textViewFeedbackResponse'", TextView.class);
        // The divider gets no type check, so any kind of view with this id binds.
        target.listingReviewResponseDivider = Utils.findRequiredView(source, R.id.listing_viewholder_review_response_divider, "field 'listingReviewResponseDivider'");
    }

    @Override
    public void unbind() {
        ListingReviewViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind single-use. The holder's fields are then nulled, so
        // it no longer keeps the row's views reachable.
        this.target = null;

        target.textViewReviewText = null;
        target.imageViewReviewSmiley = null;
        target.textViewReviewUsername = null;
        target.textViewFeedbackText = null;
        target.textViewReviewDate = null;
        target.textViewFeedbackResponse = null;
        target.listingReviewResponseDivider = null;
    }
}
