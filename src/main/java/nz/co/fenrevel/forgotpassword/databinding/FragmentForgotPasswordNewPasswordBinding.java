/*
 * Holds the new password layout's root LinearLayout and eight child views: two password fields
 * with their layouts, a progress bar, the update button, the header and the dismiss button. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout unattached,
 * optionally adds it to the parent and passes it to bind. bind looks the ids up one after another
 * and returns a binding only when every view is present; otherwise it throws a
 * NullPointerException naming the first missing id, so code holding a binding can use every field
 * without null checks.
 */
package nz.co.fenrevel.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import nz.co.fenrevel.forgotpassword.R;

/**
 * Binds the new password screen's views; bind() returns an instance only when all of them are found.
 */
@Instrumented
public final class FragmentForgotPasswordNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextInputEditText passwordConfirmField;

  @NonNull
  public final TextInputLayout passwordConfirmFieldLayout;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final TextInputLayout passwordFieldLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button updatePasswordButton;

  /**
   * Private, so the only way to build one is through bind with every view found.
   */
  private FragmentForgotPasswordNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissButton,
      @NonNull TextView headerTextView,
      @NonNull TextInputEditText passwordConfirmField,
      @NonNull TextInputLayout passwordConfirmFieldLayout,
      @NonNull TextInputEditText passwordField,
      @NonNull TextInputLayout passwordFieldLayout,
      @NonNull ProgressBar progressBar,
      @NonNull Button updatePasswordButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.headerTextView = headerTextView;
    this.passwordConfirmField = passwordConfirmField;
    this.passwordConfirmFieldLayout = passwordConfirmFieldLayout;
    this.passwordField = passwordField;
    this.passwordFieldLayout = passwordFieldLayout;
    this.progressBar = progressBar;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view object that was given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout's root instead of the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_new_password, parent, false);
    if (attachToParent) {
      // Called on parent with no null check, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordNewPasswordBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, named in the message when it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view that was
    // missing; falling through to the return means all eight were found.
    missingId: {
      id = R.id.dismissButton;
      // Searches only among rootView's children.
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.passwordConfirmField;
      TextInputEditText passwordConfirmField = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmField == null) {
        break missingId;
      }

      id = R.id.passwordConfirmFieldLayout;
      TextInputLayout passwordConfirmFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmFieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordFieldLayout;
      TextInputLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      Button updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws a ClassCastException if the layout's root
      // is a different type.
      return new FragmentForgotPasswordNewPasswordBinding((LinearLayout) rootView, dismissButton, headerTextView, passwordConfirmField, passwordConfirmFieldLayout, passwordField, passwordFieldLayout, progressBar, updatePasswordButton);
    }
    // getResourceName gives the package:type/name form of the id. Lookups run dismissButton,
    // headerTextView, passwordConfirmField, passwordConfirmFieldLayout, passwordField,
    // passwordFieldLayout, progressBar, updatePasswordButton, so if passwordField and progressBar
    // were both absent, the message would name passwordField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
