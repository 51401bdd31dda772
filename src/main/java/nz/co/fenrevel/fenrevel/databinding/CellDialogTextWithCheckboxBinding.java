/*
 * Wraps an existing cell_dialog_text_with_checkbox view: a RelativeLayout root holding a Switch
 * and a title TextView. bind resolves the switch, then the title, and returns the binding only if
 * both are present. Otherwise it throws a NullPointerException with the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class CellDialogTextWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch switchCompat;

  @NonNull
  public final TextView textViewCheckboxCellTitle;

  private CellDialogTextWithCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchCompat, @NonNull TextView textViewCheckboxCellTitle) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.textViewCheckboxCellTitle = textViewCheckboxCellTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogTextWithCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout id is switch_compat while the field is switchCompat, so a missing switch is
      // reported as switch_compat.
      id = R.id.switch_compat;
      // The Switch type comes from the variable, so the view with this id must be that Switch
      // class or a subclass.
      Switch switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textViewCheckboxCellTitle;
      TextView textViewCheckboxCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckboxCellTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new CellDialogTextWithCheckboxBinding((RelativeLayout) rootView, switchCompat,
          textViewCheckboxCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
