/*
 * Finds the feedback fragment's buttons, layouts, edit text and three image choice buttons in an
 * inflated view and stores them in the fragment's fields, then clears those fields again in
 * unbind. The constructor needs a view that contains every id listed, because each lookup is
 * required. Bind once per inflated view and unbind at most once, after which all the fragment's
 * bound fields are null.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class PlaceFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks a binding that has already been cleared.
   */
  private PlaceFeedbackFragment target;

  public PlaceFeedbackFragment_ViewBinding(PlaceFeedbackFragment target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, with the quoted field text in its message,
    // when the id is missing or the view is not of the given class. A layout change therefore
    // fails here at bind time rather than later as a null field.
    target.placeFeedbackButton = Utils.findRequiredViewAsType(source, R.id.placeFeedbackButton, "field 'placeFeedbackButton'", Button.class);
    target.editFeedbackButton = Utils.findRequiredViewAsType(source, R.id.editFeedbackButton, "field 'editFeedbackButton'", Button.class);
    target.deleteFeedbackButton = Utils.findRequiredViewAsType(source, R.id.deleteFeedbackButton, "field 'deleteFeedbackButton'", Button.class);
    target.updateFeedbackButton = Utils.findRequiredViewAsType(source, R.id.updateFeedbackButton, "field 'updateFeedbackButton'", Button.class);
    // Stored as a plain View with no type check, so any view type with this id is accepted.
    target.progressBar = Utils.findRequiredView(source, 2131364178, "field 'progressBar'");
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.feedbackInputLayout = Utils.findRequiredView(source, R.id.feedbackInputLayout, "field 'feedbackInputLayout'");
    target.feedbackCannotBePlaced = Utils.findRequiredView(source, R.id.feedbackCannotBePlaced, "field 'feedbackCannotBePlaced'");
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedbackEditText, "field 'feedbackEditText'", EditText.class);
    // The list keeps the order positive, negative, neutral, so index 0 is the positive button.
    // Null filtering never removes anything here, because each required lookup either returns a
    // view or throws.
    target.feedbackButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'feedbackButtons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.negativeButton, "field 'feedbackButtons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.neutralButton, "field 'feedbackButtons'", ImageView.class));
  }

  @Override
  public void unbind() {
    PlaceFeedbackFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeFeedbackButton = null;
    target.editFeedbackButton = null;
    target.deleteFeedbackButton = null;
    target.updateFeedbackButton = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.divider = null;
    target.feedbackInputLayout = null;
    target.feedbackCannotBePlaced = null;
    target.feedbackEditText = null;
    target.feedbackButtons = null;
  }
}
