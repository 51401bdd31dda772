/*
 * Wraps the views of the fragment_webview layout so callers can reach the empty-state block,
 * progress bar and swipe-refresh container without looking them up again. inflate builds the
 * layout and hands its root to bind. bind finds each required child by id, binds the empty-state
 * child through EmptyStateLayoutBinding, and only then constructs the holder. The first child that
 * cannot be found aborts binding with a NullPointerException naming that id, so no instance is
 * built with a field left unset.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding created from the child with id empty_state, not that view itself.
   */
  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateLayoutBinding emptyState, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters, and
    // the explicit addView below does the attaching; parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found; lookups run in order, so if progress_bar is absent the message names
    // progress_bar and swipe_refresh_layout is never checked.
    missingId: {
      View emptyState;
      id = R.id.empty_state;
      emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateLayoutBinding binding_emptyState = EmptyStateLayoutBinding.bind(emptyState);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebviewBinding((FrameLayout) rootView, binding_emptyState, progressBar,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
