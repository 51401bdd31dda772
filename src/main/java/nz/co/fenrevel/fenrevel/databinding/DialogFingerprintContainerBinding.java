/*
 * Holds typed references to the views of the dialog_fingerprint_container layout: a LinearLayout
 * root with buttons, title and description text, a password field, a spacer, a checkbox and a
 * nested fingerprint panel. inflate builds the layout and hands the new root to bind. bind looks
 * up each required child by id and throws a NullPointerException naming the first id it cannot
 * find. The nested panel is bound through DialogFingerprintMainBinding.bind, so callers reach its
 * views through mainFingerprintDialog's fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class DialogFingerprintContainerBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot; bind casts it to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView fingerprintDescriptionTextview;

  @NonNull
  public final TextView fingerprintTitleTextview;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  /**
   * Not a plain view but a child binding, whose root is the view found under the id
   * main_fingerprint_dialog.
   */
  @NonNull
  public final DialogFingerprintMainBinding mainFingerprintDialog;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final MaterialButton secondaryDialogButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CheckBox useFingerprintInFutureCheckbox;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private DialogFingerprintContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView fingerprintDescriptionTextview,
      @NonNull TextView fingerprintTitleTextview, @NonNull MaterialButton forgotPasswordButton,
      @NonNull DialogFingerprintMainBinding mainFingerprintDialog,
      @NonNull EditText passwordEdittext, @NonNull MaterialButton secondaryDialogButton,
      @NonNull Space spacer, @NonNull CheckBox useFingerprintInFutureCheckbox) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fingerprintDescriptionTextview = fingerprintDescriptionTextview;
    this.fingerprintTitleTextview = fingerprintTitleTextview;
    this.forgotPasswordButton = forgotPasswordButton;
    this.mainFingerprintDialog = mainFingerprintDialog;
    this.passwordEdittext = passwordEdittext;
    this.secondaryDialogButton = secondaryDialogButton;
    this.spacer = spacer;
    this.useFingerprintInFutureCheckbox = useFingerprintInFutureCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static DialogFingerprintContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because attaching would make it return parent instead of
    // the new root, and bind needs the layout's own LinearLayout. parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_fingerprint_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block and
    // skips the return, so the code below reports the first view that was not found.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_description_textview;
      TextView fingerprintDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.fingerprint_title_textview;
      TextView fingerprintTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitleTextview == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.main_fingerprint_dialog;
      View mainFingerprintDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainFingerprintDialog == null) {
        break missingId;
      }
      // Binding the nested panel here throws at once, before the remaining lookups, if the panel
      // lacks its icon or status text.
      DialogFingerprintMainBinding binding_mainFingerprintDialog = DialogFingerprintMainBinding.bind(mainFingerprintDialog);

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.secondary_dialog_button;
      MaterialButton secondaryDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDialogButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.use_fingerprint_in_future_checkbox;
      CheckBox useFingerprintInFutureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprintInFutureCheckbox == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new DialogFingerprintContainerBinding((LinearLayout) rootView, cancelButton,
          fingerprintDescriptionTextview, fingerprintTitleTextview, forgotPasswordButton,
          binding_mainFingerprintDialog, passwordEdittext, secondaryDialogButton, spacer,
          useFingerprintInFutureCheckbox);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // cancel_button is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
