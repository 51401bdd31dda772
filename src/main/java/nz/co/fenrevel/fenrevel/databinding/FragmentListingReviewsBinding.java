/*
 * Binds the views of the fragment_listing_reviews layout to typed fields: a floating action menu,
 * a progress bar, a recycler view with a foreground frame, a swipe refresh layout and an included
 * standard toolbar. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up six children in a fixed order under a root that must be a FrameLayout. It wraps
 * the toolbar child in its own binding and throws a NullPointerException naming the first child it
 * cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionMenu;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentListingReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Menu from the com.github.clans.fab library, found by id in the same way as the platform views.
   */
  @NonNull
  public final FloatingActionMenu fabReviewsContact;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second FrameLayout inside the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final FrameLayout recyclerViewForeground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included toolbar, not the raw include view.
   */
  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentListingReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionMenu fabReviewsContact, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout recyclerViewForeground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.fabReviewsContact = fabReviewsContact;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.recyclerViewForeground = recyclerViewForeground;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached below only when
    // attachToParent is true, and a null parent then makes addView fail.
    View root = inflater.inflate(R.layout.fragment_listing_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingReviewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Six lookups each set id before they run, and the first null exits the block. A layout
    // lacking both the menu and the recycler view therefore reports only fabReviewsContact.
    missingId: {
      FloatingActionMenu fabReviewsContact = ViewBindings.findChildViewById(rootView, id = R.id.fabReviewsContact);
      if (fabReviewsContact == null) {
        break missingId;
      }

      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id = R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout recyclerViewForeground = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewForeground);
      if (recyclerViewForeground == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once every earlier view was found, so the nested toolbar binding is created
      // only for an otherwise complete layout.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentListingReviewsBinding((FrameLayout) rootView, fabReviewsContact,
          progressbar, recyclerView, recyclerViewForeground, swipeRefreshLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
