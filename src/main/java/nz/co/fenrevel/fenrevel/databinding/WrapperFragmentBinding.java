/*
 * Binds the wrapper fragment screen: a CoordinatorLayout root holding an app bar with a toolbar,
 * plus a frame that hosts fragment content. inflate creates the layout, optionally attaches it to
 * a parent, and passes it to bind. bind finds the three child views by ID, or throws naming the
 * first one absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class WrapperFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout wrapperFragmentAppBar;

  private WrapperFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout wrapperFragmentAppBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.wrapperFragmentAppBar = wrapperFragmentAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapperFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent then decides whether
    // the view is added, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wrapper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapperFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception names the first missing view among the three.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrapperFragmentAppBar;
      AppBarLayout wrapperFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperFragmentAppBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // CoordinatorLayout root.
      return new WrapperFragmentBinding((CoordinatorLayout) rootView, fragmentContainer, toolbar,
          wrapperFragmentAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
