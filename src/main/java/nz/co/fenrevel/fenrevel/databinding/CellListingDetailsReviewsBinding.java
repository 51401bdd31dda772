/*
 * Binds the reviews section under a LinearLayout root. It holds a title, a loading progress bar,
 * and two recent-review slots numbered 1 and 2, each with a RelativeLayout, an image, a date text
 * and a review text. A view-all row is bound through its own binding class. inflate creates the
 * layout and passes it to bind, which looks up the eleven children in a fixed order and stops at
 * the first one absent, so a returned binding has every field non-null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRecentReview1;

  @NonNull
  public final ImageView imageViewRecentReview2;

  @NonNull
  public final ProgressBar progressBarReviewsLoading;

  @NonNull
  public final RelativeLayout relativeLayoutRecentReview1;

  @NonNull
  public final RelativeLayout relativeLayoutRecentReview2;

  @NonNull
  public final TextView textViewRecentReviewDate1;

  @NonNull
  public final TextView textViewRecentReviewDate2;

  @NonNull
  public final TextView textViewRecentReviewText1;

  @NonNull
  public final TextView textViewRecentReviewText2;

  @NonNull
  public final TextView textViewReviewsTitle;

  /**
   * Holds a nested binding built from the view found under R.id.viewAllReviews, so that row's
   * children are reached through its fields rather than directly here.
   */
  @NonNull
  public final CellDetailsGenericBinding viewAllReviews;

  private CellListingDetailsReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRecentReview1, @NonNull ImageView imageViewRecentReview2,
      @NonNull ProgressBar progressBarReviewsLoading,
      @NonNull RelativeLayout relativeLayoutRecentReview1,
      @NonNull RelativeLayout relativeLayoutRecentReview2,
      @NonNull TextView textViewRecentReviewDate1, @NonNull TextView textViewRecentReviewDate2,
      @NonNull TextView textViewRecentReviewText1, @NonNull TextView textViewRecentReviewText2,
      @NonNull TextView textViewReviewsTitle, @NonNull CellDetailsGenericBinding viewAllReviews) {
    this.rootView = rootView;
    this.imageViewRecentReview1 = imageViewRecentReview1;
    this.imageViewRecentReview2 = imageViewRecentReview2;
    this.progressBarReviewsLoading = progressBarReviewsLoading;
    this.relativeLayoutRecentReview1 = relativeLayoutRecentReview1;
    this.relativeLayoutRecentReview2 = relativeLayoutRecentReview2;
    this.textViewRecentReviewDate1 = textViewRecentReviewDate1;
    this.textViewRecentReviewDate2 = textViewRecentReviewDate2;
    this.textViewRecentReviewText1 = textViewRecentReviewText1;
    this.textViewRecentReviewText2 = textViewRecentReviewText2;
    this.textViewReviewsTitle = textViewReviewsTitle;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with a parent but no attaching, the
    // parent supplies layout parameters only.
    View root = inflater.inflate(R.layout.cell_listing_details_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsReviewsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view for the error message.
    int id;
    missingId: {
      id = R.id.imageViewRecentReview1;
      // Lookups run in declaration order. For example, if both review images are missing, only
      // imageViewRecentReview1 is reported, because the block exits at its check.
      ImageView imageViewRecentReview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecentReview1 == null) {
        break missingId;
      }

      id = R.id.imageViewRecentReview2;
      ImageView imageViewRecentReview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecentReview2 == null) {
        break missingId;
      }

      id = R.id.progressBarReviewsLoading;
      ProgressBar progressBarReviewsLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReviewsLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRecentReview1;
      RelativeLayout relativeLayoutRecentReview1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRecentReview1 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRecentReview2;
      RelativeLayout relativeLayoutRecentReview2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRecentReview2 == null) {
        break missingId;
      }

      id = R.id.textViewRecentReviewDate1;
      TextView textViewRecentReviewDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentReviewDate1 == null) {
        break missingId;
      }

      id = R.id.textViewRecentReviewDate2;
      TextView textViewRecentReviewDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentReviewDate2 == null) {
        break missingId;
      }

      id = R.id.textViewRecentReviewText1;
      TextView textViewRecentReviewText1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentReviewText1 == null) {
        break missingId;
      }

      id = R.id.textViewRecentReviewText2;
      TextView textViewRecentReviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentReviewText2 == null) {
        break missingId;
      }

      id = R.id.textViewReviewsTitle;
      TextView textViewReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsTitle == null) {
        break missingId;
      }

      id = R.id.viewAllReviews;
      // Looked up as a plain View because it is handed to its own binding's bind rather than
      // stored directly.
      View viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }
      // Any check of the included row's own children happens inside
      // CellDetailsGenericBinding.bind; this block only confirms that the included view itself
      // exists.
      CellDetailsGenericBinding binding_viewAllReviews = CellDetailsGenericBinding.bind(viewAllReviews);

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type throws ClassCastException only once every child has been found.
      return new CellListingDetailsReviewsBinding((LinearLayout) rootView, imageViewRecentReview1,
          imageViewRecentReview2, progressBarReviewsLoading, relativeLayoutRecentReview1,
          relativeLayoutRecentReview2, textViewRecentReviewDate1, textViewRecentReviewDate2,
          textViewRecentReviewText1, textViewRecentReviewText2, textViewReviewsTitle,
          binding_viewAllReviews);
    }
    // getResourceName gives the full package:type/entry name, for example ending in
    // id/textViewReviewsTitle when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
