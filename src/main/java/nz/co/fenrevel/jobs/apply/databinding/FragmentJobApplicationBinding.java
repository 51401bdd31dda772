/*
 * Gives the job application screen typed access to its views: a header, name, email, phone and URL
 * fields each paired with an error text view, a message field, three AddDocumentView slots, and
 * cancel and submit buttons in a button bar. inflate builds the tree from the
 * fragment_job_application layout and hands its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves all twenty child views before the private constructor
 * runs, so no instance exists with a view missing; the first absent id instead ends binding with a
 * NullPointerException that names it.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.jobs.apply.R;
import nz.co.fenrevel.jobs.apply.widget.AddDocumentView;

public final class FragmentJobApplicationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the NestedScrollView that bind casts
   * the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonBarLayout actionsButtonBarLayout;

  @NonNull
  public final AddDocumentView addDocumentViewCoverLetter;

  @NonNull
  public final AddDocumentView addDocumentViewCv;

  @NonNull
  public final AddDocumentView addDocumentViewOther;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailEditText;

  /**
   * The email, first name, last name, phone number and URL fields each have a matching error
   * TextView; the message field has none.
   */
  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextView firstNameErrorTextView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextView lastNameErrorTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberErrorTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final TextView urlErrorTextView;

  /**
   * Private, so bind is the only caller; it stores the views exactly as bind found them, with no
   * further checks.
   */
  private FragmentJobApplicationBinding(
      @NonNull NestedScrollView rootView,
      @NonNull ButtonBarLayout actionsButtonBarLayout,
      @NonNull AddDocumentView addDocumentViewCoverLetter,
      @NonNull AddDocumentView addDocumentViewCv, @NonNull AddDocumentView addDocumentViewOther,
      @NonNull Button cancelButton, @NonNull EditText emailEditText,
      @NonNull TextView emailErrorTextView, @NonNull EditText firstNameEditText,
      @NonNull TextView firstNameErrorTextView, @NonNull LinearLayout headerLinearLayout,
      @NonNull EditText lastNameEditText, @NonNull TextView lastNameErrorTextView,
      @NonNull EditText messageEditText, @NonNull EditText phoneNumberEditText,
      @NonNull TextView phoneNumberErrorTextView, @NonNull TextView subTitleTextView,
      @NonNull MaterialButton submitButton, @NonNull TextView titleTextView,
      @NonNull EditText urlEditText, @NonNull TextView urlErrorTextView) {
    this.rootView = rootView;
    this.actionsButtonBarLayout = actionsButtonBarLayout;
    this.addDocumentViewCoverLetter = addDocumentViewCoverLetter;
    this.addDocumentViewCv = addDocumentViewCv;
    this.addDocumentViewOther = addDocumentViewOther;
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameErrorTextView = firstNameErrorTextView;
    this.headerLinearLayout = headerLinearLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameErrorTextView = lastNameErrorTextView;
    this.messageEditText = messageEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberErrorTextView = phoneNumberErrorTextView;
    this.subTitleTextView = subTitleTextView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.urlEditText = urlEditText;
    this.urlErrorTextView = urlErrorTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent only when asked, so parent
   * still supplies layout params while the caller controls attachment; parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout lacking any required id fails here rather
    // than on later field access.
    return bind(root);
  }

  @NonNull
  public static FragmentJobApplicationBinding bind(@NonNull View rootView) {
    int id;
    // If, say, emailEditText is absent, id still holds R.id.emailEditText when the break runs, so
    // the message names that id and every lookup after it is skipped.
    missingId: {
      // Views are looked up in alphabetical order of id name, and when several are absent that
      // order decides which one is reported.
      id = R.id.actionsButtonBarLayout;
      ButtonBarLayout actionsButtonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsButtonBarLayout == null) {
        break missingId;
      }

      id = R.id.addDocumentViewCoverLetter;
      // The view with this id must be an AddDocumentView or a subclass; the generic lookup result
      // is cast on assignment, so another view type throws ClassCastException instead of taking
      // the missing-id path.
      AddDocumentView addDocumentViewCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentViewCoverLetter == null) {
        break missingId;
      }

      id = R.id.addDocumentViewCv;
      AddDocumentView addDocumentViewCv = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentViewCv == null) {
        break missingId;
      }

      id = R.id.addDocumentViewOther;
      AddDocumentView addDocumentViewOther = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentViewOther == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameErrorTextView;
      TextView firstNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameErrorTextView;
      TextView lastNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberErrorTextView;
      TextView phoneNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.urlErrorTextView;
      TextView urlErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlErrorTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root itself must be a NestedScrollView
      // or this cast throws ClassCastException.
      return new FragmentJobApplicationBinding((NestedScrollView) rootView, actionsButtonBarLayout,
          addDocumentViewCoverLetter, addDocumentViewCv, addDocumentViewOther, cancelButton,
          emailEditText, emailErrorTextView, firstNameEditText, firstNameErrorTextView,
          headerLinearLayout, lastNameEditText, lastNameErrorTextView, messageEditText,
          phoneNumberEditText, phoneNumberErrorTextView, subTitleTextView, submitButton,
          titleTextView, urlEditText, urlErrorTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
