/*
 * Binds the ledger screen, rooted at a CoordinatorLayout, to typed fields. inflate builds the tree
 * from the layout resource and passes the root to bind. bind looks up each required child by id,
 * wraps the included empty-state layout in its own binding, and fails with the resource name of
 * the first absent view. The root is stored twice: as the private rootView returned by getRoot and
 * as the public ledgerScreen field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyLedgerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView ledgerRecyclerview;

  /**
   * Same object as rootView; bind fills it from the root itself, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout ledgerScreen;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBuyLedgerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayoutBinding emptyStateLayout,
      @NonNull RecyclerView ledgerRecyclerview, @NonNull CoordinatorLayout ledgerScreen,
      @NonNull ProgressBar progress, @NonNull FrameLayout progressLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.ledgerRecyclerview = ledgerRecyclerview;
    this.ledgerScreen = ledgerScreen;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentBuyLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; that root is
    // what bind needs and what is then added to parent.
    View root = inflater.inflate(R.layout.fragment_buy_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyLedgerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state_layout;
      // Found as a plain View and bound through EmptyStateLayoutBinding.bind only after the null
      // check, so that call never receives null.
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      EmptyStateLayoutBinding binding_emptyStateLayout = EmptyStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.ledger_recyclerview;
      RecyclerView ledgerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ledgerRecyclerview == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, since findChildViewById searches
      // only below the root. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      CoordinatorLayout ledgerScreen = (CoordinatorLayout) rootView;

      // From here on, lookups again set id first, so a break reports the id of the view that was
      // absent.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and ledgerScreen receive the same object, so getRoot() and ledgerScreen are
      // interchangeable.
      return new FragmentBuyLedgerBinding((CoordinatorLayout) rootView, binding_emptyStateLayout,
          ledgerRecyclerview, ledgerScreen, progress, progressLayout, swipeRefreshLayout, toolbar);
    }
    // id holds the value assigned just before the failed lookup; for example, a missing toolbar
    // leaves id as R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
