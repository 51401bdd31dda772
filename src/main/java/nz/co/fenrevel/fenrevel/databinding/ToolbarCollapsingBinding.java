/*
 * Binds a collapsing toolbar layout whose root is an AppBarLayout containing a
 * CollapsingToolbarLayout and a Toolbar. bind() is the only factory; it reuses the root as
 * appBarLayout and finds the other two views by id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ToolbarCollapsingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, exposed publicly, whereas rootView is reachable only through
   * getRoot().
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolBarLayout;

  @NonNull
  public final Toolbar toolbarCollapse;

  private ToolbarCollapsingBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolBarLayout, @NonNull Toolbar toolbarCollapse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolBarLayout = collapseToolBarLayout;
    this.toolbarCollapse = toolbarCollapse;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCollapsingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once. The root itself is used here, not a child search.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Only two children are searched. If the collapsing layout is missing, the toolbar is never
      // searched and the error names collapseToolBarLayout.
      id = R.id.collapseToolBarLayout;
      CollapsingToolbarLayout collapseToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarCollapse;
      Toolbar toolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapse == null) {
        break missingId;
      }

      return new ToolbarCollapsingBinding((AppBarLayout) rootView, appBarLayout,
          collapseToolBarLayout, toolbarCollapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
