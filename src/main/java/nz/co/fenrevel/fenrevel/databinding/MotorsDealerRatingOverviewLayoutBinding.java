/*
 * Binds the dealer-rating overview: a ConstraintLayout root holding a logo image, an overall score
 * text, a constraint Group, a RatingView and a review-count text. bind casts the root, then finds
 * the five children by ID in that order. It returns a binding only if all of them are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 * MotorsDealerRatingLayoutRootBinding calls this bind on its nested overview view, so a failure
 * here also fails that outer bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.RatingView;

@Instrumented
public final class MotorsDealerRatingOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(), because bind fills it from the cast
   * root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout containerRelativeLayout;

  @NonNull
  public final ImageView dealerRatingsOverviewBuyerScoreLogoImageView;

  @NonNull
  public final TextView dealerRatingsOverviewOverAllScoreTextView;

  /**
   * A constraintlayout Group is a helper, declared in the layout like a view, that applies its
   * visibility to the views it references; bind looks it up by ID like any other child.
   */
  @NonNull
  public final Group dealerRatingsOverviewRatingGroup;

  @NonNull
  public final RatingView dealerRatingsOverviewRatingView;

  @NonNull
  public final TextView dealerRatingsOverviewReviewCountTextView;

  private MotorsDealerRatingOverviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRelativeLayout,
      @NonNull ImageView dealerRatingsOverviewBuyerScoreLogoImageView,
      @NonNull TextView dealerRatingsOverviewOverAllScoreTextView,
      @NonNull Group dealerRatingsOverviewRatingGroup,
      @NonNull RatingView dealerRatingsOverviewRatingView,
      @NonNull TextView dealerRatingsOverviewReviewCountTextView) {
    this.rootView = rootView;
    this.containerRelativeLayout = containerRelativeLayout;
    this.dealerRatingsOverviewBuyerScoreLogoImageView = dealerRatingsOverviewBuyerScoreLogoImageView;
    this.dealerRatingsOverviewOverAllScoreTextView = dealerRatingsOverviewOverAllScoreTextView;
    this.dealerRatingsOverviewRatingGroup = dealerRatingsOverviewRatingGroup;
    this.dealerRatingsOverviewRatingView = dealerRatingsOverviewRatingView;
    this.dealerRatingsOverviewReviewCountTextView = dealerRatingsOverviewReviewCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsDealerRatingOverviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any absent child is reported.
      ConstraintLayout containerRelativeLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null; if both the logo and the rating
      // view are absent, only the logo's ID appears in the message.
      id = R.id.dealerRatingsOverviewBuyerScoreLogoImageView;
      ImageView dealerRatingsOverviewBuyerScoreLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewBuyerScoreLogoImageView == null) {
        break missingId;
      }

      id = R.id.dealerRatingsOverviewOverAllScoreTextView;
      TextView dealerRatingsOverviewOverAllScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewOverAllScoreTextView == null) {
        break missingId;
      }

      id = R.id.dealerRatingsOverviewRatingGroup;
      Group dealerRatingsOverviewRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewRatingGroup == null) {
        break missingId;
      }

      id = R.id.dealerRatingsOverviewRatingView;
      RatingView dealerRatingsOverviewRatingView = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewRatingView == null) {
        break missingId;
      }

      id = R.id.dealerRatingsOverviewReviewCountTextView;
      TextView dealerRatingsOverviewReviewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingsOverviewReviewCountTextView == null) {
        break missingId;
      }

      return new MotorsDealerRatingOverviewLayoutBinding((ConstraintLayout) rootView,
          containerRelativeLayout, dealerRatingsOverviewBuyerScoreLogoImageView,
          dealerRatingsOverviewOverAllScoreTextView, dealerRatingsOverviewRatingGroup,
          dealerRatingsOverviewRatingView, dealerRatingsOverviewReviewCountTextView);
    }
    // getResourceName gives the package:id/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
