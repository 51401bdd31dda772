/*
 * Holds typed references to the views of the email fragment layout: a content container, a message
 * field, a progress bar and a nested binding for the copy switch. Callers either call inflate,
 * which builds the layout and passes its root on, or hand an existing root straight to bind. bind
 * looks up each required child by id and throws if one is absent, so a returned object has every
 * field set from a view that was found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to FrameLayout only when it builds the
   * result, so a root of another type throws ClassCastException after every lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final EditText editTextEmailMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds what SwitchSendMeEmailCopyBinding.bind returns for the view under switchEmailCopy, not
   * that view itself.
   */
  @NonNull
  public final SwitchSendMeEmailCopyBinding switchEmailCopy;

  private FragmentEmailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull EditText editTextEmailMessage,
      @NonNull ProgressBar progressBar, @NonNull SwitchSendMeEmailCopyBinding switchEmailCopy) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.editTextEmailMessage = editTextEmailMessage;
    this.progressBar = progressBar;
    this.switchEmailCopy = switchEmailCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent, which is what bind needs; the root is then added by hand, so parent must not be null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_email_message;
      EditText editTextEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchEmailCopy;
      View switchEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (switchEmailCopy == null) {
        break missingId;
      }
      // The nested bind runs only after the view is found, so a missing include is reported by
      // this method under the id switchEmailCopy.
      SwitchSendMeEmailCopyBinding binding_switchEmailCopy = SwitchSendMeEmailCopyBinding.bind(switchEmailCopy);

      return new FragmentEmailBinding((FrameLayout) rootView, contentLinearLayout,
          editTextEmailMessage, progressBar, binding_switchEmailCopy);
    }
    // The name looks like "nz.co.fenrevel.fenrevel:id/progress_bar", so the error names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
