/*
 * Binds the review-screen header: a ConstraintLayout root with a logo image, a dealer name, a
 * RatingView, review-count and overall-score texts, plus an optional branding section. bind finds
 * each view by ID in field order. If one of the five required views is absent, it throws a
 * NullPointerException naming that ID; an absent branding view just leaves dealerBranding null.
 * When the branding view is present, it is bound with
 * CellListingDetailsBrandingSectionBinding.bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.RatingView;

@Instrumented
public final class MotorsDealerReviewScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyerScoreLogoImageView;

  /**
   * This is null when the inflated layout has no dealerBranding view, so callers must check it
   * before use.
   */
  @Nullable
  public final CellListingDetailsBrandingSectionBinding dealerBranding;

  @NonNull
  public final TextView dealerNameTextView;

  @NonNull
  public final RatingView dealerScoreRatingView;

  @NonNull
  public final TextView numberOfReviewsTextView;

  @NonNull
  public final TextView overallScoreTextView;

  private MotorsDealerReviewScreenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyerScoreLogoImageView,
      @Nullable CellListingDetailsBrandingSectionBinding dealerBranding,
      @NonNull TextView dealerNameTextView, @NonNull RatingView dealerScoreRatingView,
      @NonNull TextView numberOfReviewsTextView, @NonNull TextView overallScoreTextView) {
    this.rootView = rootView;
    this.buyerScoreLogoImageView = buyerScoreLogoImageView;
    this.dealerBranding = dealerBranding;
    this.dealerNameTextView = dealerNameTextView;
    this.dealerScoreRatingView = dealerScoreRatingView;
    this.numberOfReviewsTextView = numberOfReviewsTextView;
    this.overallScoreTextView = overallScoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorsDealerReviewScreenHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyerScoreLogoImageView;
      ImageView buyerScoreLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (buyerScoreLogoImageView == null) {
        break missingId;
      }

      // id is set here like the others, but no break follows this lookup, so the error message can
      // never name dealerBranding; the next lookup overwrites id.
      id = R.id.dealerBranding;
      View dealerBranding = ViewBindings.findChildViewById(rootView, id);
      CellListingDetailsBrandingSectionBinding binding_dealerBranding;
      if (dealerBranding == null) {
        binding_dealerBranding = null;
      } else {
        // A branding view that is found is bound at once, so its nested binding is ready before
        // the remaining required lookups run.
        binding_dealerBranding = CellListingDetailsBrandingSectionBinding.bind(dealerBranding);
      }

      id = R.id.dealerNameTextView;
      TextView dealerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameTextView == null) {
        break missingId;
      }

      id = R.id.dealerScoreRatingView;
      RatingView dealerScoreRatingView = ViewBindings.findChildViewById(rootView, id);
      if (dealerScoreRatingView == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTextView;
      TextView numberOfReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviewsTextView == null) {
        break missingId;
      }

      id = R.id.overallScoreTextView;
      TextView overallScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MotorsDealerReviewScreenHeaderBinding((ConstraintLayout) rootView,
          buyerScoreLogoImageView, binding_dealerBranding, dealerNameTextView, dealerScoreRatingView,
          numberOfReviewsTextView, overallScoreTextView);
    }
    // Example: a header with branding but no overall score reaches here with id equal to
    // R.id.overallScoreTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
