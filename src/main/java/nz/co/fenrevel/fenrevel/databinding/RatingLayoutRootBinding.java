/*
 * Gives typed access to the views of the rating_layout_root layout, whose top-level view is a
 * MaterialCardView. inflate builds the layout and passes it to bind. bind looks up each required
 * descendant by id in a fixed order, throws with the resource name of the first one absent, and
 * otherwise hands the results to the private constructor. The card root is held twice: once as the
 * private rootView behind getRoot, and once in the public ratinglayoutcardview field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class RatingLayoutRootBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each of the five cell fields is a ComposeView located by its own id; this class only locates
   * them and sets no content on them.
   */
  @NonNull
  public final ComposeView cellCO2EmissionRating;

  @NonNull
  public final ComposeView cellDriverSafety;

  @NonNull
  public final ComposeView cellFuelRating;

  @NonNull
  public final ComposeView cellReviewRating;

  @NonNull
  public final ComposeView cellSafetyRating;

  @NonNull
  public final LinearLayout ratingLayoutRoot;

  /**
   * The same object as rootView. The card carries this id at the top level, so it is taken from
   * rootView instead of being searched for.
   */
  @NonNull
  public final MaterialCardView ratinglayoutcardview;

  @NonNull
  public final ShimmerLayout ratingsShimmerLayout;

  @NonNull
  public final TextView titleTextView;

  private RatingLayoutRootBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView cellCO2EmissionRating, @NonNull ComposeView cellDriverSafety,
      @NonNull ComposeView cellFuelRating, @NonNull ComposeView cellReviewRating,
      @NonNull ComposeView cellSafetyRating, @NonNull LinearLayout ratingLayoutRoot,
      @NonNull MaterialCardView ratinglayoutcardview,
      @NonNull ShimmerLayout ratingsShimmerLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cellCO2EmissionRating = cellCO2EmissionRating;
    this.cellDriverSafety = cellDriverSafety;
    this.cellFuelRating = cellFuelRating;
    this.cellReviewRating = cellReviewRating;
    this.cellSafetyRating = cellSafetyRating;
    this.ratingLayoutRoot = ratingLayoutRoot;
    this.ratinglayoutcardview = ratinglayoutcardview;
    this.ratingsShimmerLayout = ratingsShimmerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the add below stays optional; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.rating_layout_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutRootBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A missing id breaks out of this block with id still set to it, skipping the constructor.
    // With several ids missing, the earliest in this order is the one named, for example
    // cellCO2EmissionRating before titleTextView.
    missingId: {
      id = R.id.cellCO2EmissionRating;
      ComposeView cellCO2EmissionRating = ViewBindings.findChildViewById(rootView, id);
      if (cellCO2EmissionRating == null) {
        break missingId;
      }

      id = R.id.cellDriverSafety;
      ComposeView cellDriverSafety = ViewBindings.findChildViewById(rootView, id);
      if (cellDriverSafety == null) {
        break missingId;
      }

      id = R.id.cellFuelRating;
      ComposeView cellFuelRating = ViewBindings.findChildViewById(rootView, id);
      if (cellFuelRating == null) {
        break missingId;
      }

      id = R.id.cellReviewRating;
      ComposeView cellReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (cellReviewRating == null) {
        break missingId;
      }

      id = R.id.cellSafetyRating;
      ComposeView cellSafetyRating = ViewBindings.findChildViewById(rootView, id);
      if (cellSafetyRating == null) {
        break missingId;
      }

      id = R.id.ratingLayoutRoot;
      LinearLayout ratingLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutRoot == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the card's own id could never be found
      // that way and the root is cast directly. The cast throws ClassCastException if the root is
      // not a MaterialCardView.
      MaterialCardView ratinglayoutcardview = (MaterialCardView) rootView;

      id = R.id.ratingsShimmerLayout;
      ShimmerLayout ratingsShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingsShimmerLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RatingLayoutRootBinding((MaterialCardView) rootView, cellCO2EmissionRating,
          cellDriverSafety, cellFuelRating, cellReviewRating, cellSafetyRating, ratingLayoutRoot,
          ratinglayoutcardview, ratingsShimmerLayout, titleTextView);
    }
    // Converts the failing id into its full resource name so the error identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
