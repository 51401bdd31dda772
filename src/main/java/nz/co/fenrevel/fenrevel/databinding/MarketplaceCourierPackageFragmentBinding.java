/*
 * Binds a layout whose RelativeLayout root holds one RecyclerView found by id. bind returns the
 * binding, or throws a NullPointerException that names the missing id.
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
public final class MarketplaceCourierPackageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView packageRecyclerView;

  private MarketplaceCourierPackageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView packageRecyclerView) {
    this.rootView = rootView;
    this.packageRecyclerView = packageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierPackageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, an early exit from this block can only leave packageRecyclerView's id
    // in id, so that is the name the exception reports.
    missingId: {
      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException after the recycler view was already found.
      return new MarketplaceCourierPackageFragmentBinding((RelativeLayout) rootView, packageRecyclerView);
    }
    // getResourceName turns the int id into the full resource name, of the form
    // package:id/packageRecyclerView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
