/*
 * Holds typed references to the parts of a compact ad placeholder whose root is a FrameLayout.
 * These are badge, body and headline text views, an image slot typed as a plain View, a
 * ShimmerLayout and a CardView. bind resolves six children by id and takes the seventh reference
 * from the root itself. It returns a binding only when every lookup succeeds.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

public final class NativeAdPlaceholderCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adPlaceholderBadgeTextview;

  @NonNull
  public final TextView adPlaceholderBodyTextview;

  @NonNull
  public final TextView adPlaceholderHeadlineTextview;

  /**
   * Declared as a plain View, so callers get only View methods, and any image-specific call needs
   * a cast.
   */
  @NonNull
  public final View adPlaceholderImageview;

  /**
   * Refers to the same FrameLayout object as rootView. This field is public, while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final FrameLayout adPlaceholderLayout;

  @NonNull
  public final ShimmerLayout adPlaceholderShimmerLayout;

  @NonNull
  public final CardView roundedImageViewSearchCardCellListing;

  private NativeAdPlaceholderCompactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adPlaceholderBadgeTextview, @NonNull TextView adPlaceholderBodyTextview,
      @NonNull TextView adPlaceholderHeadlineTextview, @NonNull View adPlaceholderImageview,
      @NonNull FrameLayout adPlaceholderLayout, @NonNull ShimmerLayout adPlaceholderShimmerLayout,
      @NonNull CardView roundedImageViewSearchCardCellListing) {
    this.rootView = rootView;
    this.adPlaceholderBadgeTextview = adPlaceholderBadgeTextview;
    this.adPlaceholderBodyTextview = adPlaceholderBodyTextview;
    this.adPlaceholderHeadlineTextview = adPlaceholderHeadlineTextview;
    this.adPlaceholderImageview = adPlaceholderImageview;
    this.adPlaceholderLayout = adPlaceholderLayout;
    this.adPlaceholderShimmerLayout = adPlaceholderShimmerLayout;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdPlaceholderCompactBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first missing child. For
    // example, a layout lacking only the shimmer layout reports adPlaceholderShimmerLayout, since
    // the four lookups before it succeeded.
    int id;
    missingId: {
      id = R.id.adPlaceholderBadgeTextview;
      TextView adPlaceholderBadgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderBadgeTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderBodyTextview;
      TextView adPlaceholderBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderBodyTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderHeadlineTextview;
      TextView adPlaceholderHeadlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderHeadlineTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderImageview;
      View adPlaceholderImageview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderImageview == null) {
        break missingId;
      }

      // The root fills this field directly instead of being searched for, so it gets no id check
      // and can never cause the missing-view exception. A root of another type throws
      // ClassCastException here, before the remaining two lookups run.
      FrameLayout adPlaceholderLayout = (FrameLayout) rootView;

      id = R.id.adPlaceholderShimmerLayout;
      ShimmerLayout adPlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderShimmerLayout == null) {
        break missingId;
      }

      id = R.id.roundedImageViewSearchCardCellListing;
      CardView roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      // This cast repeats the one made for adPlaceholderLayout, so both fields end up referring to
      // the same object.
      return new NativeAdPlaceholderCompactBinding((FrameLayout) rootView,
          adPlaceholderBadgeTextview, adPlaceholderBodyTextview, adPlaceholderHeadlineTextview,
          adPlaceholderImageview, adPlaceholderLayout, adPlaceholderShimmerLayout,
          roundedImageViewSearchCardCellListing);
    }
    // Converts the failing id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
