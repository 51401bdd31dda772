/*
 * Holds typed references to a compact ad placeholder under a FrameLayout root. These are badge,
 * body and headline text views, an image slot typed as a plain View, and a ShimmerLayout. bind
 * resolves five children by id, takes one more reference straight from the root, and throws on the
 * first child that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

public final class NativeAdPlaceholderMotorsCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adPlaceholderBadgeTextview;

  @NonNull
  public final TextView adPlaceholderBodyTextview;

  @NonNull
  public final TextView adPlaceholderHeadlineTextview;

  @NonNull
  public final View adPlaceholderImageview;

  /**
   * Always the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout adPlaceholderLayout;

  @NonNull
  public final ShimmerLayout adPlaceholderShimmerLayout;

  private NativeAdPlaceholderMotorsCompactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adPlaceholderBadgeTextview, @NonNull TextView adPlaceholderBodyTextview,
      @NonNull TextView adPlaceholderHeadlineTextview, @NonNull View adPlaceholderImageview,
      @NonNull FrameLayout adPlaceholderLayout, @NonNull ShimmerLayout adPlaceholderShimmerLayout) {
    this.rootView = rootView;
    this.adPlaceholderBadgeTextview = adPlaceholderBadgeTextview;
    this.adPlaceholderBodyTextview = adPlaceholderBodyTextview;
    this.adPlaceholderHeadlineTextview = adPlaceholderHeadlineTextview;
    this.adPlaceholderImageview = adPlaceholderImageview;
    this.adPlaceholderLayout = adPlaceholderLayout;
    this.adPlaceholderShimmerLayout = adPlaceholderShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdPlaceholderMotorsCompactBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the exception below names whichever child failed
    // first. A layout missing only adPlaceholderImageview reports that id, after the three text
    // views were found.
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

      // There is no lookup or null check here, so the root itself can never be reported missing. A
      // root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout adPlaceholderLayout = (FrameLayout) rootView;

      id = R.id.adPlaceholderShimmerLayout;
      ShimmerLayout adPlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderShimmerLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, which guarantees that every field is
      // non-null.
      return new NativeAdPlaceholderMotorsCompactBinding((FrameLayout) rootView,
          adPlaceholderBadgeTextview, adPlaceholderBodyTextview, adPlaceholderHeadlineTextview,
          adPlaceholderImageview, adPlaceholderLayout, adPlaceholderShimmerLayout);
    }
    // Converts the numeric id into its resource name, such as
    // package:id/adPlaceholderShimmerLayout, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
