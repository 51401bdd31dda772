/*
 * Binds the shipping provider layout: a FrameLayout root with a content frame, a progress bar, a
 * quotes RecyclerView and an included empty-state layout. inflate creates the view tree from the
 * layout resource and hands it to bind. bind requires all of these children and builds the holder
 * only when every one is found; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView quotesRecyclerView;

  @NonNull
  public final EmptyStateLayoutBinding zeroStateView;

  private FragmentShippingProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull ProgressBar loading,
      @NonNull RecyclerView quotesRecyclerView, @NonNull EmptyStateLayoutBinding zeroStateView) {
    this.rootView = rootView;
    this.content = content;
    this.loading = loading;
    this.quotesRecyclerView = quotesRecyclerView;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingProviderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not the parent. The root is attached by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingProviderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, loading, quotes_recycler_view, zero_state_view, and id
    // holds the one being checked. A missing loading view therefore reports loading and stops
    // before the last two are looked up.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.quotes_recycler_view;
      RecyclerView quotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.zero_state_view;
      View zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }
      // The located view is wrapped in the empty-state binding so callers reach its inner views
      // through zeroStateView.
      EmptyStateLayoutBinding binding_zeroStateView = EmptyStateLayoutBinding.bind(zeroStateView);

      // Casting requires the layout root to be a FrameLayout, or this throws ClassCastException.
      return new FragmentShippingProviderBinding((FrameLayout) rootView, content, loading, quotesRecyclerView, binding_zeroStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
