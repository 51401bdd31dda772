/*
 * Holds typed references into a layout rooted at a ConstraintLayout that contains a NativeAdView,
 * a MediaView and a ShimmerLayout, so code that fills the layout can reach them directly.
 * Instances come only from bind, which checks the three ids in order and builds the object once
 * all are found. HomeAdsDynamicBinding uses it for the view under its bannerLayout id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeAdBannerNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView nativeContentAdView;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private HomeAdBannerNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView nativeContentAdView, @NonNull MediaView nativeMediaView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.nativeContentAdView = nativeContentAdView;
    this.nativeMediaView = nativeMediaView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the layout's own root. The final cast to ConstraintLayout throws
   * ClassCastException for any other root type, and that cast is reached only after all three
   * child lookups succeed.
   */
  @NonNull
  public static HomeAdBannerNativeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nativeContentAdView;
      NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      id = R.id.nativeMediaView;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new HomeAdBannerNativeBinding((ConstraintLayout) rootView, nativeContentAdView,
          nativeMediaView, shimmerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
