/*
 * Gives typed access to a feedback response section: a title text, a response text, an input
 * layout with its edit text, and a respond button, all beneath a LinearLayout root. The
 * constructor is private, so bind is the only way to build one. It resolves five ids under the
 * supplied root in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FeedbackResponseLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText feedbackResponseEdittext;

  @NonNull
  public final TextInputLayout feedbackResponseTextinputlayout;

  @NonNull
  public final TextView feedbackResponseTextview;

  @NonNull
  public final TextView feedbackResponseTitleTextview;

  @NonNull
  public final MaterialButton respondToFeedbackButton;

  private FeedbackResponseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText feedbackResponseEdittext,
      @NonNull TextInputLayout feedbackResponseTextinputlayout,
      @NonNull TextView feedbackResponseTextview, @NonNull TextView feedbackResponseTitleTextview,
      @NonNull MaterialButton respondToFeedbackButton) {
    this.rootView = rootView;
    this.feedbackResponseEdittext = feedbackResponseEdittext;
    this.feedbackResponseTextinputlayout = feedbackResponseTextinputlayout;
    this.feedbackResponseTextview = feedbackResponseTextview;
    this.feedbackResponseTitleTextview = feedbackResponseTitleTextview;
    this.respondToFeedbackButton = respondToFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackResponseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every break jumps past the return to the exception after this labeled block, so a partly
    // found set of views is never returned.
    missingId: {
      id = R.id.feedback_response_edittext;
      TextInputEditText feedbackResponseEdittext = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResponseEdittext == null) {
        break missingId;
      }

      id = R.id.feedback_response_textinputlayout;
      // Found independently of the edit text above, so a layout that has the edit text but not
      // this id still makes bind throw.
      TextInputLayout feedbackResponseTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResponseTextinputlayout == null) {
        break missingId;
      }

      id = R.id.feedback_response_textview;
      TextView feedbackResponseTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResponseTextview == null) {
        break missingId;
      }

      id = R.id.feedback_response_title_textview;
      TextView feedbackResponseTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResponseTitleTextview == null) {
        break missingId;
      }

      id = R.id.respond_to_feedback_button;
      MaterialButton respondToFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (respondToFeedbackButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails with ClassCastException even
      // after all five children were found.
      return new FeedbackResponseLayoutBinding((LinearLayout) rootView, feedbackResponseEdittext,
          feedbackResponseTextinputlayout, feedbackResponseTextview, feedbackResponseTitleTextview,
          respondToFeedbackButton);
    }
    // id is left at the first failed lookup; for example, a missing respond button gives a message
    // ending in id/respond_to_feedback_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
