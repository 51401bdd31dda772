/*
 * Gives typed access to the views of the property listing details screen: app bar, collapsing
 * toolbar, gallery, compose content, watchlist button and swipe-to-refresh container. bind looks
 * up each view by id under the given root. Eight of the views are required and throw a
 * NullPointerException naming the first one that is missing. Three (branding, coordinatorLayout,
 * guideline) are stored as found and may be null, so code using them must check for null first.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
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

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.MediaPagerAbstractComposeView;

public final class FragmentPropertyListingDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * May be null: bind stores whatever the lookup returns without a check.
   */
  public final ComposeView branding;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nullable like branding; a layout without this id still binds.
   */
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabWatchlist;

  @NonNull
  public final MediaPagerAbstractComposeView gallery;

  /**
   * Nullable; it is read by id but not checked.
   */
  public final Guideline guideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentPropertyListingDetailsBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBar, ComposeView branding,
      @NonNull ComposeView composeView, CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton fabWatchlist, @NonNull MediaPagerAbstractComposeView gallery,
      Guideline guideline, @NonNull SwipeRefreshLayout swipeRefreshLayout,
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
    // Returns the root as a plain View, since this binding never casts it to a particular layout
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentPropertyListingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child; on the first missing required one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branding;
      // There is no null check after this lookup, so a missing branding view leaves the field null
      // instead of ending the binding.
      ComposeView branding = ViewBindings.findChildViewById(rootView, id);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Optional in the same way as branding: a null result is passed straight to the constructor.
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
      // The guideline lookup also skips the check, so it is the third optional view.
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

      // Only reached when all eight required lookups succeeded; the three optional arguments may
      // still be null.
      return new FragmentPropertyListingDetailsBinding(rootView, appBar, branding, composeView,
          coordinatorLayout, fabWatchlist, gallery, guideline, swipeRefreshLayout, toolbar,
          toolbarLayout);
    }
    // Optional lookups also assign id, but a break only follows a required lookup, so the message
    // always names a required view: if guideline and swipe_refresh_layout are both absent, id is
    // swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
