/*
 * Binds the fragment_change_contact_details layout, whose root is a ConstraintLayout, to typed
 * fields. These cover the back and update controls, four InputFieldView entries for first name,
 * last name, email and contact number, and the title, toolbar images, scroll view and
 * MotionLayout. inflate() builds the tree and passes it to bind(). bind() looks up all eleven
 * children in a fixed order and builds the binding only when every lookup succeeds, so callers can
 * use every field without null checks. The root is kept private and exposed through getRoot().
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.apply.R;
import nz.norbenex.InputFieldView;

@Instrumented
public final class FragmentChangeContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCta;

  @NonNull
  public final InputFieldView contactNumberInputField;

  @NonNull
  public final InputFieldView emailInputField;

  @NonNull
  public final InputFieldView firstNameInputField;

  @NonNull
  public final MotionLayout jobsApplicationMotionLayout;

  @NonNull
  public final InputFieldView lastNameInputField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final MaterialButton updateCta;

  /**
   * Private, so bind() is the only way to create an instance, which keeps every field non-null.
   */
  private FragmentChangeContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCta, @NonNull InputFieldView contactNumberInputField,
      @NonNull InputFieldView emailInputField, @NonNull InputFieldView firstNameInputField,
      @NonNull MotionLayout jobsApplicationMotionLayout,
      @NonNull InputFieldView lastNameInputField, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull ImageView toolbarBackground,
      @NonNull ImageView toolbarDivider, @NonNull MaterialButton updateCta) {
    this.rootView = rootView;
    this.backCta = backCta;
    this.contactNumberInputField = contactNumberInputField;
    this.emailInputField = emailInputField;
    this.firstNameInputField = firstNameInputField;
    this.jobsApplicationMotionLayout = jobsApplicationMotionLayout;
    this.lastNameInputField = lastNameInputField;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDivider = toolbarDivider;
    this.updateCta = updateCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() runs on the detached root; passing parent lets the
    // root's layout params be generated. Calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeContactDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // first null result jumps out with id still holding that view's id. For example, if both
      // emailInputField and title are absent, email is checked third and title eighth, so the
      // error names the email field.
      id = R.id.backCta;
      ImageView backCta = ViewBindings.findChildViewById(rootView, id);
      if (backCta == null) {
        break missingId;
      }

      id = R.id.contactNumberInputField;
      InputFieldView contactNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberInputField == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      InputFieldView emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      InputFieldView firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.jobsApplicationMotionLayout;
      MotionLayout jobsApplicationMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsApplicationMotionLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      InputFieldView lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbarBackground field is read from the id toolbar_background, so the field name and
      // the resource id differ.
      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.updateCta;
      MaterialButton updateCta = ViewBindings.findChildViewById(rootView, id);
      if (updateCta == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A layout with another
      // root type therefore passes every check and then fails with a ClassCastException.
      return new FragmentChangeContactDetailsBinding((ConstraintLayout) rootView, backCta,
          contactNumberInputField, emailInputField, firstNameInputField, jobsApplicationMotionLayout,
          lastNameInputField, scrollView, title, toolbarBackground, toolbarDivider, updateCta);
    }
    // Reaching here means one lookup returned null; the message appends that view's resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
