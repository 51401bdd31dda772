/*
 * Wraps a layout rooted at a LinearLayout, holding typed references to its FrameLayout ad
 * container, its title TextView and its ShimmerLayout so callers skip repeated lookups. The static
 * bind method is the only way to build an instance: it resolves each child by id, throws a named
 * error when one is absent, and hands the found views to the private constructor.
 * HomeAdsDynamicBinding calls bind on the view it finds under its displayLayout id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ShimmerLayout skeletonShimmerLayout;

  private HomeAdBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView adTitle, @NonNull ShimmerLayout skeletonShimmerLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.skeletonShimmerLayout = skeletonShimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first absent view. If adContainer is found but
   * adTitle is not, id still holds R.id.adTitle when the block is left, so the exception names
   * adTitle rather than a later view.
   */
  @NonNull
  public static HomeAdBannerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.skeletonShimmerLayout;
      ShimmerLayout skeletonShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonShimmerLayout == null) {
        break missingId;
      }

      return new HomeAdBannerBinding((LinearLayout) rootView, adContainer, adTitle,
          skeletonShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
