/*
 * Wraps a skeleton layout whose root is itself a ShimmerLayout, with no children to look up. bind
 * rejects a null view with a NullPointerException, then casts the root and stores it twice. No
 * inflate method is offered, so an instance comes only from binding an existing view, as
 * HomeSearchStripeListingBinding does.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;

@Instrumented
public final class HomeSearchStripeListingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * The same object as the root, since bind stores the cast rootView in both fields.
   */
  @NonNull
  public final ShimmerLayout skeletonShimmerLayout;

  private HomeSearchStripeListingSkeletonBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout skeletonShimmerLayout) {
    this.rootView = rootView;
    this.skeletonShimmerLayout = skeletonShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchStripeListingSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerLayout throws ClassCastException here.
    ShimmerLayout skeletonShimmerLayout = (ShimmerLayout) rootView;

    return new HomeSearchStripeListingSkeletonBinding((ShimmerLayout) rootView, skeletonShimmerLayout);
  }
}
