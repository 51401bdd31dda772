/*
 * Binds an option cell whose LinearLayout root holds a checkbox, an editable text field and a
 * radio button. It can either inflate the cell itself or bind a view inflated elsewhere. bind
 * requires all three children and throws a NullPointerException naming the first id it cannot
 * find. Every field is therefore non-null on a returned instance.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class OptionInputCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final EditText primaryEdittext;

  @NonNull
  public final RadioButton radiobutton;

  private OptionInputCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull EditText primaryEdittext,
      @NonNull RadioButton radiobutton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.primaryEdittext = primaryEdittext;
    this.radiobutton = radiobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionInputCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout parameters and may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.option_input_cell, parent, false);
    // The new root is added to parent by hand only on request. A true flag with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionInputCellBinding bind(@NonNull View rootView) {
    int id;
    // Both checkbox and radiobutton are required, so the layout must contain both for bind to
    // succeed. For example, a layout with no radiobutton fails at the third lookup, and the
    // exception names R.id.radiobutton.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.primary_edittext;
      EditText primaryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (primaryEdittext == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found. A root of another type
      // throws ClassCastException here.
      return new OptionInputCellBinding((LinearLayout) rootView, checkbox, primaryEdittext,
          radiobutton);
    }
    // Reached only by a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
