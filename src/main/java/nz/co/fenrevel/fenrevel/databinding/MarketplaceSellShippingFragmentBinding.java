/*
 * Binds a layout rooted at a FrameLayout that holds one RecyclerView under the id
 * shippingEpoxyRecyclerView. bind resolves that one child and returns the holder. If the child is
 * absent, it throws NullPointerException carrying the id's resource name.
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
public final class MarketplaceSellShippingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView shippingEpoxyRecyclerView;

  private MarketplaceSellShippingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView shippingEpoxyRecyclerView) {
    this.rootView = rootView;
    this.shippingEpoxyRecyclerView = shippingEpoxyRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellShippingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // With only one lookup, leaving this block by break always reports shippingEpoxyRecyclerView.
    missingId: {
      id = R.id.shippingEpoxyRecyclerView;
      RecyclerView shippingEpoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingEpoxyRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a missing child is reported before a wrong
      // root type would be.
      return new MarketplaceSellShippingFragmentBinding((FrameLayout) rootView,
          shippingEpoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
