/*
 * Gives typed access to the activity feed notification layout: the list, toolbar pieces, progress
 * and refresh views, the count text, and two included layouts. inflate builds the tree from
 * R.layout.fragment_activity_feed_notification and passes its root to bind. bind looks up fourteen
 * ids in field order and turns the two included views into SnackbarIntroductionBinding and
 * EmptyStateLayoutBinding objects. It then hands everything to the private constructor together
 * with the root cast to LinearLayout. The first id that cannot be found stops the work and is
 * named in the thrown exception.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentActivityFeedNotificationBinding implements ViewBinding {
  /**
   * The inflated top-level view, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView anchorView;

  /**
   * Most fields are the camel-case form of a snake-case layout id, for example arrowUp from
   * R.id.arrow_up, while anchorView, motionLayout and notificationSettingsButton use ids spelled
   * the same as the field.
   */
  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * A nested binding of the included snackbar layout, not a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final SnackbarIntroductionBinding introductionSnackbar;

  /**
   * A nested binding of the included empty-state layout, built in bind from the view under
   * R.id.layout_empty_state.
   */
  @NonNull
  public final EmptyStateLayoutBinding layoutEmptyState;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView notificationSettingsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewCountNotifications;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final RelativeLayout topSnackbar;

  /**
   * Called only from bind once all fourteen lookups have produced a view, so no field is left
   * null.
   */
  private FragmentActivityFeedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView anchorView, @NonNull ImageView arrowUp,
      @NonNull FrameLayout frameLayoutContent,
      @NonNull SnackbarIntroductionBinding introductionSnackbar,
      @NonNull EmptyStateLayoutBinding layoutEmptyState, @NonNull MotionLayout motionLayout,
      @NonNull ImageView notificationSettingsButton, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewCountNotifications, @NonNull TextView title,
      @NonNull ImageView toolbarBackground, @NonNull ImageView toolbarDivider,
      @NonNull RelativeLayout topSnackbar) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.arrowUp = arrowUp;
    this.frameLayoutContent = frameLayoutContent;
    this.introductionSnackbar = introductionSnackbar;
    this.layoutEmptyState = layoutEmptyState;
    this.motionLayout = motionLayout;
    this.notificationSettingsButton = notificationSettingsButton;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCountNotifications = textViewCountNotifications;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDivider = toolbarDivider;
    this.topSnackbar = topSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater return the layout root itself and size
    // it for parent. The manual addView then does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_feed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityFeedNotificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order and break out at the first null. For example, if arrow_up is
    // missing, anchorView has already been found, id is R.id.arrow_up at the break, and
    // frame_layout_content and the views after it are not searched.
    missingId: {
      id = R.id.anchorView;
      RecyclerView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.introduction_snackbar;
      View introductionSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (introductionSnackbar == null) {
        break missingId;
      }
      // The snackbar field keeps this binding rather than the raw view, so callers reach the
      // snackbar's children through it.
      SnackbarIntroductionBinding binding_introductionSnackbar = SnackbarIntroductionBinding.bind(introductionSnackbar);

      id = R.id.layout_empty_state;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Same wrapping for the empty-state include; its lookup happens only after the snackbar
      // include has been found and bound.
      EmptyStateLayoutBinding binding_layoutEmptyState = EmptyStateLayoutBinding.bind(layoutEmptyState);

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.notificationSettingsButton;
      ImageView notificationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_count_notifications;
      TextView textViewCountNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountNotifications == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.top_snackbar;
      RelativeLayout topSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (topSnackbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException after all children were found.
      return new FragmentActivityFeedNotificationBinding((LinearLayout) rootView, anchorView,
          arrowUp, frameLayoutContent, binding_introductionSnackbar, binding_layoutEmptyState,
          motionLayout, notificationSettingsButton, progressBar, swipeRefreshLayout,
          textViewCountNotifications, title, toolbarBackground, toolbarDivider, topSnackbar);
    }
    // Converts the last assigned id to its full resource name, of the form package:id/entry, so
    // the message names the exact missing view, for example one ending in id/top_snackbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
