/*
 * Looks up a title and two count text views inside source, assigns them to a
 * ListingReviewsHeaderViewHolder, and nulls them in unbind.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ListingReviewsHeaderViewHolder_ViewBinding implements Unbinder {
    private ListingReviewsHeaderViewHolder target;

    public ListingReviewsHeaderViewHolder_ViewBinding(ListingReviewsHeaderViewHolder target, View source) {
        this.target = target;

        // All three are required TextViews; a missing id or a view of another class throws when
        // this binding is created.
        target.listingReviewsTitle = Utils.findRequiredViewAsType(source, R.id.listing_reviews_title, "field 'listingReviewsTitle'", TextView.class);
        target.textViewReviewPercentCount = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_percent_count, "field 'textViewReviewPercentCount'", TextView.class);
        target.textViewReviewCount = Utils.findRequiredViewAsType(source, R.id.listing_viewholder_review_count, "field 'textViewReviewCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ListingReviewsHeaderViewHolder target = this.target;
        // Guards against unbinding twice, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listingReviewsTitle = null;
        target.textViewReviewPercentCount = null;
        target.textViewReviewCount = null;
    }
}
