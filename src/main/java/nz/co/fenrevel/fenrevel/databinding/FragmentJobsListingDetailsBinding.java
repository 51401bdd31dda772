/*
 * Binds the views of one inflated coordinator layout to typed fields, including an app bar with a
 * collapsing toolbar, three Compose hosts, a floating button and a swipe-refresh container.
 * Required views missing from the tree make bind throw, naming the first one. The fields marked
 * nullable are looked up without checks and stay null when the tree lacks them. inflate builds the
 * tree and delegates to bind, and the root is exposed through getRoot and again as
 * coordinatorLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.fragment.listings.LargeTabletPhotoSection;

@Instrumented
public final class FragmentJobsListingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nullable, like guideline, headerComposeView, largeTabletPhotoSection and toolbarScrimView: it
   * is null when the inflated tree has no view with that id.
   */
  @Nullable
  public final NestedScrollView contentScrollview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView ctaComposeView;

  @NonNull
  public final FloatingActionButton fabWatchlist;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final ComposeView headerComposeView;

  @Nullable
  public final LargeTabletPhotoSection largeTabletPhotoSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Nullable
  public final View toolbarScrimView;

  /**
   * Private, so every instance comes from bind, where required fields are known non-null and
   * optional ones may be null.
   */
  private FragmentJobsListingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ComposeView composeView,
      @Nullable NestedScrollView contentScrollview, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ComposeView ctaComposeView, @NonNull FloatingActionButton fabWatchlist,
      @Nullable Guideline guideline, @Nullable ComposeView headerComposeView,
      @Nullable LargeTabletPhotoSection largeTabletPhotoSection,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @Nullable View toolbarScrimView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.composeView = composeView;
    this.contentScrollview = contentScrollview;
    this.coordinatorLayout = coordinatorLayout;
    this.ctaComposeView = ctaComposeView;
    this.fabWatchlist = fabWatchlist;
    this.guideline = guideline;
    this.headerComposeView = headerComposeView;
    this.largeTabletPhotoSection = largeTabletPhotoSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarScrimView = toolbarScrimView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, and then the root gets no parent layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_jobs_listing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsListingDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Required lookups assign id first so that a break leaves the missing id for the message
    // below; the optional lookups in between never touch id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // An optional lookup without a null check, so its absence leaves the field null and never
      // reaches the exception.
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, R.id.content_scrollview);

      // The root is exposed again as coordinatorLayout; the cast throws ClassCastException if the
      // root is another class.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cta_compose_view;
      ComposeView ctaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ctaComposeView == null) {
        break missingId;
      }

      id = R.id.fabWatchlist;
      FloatingActionButton fabWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (fabWatchlist == null) {
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, R.id.header_compose_view);

      // The result is cast to the app's LargeTabletPhotoSection type, so a view of another class
      // under this id would throw ClassCastException instead of yielding null.
      LargeTabletPhotoSection largeTabletPhotoSection = ViewBindings.findChildViewById(rootView, R.id.largeTabletPhotoSection);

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

      View toolbarScrimView = ViewBindings.findChildViewById(rootView, R.id.toolbar_scrim_view);

      return new FragmentJobsListingDetailsBinding((CoordinatorLayout) rootView, appBar, composeView,
          contentScrollview, coordinatorLayout, ctaComposeView, fabWatchlist, guideline,
          headerComposeView, largeTabletPhotoSection, swipeRefreshLayout, toolbar, toolbarLayout,
          toolbarScrimView);
    }
    // If fabWatchlist is missing, the unchecked contentScrollview lookup before it has no effect
    // on id, which holds R.id.fabWatchlist at the break and is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
