/*
 * Binds an option cell with the same checkbox and radio button ids as the input variant, but with
 * a read-only TextView in place of an EditText. inflate builds the cell under an optional parent
 * and passes the result to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first id it cannot find. A returned instance therefore has all
 * fields non-null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class OptionStandardCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final RadioButton radiobutton;

  private OptionStandardCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView primaryTextview,
      @NonNull RadioButton radiobutton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.primaryTextview = primaryTextview;
    this.radiobutton = radiobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionStandardCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets parent be null when attachToParent is false. Parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.option_standard_cell, parent, false);
    // Attaching is a separate step. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionStandardCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current search. If primary_textview is missing after checkbox is found, the
    // block exits with id at R.id.primary_textview, and radiobutton is skipped.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      RadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all three lookups succeed. A root of another
      // type throws ClassCastException.
      return new OptionStandardCellBinding((LinearLayout) rootView, checkbox, primaryTextview,
          radiobutton);
    }
    // The exception text combines the fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
