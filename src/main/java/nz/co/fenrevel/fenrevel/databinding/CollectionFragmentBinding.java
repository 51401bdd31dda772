/*
 * Binds a screen layout made of a LinearLayout with a RecyclerView and an included standard
 * toolbar. bind finds the recycler view, then the toolbar's container by ID. It wraps that
 * container with ToolbarStandardBinding.bind so the toolbar's inner views are typed too, and
 * returns the combined binding. A missing ID ends in a NullPointerException naming it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  /**
   * Nested binding for the included toolbar layout rather than a plain View, giving direct access
   * to the toolbar's children.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private CollectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectionRecyclerView, @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.collectionRecyclerView = collectionRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View first, so the null check runs before the nested bind, which would
      // otherwise receive null.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Errors inside the toolbar's own bind come from that method, not from the missing-ID path
      // below.
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      return new CollectionFragmentBinding((LinearLayout) rootView, collectionRecyclerView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
