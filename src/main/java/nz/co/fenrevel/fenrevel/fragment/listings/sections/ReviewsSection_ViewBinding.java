/*
 * Binds the review title, loading indicator, two recent-review rows and a view-all control of a
 * ReviewsSection, and forwards clicks on the view-all control to viewAllReviewsCellClicked. The
 * loading indicator, both review row containers and the view-all control are stored as plain
 * Views, while the images and texts are cast to their widget types. Only the view-all control gets
 * a listener. The constructor records that control so unbind can detach its listener after
 * clearing all eleven target fields. A second unbind throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class ReviewsSection_ViewBinding implements Unbinder {
  private ReviewsSection target;

  /**
   * The view-all control, kept so that unbind can remove its click listener.
   */
  private View view2131365146;

  public ReviewsSection_ViewBinding(final ReviewsSection target, View source) {
    this.target = target;

    View view;
    target.textViewReviewsTitle = Utils.findRequiredViewAsType(source, R.id.textview_reviews_title, "field 'textViewReviewsTitle'", TextView.class);
    // This uses findRequiredView without a type check, so the field receives whatever View has
    // this id.
    target.progressBarReviewsLoading = Utils.findRequiredView(source, R.id.progressbar_reviews_loading, "field 'progressBarReviewsLoading'");
    // Each of the two recent-review rows is bound as a container plus its image, text and date
    // views, in the same pattern for row 1 and row 2.
    target.relativeLayoutRecentReview1 = Utils.findRequiredView(source, R.id.relativelayout_recent_review_1, "field 'relativeLayoutRecentReview1'");
    target.imageViewRecentReview1 = Utils.findRequiredViewAsType(source, R.id.imageview_recent_review_1, "field 'imageViewRecentReview1'", ImageView.class);
    target.textViewRecentReviewText1 = Utils.findRequiredViewAsType(source, R.id.textview_recent_review_text_1, "field 'textViewRecentReviewText1'", TextView.class);
    target.textViewRecentReviewDate1 = Utils.findRequiredViewAsType(source, R.id.textview_recent_review_date_1, "field 'textViewRecentReviewDate1'", TextView.class);
    target.relativeLayoutRecentReview2 = Utils.findRequiredView(source, R.id.relativelayout_recent_review_2, "field 'relativeLayoutRecentReview2'");
    target.imageViewRecentReview2 = Utils.findRequiredViewAsType(source, R.id.imageview_recent_review_2, "field 'imageViewRecentReview2'", ImageView.class);
    target.textViewRecentReviewText2 = Utils.findRequiredViewAsType(source, R.id.textview_recent_review_text_2, "field 'textViewRecentReviewText2'", TextView.class);
    target.textViewRecentReviewDate2 = Utils.findRequiredViewAsType(source, R.id.textview_recent_review_date_2, "field 'textViewRecentReviewDate2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_all_reviews, "field 'viewAllReviews' and method 'viewAllReviewsCellClicked'");
    // There is no cast here, so the field takes the found view as it is.
    target.viewAllReviews = view;
    view2131365146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewAllReviewsCellClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewsSection target = this.target;
    // Clearing target before the fields makes any repeated call fail fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewReviewsTitle = null;
    target.progressBarReviewsLoading = null;
    target.relativeLayoutRecentReview1 = null;
    target.imageViewRecentReview1 = null;
    target.textViewRecentReviewText1 = null;
    target.textViewRecentReviewDate1 = null;
    target.relativeLayoutRecentReview2 = null;
    target.imageViewRecentReview2 = null;
    target.textViewRecentReviewText2 = null;
    target.textViewRecentReviewDate2 = null;
    target.viewAllReviews = null;

    view2131365146.setOnClickListener(null);
    view2131365146 = null;
  }
}
