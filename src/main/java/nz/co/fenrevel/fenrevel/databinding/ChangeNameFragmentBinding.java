/*
 * Holds typed references to seven views inside a layout whose root is a ScrollView, and exposes
 * them as non-null final fields. The static bind method is the only way to get an instance. It
 * looks up each child by id in a fixed order and stops at the first id it cannot find, throwing an
 * error that names it. Otherwise it passes every view it found to the private constructor. getRoot
 * hands back the same root that was given to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.InfoBoxView;
import nz.norbenex.InputFieldView;

public final class ChangeNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton diverseRadioButton;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final InputFieldView firstNameInputField;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final InfoBoxView helpInfoBox;

  @NonNull
  public final InputFieldView lastNameInputField;

  @NonNull
  public final RadioButton maleRadioButton;

  /**
   * Private, so every instance comes out of bind with all eight references already checked for
   * null.
   */
  private ChangeNameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton diverseRadioButton, @NonNull RadioButton femaleRadioButton,
      @NonNull InputFieldView firstNameInputField, @NonNull RadioGroup genderRadioGroup,
      @NonNull InfoBoxView helpInfoBox, @NonNull InputFieldView lastNameInputField,
      @NonNull RadioButton maleRadioButton) {
    this.rootView = rootView;
    this.diverseRadioButton = diverseRadioButton;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameInputField = firstNameInputField;
    this.genderRadioGroup = genderRadioGroup;
    this.helpInfoBox = helpInfoBox;
    this.lastNameInputField = lastNameInputField;
    this.maleRadioButton = maleRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view passed to bind, narrowed from View to ScrollView as a covariant override of
    // the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static ChangeNameFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out, id still
    // names the missing view. For example, if femaleRadioButton is absent, diverseRadioButton has
    // already been found, id equals R.id.femaleRadioButton, and the five later lookups never run.
    missingId: {
      id = R.id.diverseRadioButton;
      RadioButton diverseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (diverseRadioButton == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      InputFieldView firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.helpInfoBox;
      InfoBoxView helpInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (helpInfoBox == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      InputFieldView lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView, so bind needs the layout's own root view, not a child of it.
      return new ChangeNameFragmentBinding((ScrollView) rootView, diverseRadioButton,
          femaleRadioButton, firstNameInputField, genderRadioGroup, helpInfoBox,
          lastNameInputField, maleRadioButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/femaleRadioButton instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at bind time, with the view's
    // name, instead of leaving a null field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
