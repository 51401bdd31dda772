/*
 * Binds a FrameLayout-rooted layout containing one RecyclerView with id paymentEpoxyRecyclerView;
 * bind finds it beneath the root and returns the binding, or throws with that id's resource name
 * if it is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView paymentEpoxyRecyclerView;

  private MarketplaceSellPaymentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView paymentEpoxyRecyclerView) {
    this.rootView = rootView;
    this.paymentEpoxyRecyclerView = paymentEpoxyRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPaymentFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.paymentEpoxyRecyclerView;
      // The variable is typed as the plain RecyclerView, so any RecyclerView subclass inflated
      // under this id is accepted; a view of an unrelated type fails with ClassCastException on
      // assignment.
      RecyclerView paymentEpoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentEpoxyRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found.
      return new MarketplaceSellPaymentFragmentBinding((FrameLayout) rootView,
          paymentEpoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
