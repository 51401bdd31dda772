/*
 * Adds, on top of the base card bindings, a debounced click on the leave-review view that calls
 * the holder's leaveReview.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.introduction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.BaseNotificationCardViewHolder_ViewBinding;

public class IntroductionNotificationCardViewHolder_ViewBinding extends BaseNotificationCardViewHolder_ViewBinding {
  private IntroductionNotificationCardViewHolder target;

  private View leaveReviewView;

  public IntroductionNotificationCardViewHolder_ViewBinding(
      final IntroductionNotificationCardViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view is looked up without requiring it, so a layout that lacks it gets no listener and
    // leaveReviewView stays null.
    view = source.findViewById(R.id.introductionNotificationLeaveReview);
    if (view != null) {
      leaveReviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.leaveReview();
        }
      });
    }
  }

  /**
   * Clears this class's target and listener first, then calls the base unbind to null the shared
   * card fields.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (leaveReviewView != null) {
      leaveReviewView.setOnClickListener(null);
      leaveReviewView = null;
    }

    super.unbind();
  }
}
