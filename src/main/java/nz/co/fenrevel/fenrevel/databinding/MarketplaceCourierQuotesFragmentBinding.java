/*
 * Binds a layout whose CoordinatorLayout root holds one RecyclerView, courierQuotesRecyclerView,
 * found by id. bind returns the binding, or throws a NullPointerException that names the missing
 * id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCourierQuotesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView courierQuotesRecyclerView;

  private MarketplaceCourierQuotesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView courierQuotesRecyclerView) {
    this.rootView = rootView;
    this.courierQuotesRecyclerView = courierQuotesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierQuotesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, leaving this block early always means courierQuotesRecyclerView was
    // not found, so its name is the one reported.
    missingId: {
      id = R.id.courierQuotesRecyclerView;
      RecyclerView courierQuotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courierQuotesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new MarketplaceCourierQuotesFragmentBinding((CoordinatorLayout) rootView, courierQuotesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
