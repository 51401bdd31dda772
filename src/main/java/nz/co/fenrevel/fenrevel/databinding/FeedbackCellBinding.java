/*
 * Wraps an already inflated feedback cell, rooted at a RelativeLayout, in typed references to its
 * six child views: an icon, a title, a member name, a star text, a feedback text and a no-feedback
 * text. Only bind is offered, so callers inflate the view themselves and pass its root in. bind
 * resolves each id under that root in declaration order and returns only when all six are present;
 * otherwise it throws with the resource name of the first one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FeedbackCellBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackIconImageview;

  @NonNull
  public final TextView memberFeedbackTextview;

  @NonNull
  public final TextView memberNameTextview;

  @NonNull
  public final TextView memberStarsTextview;

  @NonNull
  public final TextView noFeedbackTextview;

  @NonNull
  public final TextView titleTextview;

  private FeedbackCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackIconImageview, @NonNull TextView memberFeedbackTextview,
      @NonNull TextView memberNameTextview, @NonNull TextView memberStarsTextview,
      @NonNull TextView noFeedbackTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.feedbackIconImageview = feedbackIconImageview;
    this.memberFeedbackTextview = memberFeedbackTextview;
    this.memberNameTextview = memberNameTextview;
    this.memberStarsTextview = memberStarsTextview;
    this.noFeedbackTextview = noFeedbackTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step overwrites id before checking it, so after a break the value left is exactly the
    // view that was missing, and the ids after it are never looked up.
    missingId: {
      id = R.id.feedback_icon_imageview;
      ImageView feedbackIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconImageview == null) {
        break missingId;
      }

      id = R.id.member_feedback_textview;
      TextView memberFeedbackTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberFeedbackTextview == null) {
        break missingId;
      }

      id = R.id.member_name_textview;
      TextView memberNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextview == null) {
        break missingId;
      }

      id = R.id.member_stars_textview;
      TextView memberStarsTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberStarsTextview == null) {
        break missingId;
      }

      id = R.id.no_feedback_textview;
      TextView noFeedbackTextview = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException if a different root type
      // is passed, even when every child id was found.
      return new FeedbackCellBinding((RelativeLayout) rootView, feedbackIconImageview,
          memberFeedbackTextview, memberNameTextview, memberStarsTextview, noFeedbackTextview,
          titleTextview);
    }
    // getResourceName yields the package:type/entry form; for example, if only
    // member_stars_textview is absent, the message ends in id/member_stars_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
