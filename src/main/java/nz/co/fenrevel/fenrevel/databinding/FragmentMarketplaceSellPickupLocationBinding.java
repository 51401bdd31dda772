/*
 * Wraps an inflated pickup-location screen whose root is a RelativeLayout and exposes its single
 * RecyclerView. bind looks the list up by ID and either returns a filled binding or throws a
 * NullPointerException naming the missing ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentMarketplaceSellPickupLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pickupRecyclerView;

  private FragmentMarketplaceSellPickupLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pickupRecyclerView) {
    this.rootView = rootView;
    this.pickupRecyclerView = pickupRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceSellPickupLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, the break skips the return, and id still holds
    // R.id.pickupRecyclerView for the message below.
    missingId: {
      id = R.id.pickupRecyclerView;
      RecyclerView pickupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickupRecyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a RelativeLayout.
      return new FragmentMarketplaceSellPickupLocationBinding((RelativeLayout) rootView,
          pickupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
