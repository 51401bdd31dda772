/*
 * Binds the fragment_cart_items layout, whose root is a CoordinatorLayout holding a list, a
 * progress bar, an empty-state container and an included footer. inflate builds the layout and
 * passes its root to bind. bind looks up the four ids in a fixed order, wrapping the footer in its
 * own binding, and throws a NullPointerException naming the first missing id. Only when every
 * lookup succeeds does it build an instance, so each field is non-null and stays tied to that view
 * tree.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentCartItemsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type; getRoot returns the same
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included footer layout, so the footer's own views are reached through
   * this object.
   */
  @NonNull
  public final CellPaymentFooterBinding footer;

  @NonNull
  public final FrameLayout layoutEmptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCartItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CellPaymentFooterBinding footer, @NonNull FrameLayout layoutEmptyState,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.layoutEmptyState = layoutEmptyState;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartItemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.footer;
      // The footer is checked first, so if it and any later view are both missing, the error names
      // footer.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Binding the footer can throw its own missing-view error, which names an id inside the
      // footer layout.
      CellPaymentFooterBinding binding_footer = CellPaymentFooterBinding.bind(footer);

      id = R.id.layout_empty_state;
      FrameLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the final step that can fail, throwing a
      // ClassCastException for a root of any other type.
      return new FragmentCartItemsBinding((CoordinatorLayout) rootView, binding_footer,
          layoutEmptyState, progress, recyclerView);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
