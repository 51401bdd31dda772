/*
 * Binds the statement screen's layout, whose root is a ConstraintLayout, to eight typed view
 * references. bind searches below the root for each ID in order, breaking out at the first one
 * that is absent so the thrown NullPointerException names it. Otherwise it casts the root and
 * builds the instance, whose final fields are set once in the private constructor. getRoot returns
 * that ConstraintLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class AccountStatementFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the root; unlike swipeRefreshLayout, it is not looked up by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final MaterialButton creditMyAccountButton;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final MaterialCardView headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout found among the root's children, not the root itself, so this field and
   * getRoot refer to different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private: bind is its only caller, so the fields are non-null whenever an instance exists.
   */
  private AccountStatementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull TextView balanceTextView,
      @NonNull MaterialButton creditMyAccountButton, @NonNull FrameLayout emptyStateLayout,
      @NonNull MaterialCardView headerLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.balanceTextView = balanceTextView;
    this.creditMyAccountButton = creditMyAccountButton;
    this.emptyStateLayout = emptyStateLayout;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that contains every ID below and is a ConstraintLayout. When several views are
   * absent, the order of the checks decides which ID is reported.
   */
  @NonNull
  public static AccountStatementFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it still holds the missing view's ID after a break.
    int id;
    // If recyclerView and swipeRefreshLayout are both absent, the break after the recyclerView
    // lookup leaves id at R.id.recyclerView, so only that one is named.
    missingId: {
      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.creditMyAccountButton;
      MaterialButton creditMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (creditMyAccountButton == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      MaterialCardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AccountStatementFragmentBinding((ConstraintLayout) rootView, balanceLayout,
          balanceTextView, creditMyAccountButton, emptyStateLayout, headerLayout, progressBar,
          recyclerView, swipeRefreshLayout);
    }
    // Resolves the ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
