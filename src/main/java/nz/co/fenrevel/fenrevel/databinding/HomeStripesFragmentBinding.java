/*
 * Binds the home stripes screen, whose root CoordinatorLayout holds an app bar with a collapsing
 * toolbar and toolbar, a search view, and two Compose hosts for a header and a
 * notification-permission dialog. It also holds a swipe-to-refresh stripes list and frames for the
 * image-search and local-search overlays. bind looks up each child in a fixed order and turns two
 * of them into their own nested binding objects. It throws an exception naming the first id it
 * cannot find, and callers then reach every part through final fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.VerticalRecyclerView;
import nz.norbenex.SearchView;

@Instrumented
public final class HomeStripesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final SearchView floatingSearchView;

  @NonNull
  public final CoordinatorLayout homesStripesCoordinatorLayout;

  /**
   * This field is a nested binding rather than a view: bind wraps the view found under
   * imageSearchBannerLayout, so that view's own children are reached through this object.
   */
  @NonNull
  public final LayoutImageSearchBannerBinding imageSearchBannerLayout;

  @NonNull
  public final FrameLayout imageSearchChooserLayout;

  @NonNull
  public final FrameLayout localSearchModal;

  /**
   * This is likewise a nested binding, over the view found under localSearchOnboarding.
   */
  @NonNull
  public final LocalSearchOnboardingModalBinding localSearchOnboarding;

  @NonNull
  public final ComposeView notificationPermissionDialogView;

  @NonNull
  public final VerticalRecyclerView stripesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and takes fourteen arguments, which match the fields one to one;
   * bind is its only caller.
   */
  private HomeStripesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ComposeView composeHeader,
      @NonNull SearchView floatingSearchView,
      @NonNull CoordinatorLayout homesStripesCoordinatorLayout,
      @NonNull LayoutImageSearchBannerBinding imageSearchBannerLayout,
      @NonNull FrameLayout imageSearchChooserLayout, @NonNull FrameLayout localSearchModal,
      @NonNull LocalSearchOnboardingModalBinding localSearchOnboarding,
      @NonNull ComposeView notificationPermissionDialogView,
      @NonNull VerticalRecyclerView stripesRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeHeader = composeHeader;
    this.floatingSearchView = floatingSearchView;
    this.homesStripesCoordinatorLayout = homesStripesCoordinatorLayout;
    this.imageSearchBannerLayout = imageSearchBannerLayout;
    this.imageSearchChooserLayout = imageSearchChooserLayout;
    this.localSearchModal = localSearchModal;
    this.localSearchOnboarding = localSearchOnboarding;
    this.notificationPermissionDialogView = notificationPermissionDialogView;
    this.stripesRecyclerView = stripesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStripesFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labelled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.composeHeader;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      SearchView floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // This field needs no lookup: the root view is itself the coordinator layout, so it is cast
      // and stored directly, and this field and getRoot refer to one object. The cast runs after
      // the first four lookups, so a root of another class throws ClassCastException here once
      // those four are found, even if later ids are missing.
      CoordinatorLayout homesStripesCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageSearchBannerLayout;
      // The view under this id is fetched as a plain View and handed to
      // LayoutImageSearchBannerBinding.bind, which binds the views inside it.
      View imageSearchBannerLayout = ViewBindings.findChildViewById(rootView, id);
      LayoutImageSearchBannerBinding binding_imageSearchBannerLayout;
      if (imageSearchBannerLayout != null) {
        binding_imageSearchBannerLayout = LayoutImageSearchBannerBinding.bind(imageSearchBannerLayout);
      }
      else {
        // A missing include is reported like any missing view, because id still holds
        // R.id.imageSearchBannerLayout.
        break missingId;
      }

      id = R.id.imageSearchChooserLayout;
      FrameLayout imageSearchChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchChooserLayout == null) {
        break missingId;
      }

      id = R.id.localSearchModal;
      FrameLayout localSearchModal = ViewBindings.findChildViewById(rootView, id);
      if (localSearchModal == null) {
        break missingId;
      }

      id = R.id.localSearchOnboarding;
      // Same pattern as the banner: the found view is passed to
      // LocalSearchOnboardingModalBinding.bind, and its absence breaks with this id.
      View localSearchOnboarding = ViewBindings.findChildViewById(rootView, id);
      LocalSearchOnboardingModalBinding binding_localSearchOnboarding;
      if (localSearchOnboarding != null) {
        binding_localSearchOnboarding = LocalSearchOnboardingModalBinding.bind(localSearchOnboarding);
      }
      else {
        break missingId;
      }

      id = R.id.notificationPermissionDialogView;
      ComposeView notificationPermissionDialogView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDialogView == null) {
        break missingId;
      }

      id = R.id.stripesRecyclerView;
      VerticalRecyclerView stripesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stripesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeStripesFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, composeHeader, floatingSearchView, homesStripesCoordinatorLayout,
          binding_imageSearchBannerLayout, imageSearchChooserLayout, localSearchModal,
          binding_localSearchOnboarding, notificationPermissionDialogView, stripesRecyclerView,
          swipeRefreshLayout, toolbar);
    }
    // Example: if every view up to localSearchModal is found but notificationPermissionDialogView
    // is absent, id holds that id, getResourceName turns it into its resource name, and the
    // exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
