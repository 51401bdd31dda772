/*
 * Wraps an existing cell_dialog_range view: a FrameLayout root containing a single DropDownRange.
 * bind is the only factory. It finds that one child and returns the binding, or throws a
 * NullPointerException with the child's resource name when it is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect.DropDownRange;

public final class CellDialogRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DropDownRange dropDownRange;

  private CellDialogRangeBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownRange dropDownRange) {
    this.rootView = rootView;
    this.dropDownRange = dropDownRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dropDownRange;
      // DropDownRange is taken from the variable type, so a view with this id of another class
      // fails here with ClassCastException.
      DropDownRange dropDownRange = ViewBindings.findChildViewById(rootView, id);
      if (dropDownRange == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast.
      return new CellDialogRangeBinding((FrameLayout) rootView, dropDownRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
