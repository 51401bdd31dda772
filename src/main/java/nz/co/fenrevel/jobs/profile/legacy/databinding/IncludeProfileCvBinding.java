/*
 * Binds an included CV panel whose root is a ConstraintLayout, exposing a background view, title
 * and subtitle texts, a CV button, a remove button and two guidelines. It has only bind, so
 * callers pass it a view already inflated inside a larger layout, as ItemProfileCvBinding does
 * with its cvContainer child. bind checks the required ids in a fixed order and throws if any is
 * absent.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;
import nz.co.fenrevel.jobs.profile.legacy.widget.DrawableCompatButton;

@Instrumented
public final class IncludeProfileCvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts rootView itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final View cvBackgroundView;

  /**
   * findChildViewById returns a generic type, so the view found under this id is cast to
   * DrawableCompatButton on assignment. A view of another class throws ClassCastException rather
   * than breaking out of the lookup.
   */
  @NonNull
  public final DrawableCompatButton cvButton;

  @NonNull
  public final TextView cvSubTitleTextView;

  @NonNull
  public final TextView cvTitleTextView;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageButton removeCvButton;

  private IncludeProfileCvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentsContainer, @NonNull View cvBackgroundView,
      @NonNull DrawableCompatButton cvButton, @NonNull TextView cvSubTitleTextView,
      @NonNull TextView cvTitleTextView, @NonNull Guideline guidelineBegin,
      @NonNull Guideline guidelineEnd, @NonNull ImageButton removeCvButton) {
    this.rootView = rootView;
    this.contentsContainer = contentsContainer;
    this.cvBackgroundView = cvBackgroundView;
    this.cvButton = cvButton;
    this.cvSubTitleTextView = cvSubTitleTextView;
    this.cvTitleTextView = cvTitleTextView;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.removeCvButton = removeCvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileCvBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout contentsContainer = (ConstraintLayout) rootView;

      id = R.id.cvBackgroundView;
      View cvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cvBackgroundView == null) {
        break missingId;
      }

      id = R.id.cvButton;
      DrawableCompatButton cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.cvSubTitleTextView;
      TextView cvSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.cvTitleTextView;
      TextView cvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleTextView == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so a layout lacking either guideline makes
      // bind throw.
      id = R.id.guidelineBegin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.removeCvButton;
      ImageButton removeCvButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCvButton == null) {
        break missingId;
      }

      return new IncludeProfileCvBinding((ConstraintLayout) rootView, contentsContainer,
          cvBackgroundView, cvButton, cvSubTitleTextView, cvTitleTextView, guidelineBegin,
          guidelineEnd, removeCvButton);
    }
    // For example, a missing remove button leaves id as R.id.removeCvButton. getResourceName then
    // yields the package:id/removeCvButton form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
