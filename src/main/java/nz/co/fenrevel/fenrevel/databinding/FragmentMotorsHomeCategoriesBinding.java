/*
 * Binds the motors home categories layout, a FrameLayout root holding a ComposeView, the floating
 * search widget and a toolbar scrim view. bind resolves the three children by id in that order and
 * either wraps them with the root or throws naming the first id it could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.FloatingSearchDayNight;

public final class FragmentMotorsHomeCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FloatingSearchDayNight floatingSearchView;

  @NonNull
  public final View toolbarScrim;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private FragmentMotorsHomeCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FloatingSearchDayNight floatingSearchView,
      @NonNull View toolbarScrim) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.floatingSearchView = floatingSearchView;
    this.toolbarScrim = toolbarScrim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorsHomeCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break carries the current id out to the error path below; with composeView present but
    // toolbarScrim absent, id ends as R.id.toolbarScrim.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.floating_search_view;
      FloatingSearchDayNight floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.toolbarScrim;
      View toolbarScrim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrim == null) {
        break missingId;
      }

      // Casting assumes the layout root is a FrameLayout.
      return new FragmentMotorsHomeCategoriesBinding((FrameLayout) rootView, composeView,
          floatingSearchView, toolbarScrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
