/*
 * Binds the enquiry fragment layout, whose views include a title, a topic row with its value text,
 * a message input field, a warning text and a progress bar. inflate creates the layout detached,
 * optionally adds it to the parent, then passes the root to bind. bind finds seven child views by
 * id in a fixed order and either builds the binding from them or throws NullPointerException
 * naming the first id it could not find. The fields are public and final, so a holder reads them
 * directly once bind has returned.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentEnquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to FrameLayout happens only when the result is built, so a root
   * of another type throws ClassCastException after all seven lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLinearlayout;

  /**
   * The lookup's generic result is cast to TextInputEditText on assignment, so a view of another
   * class under message_textinputedittext throws ClassCastException instead of reaching the
   * missing-view error.
   */
  @NonNull
  public final TextInputEditText messageTextinputedittext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout topicLinearlayout;

  @NonNull
  public final TextView topicValueTextview;

  @NonNull
  public final TextView warningReportTextview;

  private FragmentEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLinearlayout,
      @NonNull TextInputEditText messageTextinputedittext, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTextview, @NonNull LinearLayout topicLinearlayout,
      @NonNull TextView topicValueTextview, @NonNull TextView warningReportTextview) {
    this.rootView = rootView;
    this.contentLinearlayout = contentLinearlayout;
    this.messageTextinputedittext = messageTextinputedittext;
    this.progressBar = progressBar;
    this.titleTextview = titleTextview;
    this.topicLinearlayout = topicLinearlayout;
    this.topicValueTextview = topicValueTextview;
    this.warningReportTextview = warningReportTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root only when attach is false; attaching is done
    // afterwards instead, and that step calls addView on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.content_linearlayout;
      // findChildViewById looks among the root's descendants, not at the root itself, so every id
      // here must belong to a view below the FrameLayout.
      LinearLayout contentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearlayout == null) {
        break missingId;
      }

      id = R.id.message_textinputedittext;
      TextInputEditText messageTextinputedittext = ViewBindings.findChildViewById(rootView, id);
      if (messageTextinputedittext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure: with both title_textview and
      // topic_linearlayout absent, only title_textview is named in the error.
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.topic_linearlayout;
      LinearLayout topicLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLinearlayout == null) {
        break missingId;
      }

      id = R.id.topic_value_textview;
      TextView topicValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (topicValueTextview == null) {
        break missingId;
      }

      id = R.id.warning_report_textview;
      TextView warningReportTextview = ViewBindings.findChildViewById(rootView, id);
      if (warningReportTextview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets each field carry
      // @NonNull.
      return new FragmentEnquiryBinding((FrameLayout) rootView, contentLinearlayout,
          messageTextinputedittext, progressBar, titleTextview, topicLinearlayout, topicValueTextview,
          warningReportTextview);
    }
    // The id still holds the failed lookup. The name comes out as "package:id/entry", for example
    // "nz.co.fenrevel.fenrevel:id/title_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
