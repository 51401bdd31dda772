/*
 * Gives callers typed, ready-made references to the views of the blacklist_fragment layout, so
 * they need no lookups of their own. inflate builds the layout, attaches it to the parent if
 * asked, and hands the root to bind. bind finds the six required children in a fixed order and
 * returns a filled binding, or throws naming the first ID it could not find. The included divider
 * is stored as its own CellDividerBinding rather than as a plain view. The constructor is private,
 * so every instance comes from bind with all fields set.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class BlacklistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private BlacklistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDividerBinding divider, @NonNull FrameLayout emptyStateLayout,
      @NonNull LinearLayout introLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyStateLayout = emptyStateLayout;
    this.introLayout = introLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent changes
    // nothing about inflation. parent may be null only when attachToParent is false, because
    // addView is called on it otherwise.
    View root = inflater.inflate(R.layout.blacklist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if divider is found but emptyStateLayout is not, the message names emptyStateLayout
    // and none of the later views are checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // CellDividerBinding.bind runs its own checks here, before emptyStateLayout or any later ID
      // is looked up.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.emptyStateLayout;
      FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new BlacklistFragmentBinding((ConstraintLayout) rootView, binding_divider,
          emptyStateLayout, introLayout, progressBar, recyclerView, swipeRefreshLayout);
    }
    // getResourceName returns the full package:id/name form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
