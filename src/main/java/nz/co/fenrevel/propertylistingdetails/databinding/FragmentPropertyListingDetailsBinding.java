/*
 * Binds the property listing details screen layout to typed fields from a root view that is
 * already inflated. No inflate method is offered here, so callers must inflate the layout
 * themselves and pass the root to bind. Of the ten child views, seven are required. The other
 * three, branding, coordinatorLayout and guideline, are optional: a missing required view makes
 * bind throw, while a missing optional one is stored as null. The root is kept as a plain View, so
 * bind accepts any root type without a cast.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.fenrevel.propertylistingdetails.R;
import nz.co.fenrevel.propertylistingdetails.ui.MediaPagerAbstractComposeView;

public final class FragmentPropertyListingDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Null when the bound layout has no view with this ID, since bind never checks it; test it
   * before use, as with coordinatorLayout and guideline.
   */
  @Nullable
  public final ComposeView branding;

  @NonNull
  public final ComposeView composeView;

  @Nullable
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabWatchlist;

  @NonNull
  public final MediaPagerAbstractComposeView gallery;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentPropertyListingDetailsBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBar, @Nullable ComposeView branding,
      @NonNull ComposeView composeView, @Nullable CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton fabWatchlist, @NonNull MediaPagerAbstractComposeView gallery,
      @Nullable Guideline guideline, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branding = branding;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabWatchlist = fabWatchlist;
    this.gallery = gallery;
    this.guideline = guideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyListingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed required lookup jump past the constructor call to the error path,
    // with id still set to the view that was missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branding;
      // Optional lookup: id is overwritten but no break follows, so a missing branding view
      // neither stops binding nor ends up in an error message.
      ComposeView branding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Optional like branding; if it is absent the field stays null and binding continues to the
      // next lookup.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fabWatchlist;
      FloatingActionButton fabWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (fabWatchlist == null) {
        break missingId;
      }

      id = R.id.gallery;
      MediaPagerAbstractComposeView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Also optional; a layout without a guideline still binds, with this field left null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all seven required lookups find their views; the three optional fields
      // may still be null here.
      return new FragmentPropertyListingDetailsBinding(rootView, appBar, branding, composeView,
          coordinatorLayout, fabWatchlist, gallery, guideline, swipeRefreshLayout, toolbar,
          toolbarLayout);
    }
    // For example, if fabWatchlist is absent, the lookups for app_bar through coordinatorLayout
    // have already run, id equals R.id.fabWatchlist, and the later lookups are skipped, so the
    // message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
