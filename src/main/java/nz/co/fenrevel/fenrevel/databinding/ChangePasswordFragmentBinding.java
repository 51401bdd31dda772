/*
 * Binds a LinearLayout root to its three InputFieldView children so callers can reach them as
 * non-null final fields. bind looks the three ids up in a fixed order. It returns a new instance
 * only when all three are found, and otherwise throws an error naming the first id that was
 * absent. getRoot returns that same root, typed as LinearLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldView confirmPasswordInputField;

  @NonNull
  public final InputFieldView currentPasswordInputField;

  @NonNull
  public final InputFieldView newPasswordInputField;

  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView confirmPasswordInputField,
      @NonNull InputFieldView currentPasswordInputField,
      @NonNull InputFieldView newPasswordInputField) {
    this.rootView = rootView;
    this.confirmPasswordInputField = confirmPasswordInputField;
    this.currentPasswordInputField = currentPasswordInputField;
    this.newPasswordInputField = newPasswordInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // id is reassigned before each lookup, so on a break it holds the missing one. If only
    // newPasswordInputField is absent, the first two lookups succeed and the error names
    // newPasswordInputField.
    missingId: {
      id = R.id.confirmPasswordInputField;
      InputFieldView confirmPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputField == null) {
        break missingId;
      }

      id = R.id.currentPasswordInputField;
      InputFieldView currentPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputField == null) {
        break missingId;
      }

      id = R.id.newPasswordInputField;
      InputFieldView newPasswordInputField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputField == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root fails here
      // with ClassCastException.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView,
          confirmPasswordInputField, currentPasswordInputField, newPasswordInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
