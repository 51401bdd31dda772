/*
 * Holds typed references to the views of the activity_wizard layout: a RelativeLayout root plus
 * fifteen named children covering the app bar, toolbar, header texts, view pager, page indicator
 * and the bottom back and next buttons. An instance comes from inflate, which inflates the layout
 * and passes the root to bind, or from bind called directly on an existing view. bind looks up
 * each child by id in a fixed order and builds the binding only when all of them are found. The
 * fields are final, so the references never change afterwards.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.common.widget.HackyViewPager;
import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.widget.DrawableCompatButton;
import nz.co.fenrevel.jobs.profile.widget.HackyPageIndicatorView;

public final class ActivityWizardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawableCompatButton backButton;

  @NonNull
  public final MaterialCardView bottomActionsCardLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HackyViewPager fragmentsViewPager;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView headerSubTitleTextView;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final DrawableCompatButton nextButton;

  @NonNull
  public final HackyPageIndicatorView pageIndicatorView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrawableCompatButton backButton,
      @NonNull MaterialCardView bottomActionsCardLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HackyViewPager fragmentsViewPager,
      @NonNull LinearLayout headerLinearLayout, @NonNull TextView headerSubTitleTextView,
      @NonNull TextView headerTitleTextView, @NonNull DrawableCompatButton nextButton,
      @NonNull HackyPageIndicatorView pageIndicatorView, @NonNull View separator,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bottomActionsCardLayout = bottomActionsCardLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentsViewPager = fragmentsViewPager;
    this.headerLinearLayout = headerLinearLayout;
    this.headerSubTitleTextView = headerSubTitleTextView;
    this.headerTitleTextView = headerTitleTextView;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the inflated root and not the parent;
    // when attaching is requested it is done by hand below.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // naming the missing view; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below the root, so a child may sit at any depth under
      // it.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      DrawableCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomActionsCardLayout;
      MaterialCardView bottomActionsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsCardLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentsViewPager;
      // Lookups run in constructor-argument order, so when several views are missing only the
      // first one in this order is reported.
      HackyViewPager fragmentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsViewPager == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerSubTitleTextView;
      TextView headerSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      DrawableCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      HackyPageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding a view of another type whose
      // children match throws ClassCastException here.
      return new ActivityWizardBinding((RelativeLayout) rootView, appBarLayout, backButton,
          bottomActionsCardLayout, bottomLayout, collapsingToolbarLayout, coordinatorLayout,
          fragmentsViewPager, headerLinearLayout, headerSubTitleTextView, headerTitleTextView,
          nextButton, pageIndicatorView, separator, toolbar, toolbarTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
