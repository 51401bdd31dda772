/*
 * Binds the combined ads layout, whose ConstraintLayout root holds three included sub-layouts, and
 * exposes each one as its own nested binding rather than as a plain view. inflate creates the view
 * tree and delegates to bind. bind finds the root of each included layout by id and passes it to
 * the matching child bind, so one call either yields the whole tree of bindings or throws. Each
 * child bind also checks its own views, so a failure can come from either level.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeAdsDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeAdBannerNativeBinding bannerLayout;

  @NonNull
  public final HomeAdBannerBinding displayLayout;

  @NonNull
  public final HomeAdsStripeBinding stripeLayout;

  private HomeAdsDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeAdBannerNativeBinding bannerLayout, @NonNull HomeAdBannerBinding displayLayout,
      @NonNull HomeAdsStripeBinding stripeLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.displayLayout = displayLayout;
    this.stripeLayout = stripeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a non-null parent still lets the inflater build
    // layout params from the parent. Attaching is then done explicitly below, so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.home_ads_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsDynamicBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Each child is bound right after it is found. A missing view inside bannerLayout therefore
      // throws, naming that inner id, before displayLayout is even looked up.
      HomeAdBannerNativeBinding binding_bannerLayout = HomeAdBannerNativeBinding.bind(bannerLayout);

      id = R.id.displayLayout;
      View displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }
      HomeAdBannerBinding binding_displayLayout = HomeAdBannerBinding.bind(displayLayout);

      id = R.id.stripeLayout;
      View stripeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeLayout == null) {
        break missingId;
      }
      HomeAdsStripeBinding binding_stripeLayout = HomeAdsStripeBinding.bind(stripeLayout);

      return new HomeAdsDynamicBinding((ConstraintLayout) rootView, binding_bannerLayout,
          binding_displayLayout, binding_stripeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
