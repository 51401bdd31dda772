/*
 * Binds the experimental features screen: an app bar holding a nested toolbar binding, a banner
 * with a description text and two buttons, a config list typed as ConfigView, an empty-state
 * layout and a divider. inflate builds the view tree without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind resolves ten child ids one after another, turning
 * the toolbar include into its own binding as soon as it is found, and throws NullPointerException
 * with the resource name of the first id that yields no view. getRoot returns the
 * CoordinatorLayout root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.ui.view.ConfigView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentExperimentalFeaturesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding built by ToolbarStandardBinding.bind from the view under appBarLayoutContent, not
   * that view itself.
   */
  @NonNull
  public final ToolbarStandardBinding appBarLayoutContent;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * Typed only as View, so whatever view class sits under cell_divider_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View cellDividerView;

  @NonNull
  public final LinearLayout configLayout;

  /**
   * The lookup's result is cast to ConfigView on assignment, so a different view class under
   * configRecyclerView throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConfigView configRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView feedbackDescriptionTextView;

  @NonNull
  public final MaterialButton leaveFeedbackButton;

  @NonNull
  public final MaterialButton notNowButton;

  private FragmentExperimentalFeaturesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarStandardBinding appBarLayoutContent, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout bannerLayout, @NonNull View cellDividerView,
      @NonNull LinearLayout configLayout, @NonNull ConfigView configRecyclerView,
      @NonNull LinearLayout emptyStateLayout, @NonNull TextView feedbackDescriptionTextView,
      @NonNull MaterialButton leaveFeedbackButton, @NonNull MaterialButton notNowButton) {
    this.rootView = rootView;
    this.appBarLayoutContent = appBarLayoutContent;
    this.appbarLayout = appbarLayout;
    this.bannerLayout = bannerLayout;
    this.cellDividerView = cellDividerView;
    this.configLayout = configLayout;
    this.configRecyclerView = configRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.feedbackDescriptionTextView = feedbackDescriptionTextView;
    this.leaveFeedbackButton = leaveFeedbackButton;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperimentalFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater hand back the layout's own root, which bind needs; the
    // optional addView afterwards calls into parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_experimental_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperimentalFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayoutContent;
      View appBarLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContent == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later lookup, so it executes even when a view
      // further down is missing and this method then throws.
      ToolbarStandardBinding binding_appBarLayoutContent = ToolbarStandardBinding.bind(appBarLayoutContent);

      // appbar_layout and appBarLayoutContent are distinct ids; lookups go strictly by id, so
      // renaming either view in the layout needs the matching constant here.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cell_divider_view;
      View cellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (cellDividerView == null) {
        break missingId;
      }

      id = R.id.config_layout;
      LinearLayout configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.configRecyclerView;
      ConfigView configRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (configRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.feedbackDescriptionTextView;
      TextView feedbackDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.leaveFeedbackButton;
      MaterialButton leaveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveFeedbackButton == null) {
        break missingId;
      }

      // A layout missing several views reports the earliest in this order: with bannerLayout and
      // notNowButton both absent, the message names bannerLayout.
      id = R.id.notNowButton;
      MaterialButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all ten views have been found, so a
      // wrong root type never masks a missing view.
      return new FragmentExperimentalFeaturesBinding((CoordinatorLayout) rootView,
          binding_appBarLayoutContent, appbarLayout, bannerLayout, cellDividerView, configLayout,
          configRecyclerView, emptyStateLayout, feedbackDescriptionTextView, leaveFeedbackButton,
          notNowButton);
    }
    // The resource name, such as "nz.co.fenrevel.fenrevel:id/notNowButton", identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
