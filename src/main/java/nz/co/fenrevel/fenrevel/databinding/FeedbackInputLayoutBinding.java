/*
 * Holds typed references to a feedback input form: three ImageViews for negative, neutral and
 * positive choices, a TextInputLayout with its TextInputEditText, a LinearLayout of buttons, and
 * place and update MaterialButtons. bind takes the root of an already inflated layout and looks up
 * the eight ids one after another, in the same alphabetical order as the fields. It returns a
 * binding only when every id is found. The first absent id stops the search, and its resource name
 * goes into a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FeedbackInputLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; buttonLayout is a separate LinearLayout found by id
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextInputEditText feedbackEdittext;

  @NonNull
  public final TextInputLayout feedbackTextInputLayout;

  @NonNull
  public final ImageView negativeFeedbackButton;

  @NonNull
  public final ImageView neutralFeedbackButton;

  @NonNull
  public final MaterialButton placeFeedbackButton;

  @NonNull
  public final ImageView positiveFeedbackButton;

  @NonNull
  public final MaterialButton updateFeedbackButton;

  private FeedbackInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextInputEditText feedbackEdittext,
      @NonNull TextInputLayout feedbackTextInputLayout, @NonNull ImageView negativeFeedbackButton,
      @NonNull ImageView neutralFeedbackButton, @NonNull MaterialButton placeFeedbackButton,
      @NonNull ImageView positiveFeedbackButton, @NonNull MaterialButton updateFeedbackButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.feedbackEdittext = feedbackEdittext;
    this.feedbackTextInputLayout = feedbackTextInputLayout;
    this.negativeFeedbackButton = negativeFeedbackButton;
    this.neutralFeedbackButton = neutralFeedbackButton;
    this.placeFeedbackButton = placeFeedbackButton;
    this.positiveFeedbackButton = positiveFeedbackButton;
    this.updateFeedbackButton = updateFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the earliest
    // in this sequence; for example, button_layout is reported before update_feedback_button.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.feedback_edittext;
      TextInputEditText feedbackEdittext = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdittext == null) {
        break missingId;
      }

      // The TextInputLayout is found by its own id after the edit text rather than derived from
      // it, so both ids must exist under rootView.
      id = R.id.feedback_text_input_layout;
      TextInputLayout feedbackTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputLayout == null) {
        break missingId;
      }

      id = R.id.negative_feedback_button;
      ImageView negativeFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedbackButton == null) {
        break missingId;
      }

      id = R.id.neutral_feedback_button;
      ImageView neutralFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralFeedbackButton == null) {
        break missingId;
      }

      id = R.id.place_feedback_button;
      // The place and update buttons are each required, so a layout holding only one of them makes
      // bind throw.
      MaterialButton placeFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (placeFeedbackButton == null) {
        break missingId;
      }

      id = R.id.positive_feedback_button;
      ImageView positiveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.update_feedback_button;
      MaterialButton updateFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFeedbackButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException
      // after all eight lookups have succeeded.
      return new FeedbackInputLayoutBinding((LinearLayout) rootView, buttonLayout, feedbackEdittext,
          feedbackTextInputLayout, negativeFeedbackButton, neutralFeedbackButton,
          placeFeedbackButton, positiveFeedbackButton, updateFeedbackButton);
    }
    // id holds the first id that was not found, and getResourceName turns it into
    // package:type/entry form, for example ending in id/neutral_feedback_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
