/*
 * Wraps an existing cell_home_native_ad view: a FrameLayout root holding a Google Mobile Ads
 * NativeAdView, a MediaView and a ShimmerLayout. bind searches the root for each view in that
 * order and returns the binding when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

public final class CellHomeNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeContentAdView;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final ShimmerLayout skeletonShimmerLayout;

  private CellHomeNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdView nativeContentAdView, @NonNull MediaView nativeMediaView,
      @NonNull ShimmerLayout skeletonShimmerLayout) {
    this.rootView = rootView;
    this.nativeContentAdView = nativeContentAdView;
    this.nativeMediaView = nativeMediaView;
    this.skeletonShimmerLayout = skeletonShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nativeContentAdView;
      NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      id = R.id.nativeMediaView;
      // The search starts from rootView, not from nativeContentAdView, so the media view is found
      // wherever it sits below the root.
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.skeletonShimmerLayout;
      // ShimmerLayout is taken from the variable type, so a view of another class under this id
      // throws ClassCastException here.
      ShimmerLayout skeletonShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new CellHomeNativeAdBinding((FrameLayout) rootView, nativeContentAdView,
          nativeMediaView, skeletonShimmerLayout);
    }
    // Example: if only the shimmer layout is absent, the two ad views already found are dropped
    // and the message names skeletonShimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
