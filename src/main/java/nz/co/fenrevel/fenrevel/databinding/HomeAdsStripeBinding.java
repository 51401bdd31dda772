/*
 * Gives typed access to a layout rooted at a ConstraintLayout that holds one RecyclerView. bind is
 * the only way to build an instance, and HomeAdsDynamicBinding calls it on the view under its
 * stripeLayout id. There is no inflate method, so the layout must already be inflated elsewhere.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeAdsStripeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stripeRecyclerView;

  private HomeAdsStripeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stripeRecyclerView) {
    this.rootView = rootView;
    this.stripeRecyclerView = stripeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a single required child the labelled block has two outcomes. Either the RecyclerView is
   * found and the binding is returned, or id still holds R.id.stripeRecyclerView and the exception
   * names it.
   */
  @NonNull
  public static HomeAdsStripeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stripeRecyclerView;
      RecyclerView stripeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stripeRecyclerView == null) {
        break missingId;
      }

      return new HomeAdsStripeBinding((ConstraintLayout) rootView, stripeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
