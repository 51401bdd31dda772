/*
 * Holds the ScrollView root of a layout and its two InputFieldView children, which bind finds by
 * id. Both lookups must succeed before the private constructor runs; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InputFieldView;

public final class ChangePhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InputFieldView landLineInputField;

  @NonNull
  public final InputFieldView mobileInputField;

  private ChangePhoneFragmentBinding(@NonNull ScrollView rootView,
      @NonNull InputFieldView landLineInputField, @NonNull InputFieldView mobileInputField) {
    this.rootView = rootView;
    this.landLineInputField = landLineInputField;
    this.mobileInputField = mobileInputField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // If both views are absent, only landLineInputField is reported, because the break leaves
    // after the first failed lookup with id still set to it.
    missingId: {
      id = R.id.landLineInputField;
      InputFieldView landLineInputField = ViewBindings.findChildViewById(rootView, id);
      if (landLineInputField == null) {
        break missingId;
      }

      id = R.id.mobileInputField;
      InputFieldView mobileInputField = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputField == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or this cast throws ClassCastException.
      return new ChangePhoneFragmentBinding((ScrollView) rootView, landLineInputField,
          mobileInputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
