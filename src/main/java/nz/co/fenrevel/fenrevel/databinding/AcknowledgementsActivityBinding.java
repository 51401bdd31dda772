/*
 * Binds the acknowledgements_activity layout: a CoordinatorLayout root holding a RecyclerView and
 * an included toolbar. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates, optionally adds the root to the parent, then calls bind, which
 * resolves both children by id and fails on the first one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class AcknowledgementsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView acknowledgementsRecyclerView;

  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private AcknowledgementsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView acknowledgementsRecyclerView,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.acknowledgementsRecyclerView = acknowledgementsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcknowledgementsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acknowledgements_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acknowledgementsRecyclerView;
      RecyclerView acknowledgementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is looked up as a plain View and then passed to ToolbarStandardBinding.bind,
      // so the public field exposes that nested binding rather than the raw view; the lookup must
      // succeed before the nested bind runs.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      return new AcknowledgementsActivityBinding((CoordinatorLayout) rootView,
          acknowledgementsRecyclerView, binding_toolbarLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
