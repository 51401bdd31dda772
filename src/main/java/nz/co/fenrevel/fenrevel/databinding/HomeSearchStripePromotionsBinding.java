/*
 * Wraps a promotions block whose LinearLayout root holds one included stripe. bind finds that
 * stripe by id and binds it through HomeSearchStripeBinding. A missing stripeLayout throws a
 * NullPointerException naming that id. A stripe missing one of its own views fails inside the
 * nested bind with that inner id instead.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeSearchStripePromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reaches the stripe's title, RecyclerView, "view all" text and local-search block through this
   * nested binding's fields.
   */
  @NonNull
  public final HomeSearchStripeBinding stripeLayout;

  private HomeSearchStripePromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull HomeSearchStripeBinding stripeLayout) {
    this.rootView = rootView;
    this.stripeLayout = stripeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchStripePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true. In that case it must
    // not be null.
    View root = inflater.inflate(R.layout.home_search_stripe_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchStripePromotionsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stripeLayout;
      View stripeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeLayout == null) {
        break missingId;
      }
      // Success here requires the stripe's five views and its nested local-search binding. Any
      // failure inside propagates unchanged.
      HomeSearchStripeBinding binding_stripeLayout = HomeSearchStripeBinding.bind(stripeLayout);

      return new HomeSearchStripePromotionsBinding((LinearLayout) rootView, binding_stripeLayout);
    }
    // Reached only when stripeLayout itself is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
