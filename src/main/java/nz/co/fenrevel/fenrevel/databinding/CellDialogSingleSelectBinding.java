package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectView;

/**
 * Binding for a titled single-select row; there is no inflate method, so bind takes an inflated
 * root.
 */
public final class CellDialogSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleSelectView singleSelectCell;

  @NonNull
  public final TextView titleTextView;

  private CellDialogSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SingleSelectView singleSelectCell, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.singleSelectCell = singleSelectCell;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.singleSelectCell;
      // The view with this id must be a SingleSelectView, or the assignment throws
      // ClassCastException.
      SingleSelectView singleSelectCell = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectCell == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CellDialogSingleSelectBinding((LinearLayout) rootView, singleSelectCell,
          titleTextView);
    }
    // The id is the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
