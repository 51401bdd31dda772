/*
 * Binds ActivityFeedFragment's views from a root view with Butter Knife. The constructor looks up
 * each view by id, stores it in a fragment field, and attaches debounced click listeners to the
 * top snackbar and the undo-introduction card. unbind reverses this exactly once, nulling the
 * fragment's fields and detaching both listeners. The two clickable views are also kept in this
 * binding, because one has no fragment field and unbind needs both to clear their listeners.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ActivityFeedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call throw.
   */
  private ActivityFeedFragment target;

  private View topSnackbarView;

  private View undoIntroductionCardView;

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class throws at once.
   * Fields assigned before that point stay set, leaving the fragment partly bound.
   */
  public ActivityFeedFragment_ViewBinding(final ActivityFeedFragment target, View source) {
    this.target = target;

    View view;
    target.frameLayoutContent = Utils.findRequiredViewAsType(source, R.id.frame_layout_content, "field 'frameLayoutContent'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'emptyState'");
    // The recycler view is looked up under the id scrollView.
    target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'eventsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.top_snackbar, "field 'topSnackbar' and method 'onClickTopSnackbar'");
    target.topSnackbar = view;
    topSnackbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopSnackbar();
      }
    });
    target.introductionSnackbar = Utils.findRequiredView(source, R.id.layoutIntroductionNotification, "field 'introductionSnackbar'");
    target.countNotificationsTextView = Utils.findRequiredViewAsType(source, R.id.count_notifications, "field 'countNotificationsTextView'", TextView.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", MotionLayout.class);
    // This card is bound only for its click and gets no fragment field, so this binding's own
    // reference is the only one unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.undo_introduction_card, "method 'undoIntroductionCard'");
    undoIntroductionCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undoIntroductionCard();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutContent = null;
    target.progressBar = null;
    target.emptyState = null;
    target.eventsRecyclerView = null;
    target.refreshLayout = null;
    target.topSnackbar = null;
    target.introductionSnackbar = null;
    target.countNotificationsTextView = null;
    target.collapsingToolBar = null;

    topSnackbarView.setOnClickListener(null);
    topSnackbarView = null;
    undoIntroductionCardView.setOnClickListener(null);
    undoIntroductionCardView = null;
  }
}
