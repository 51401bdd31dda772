/*
 * Binds the compact dynamic ad cell. inflate parses the layout, and bind looks up the banner,
 * native and video sub-layouts by id, in that order, and wraps each one in its own binding. The
 * result exposes those three bindings plus the root. A missing sub-layout stops binding with an
 * exception that names its id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Holds the three nested bindings of the compact dynamic ad cell; each is bound from its own
 * sub-tree, so all three layouts must exist in every variant of the layout.
 */
public final class CellAdDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellAdBannerBinding bannerLayout;

  @NonNull
  public final CellSearchcardNativeAdCompactBinding nativeLayout;

  @NonNull
  public final CellAdVideoBinding videoLayout;

  private CellAdDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellAdBannerBinding bannerLayout, @NonNull CellSearchcardNativeAdCompactBinding nativeLayout,
      @NonNull CellAdVideoBinding videoLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.nativeLayout = nativeLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; the view is
    // added by hand below, and that step needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.cell_ad_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellAdDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each found view falls through to the next lookup, and a break jumps past the return to the
    // throw. For example, if the banner is found and the native layout is missing, id still holds
    // R.id.nativeLayout.
    missingId: {
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      CellAdBannerBinding cellAdBannerBinding = CellAdBannerBinding.bind(bannerLayout);

      id = R.id.nativeLayout;
      View nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }
      CellSearchcardNativeAdCompactBinding cellSearchcardNativeAdCompactBinding = CellSearchcardNativeAdCompactBinding.bind(nativeLayout);

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      CellAdVideoBinding cellAdVideoBinding = CellAdVideoBinding.bind(videoLayout);

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellAdDynamicBinding((ConstraintLayout) rootView, cellAdBannerBinding,
          cellSearchcardNativeAdCompactBinding, cellAdVideoBinding);
    }
    // getResourceName gives the full package:id/entry name, so the message shows which of the
    // three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
