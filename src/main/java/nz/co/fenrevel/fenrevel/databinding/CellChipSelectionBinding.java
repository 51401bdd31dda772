/*
 * Wraps an already inflated cell_chip_selection view: a LinearLayout root holding a RecyclerView
 * and a title TextView. Only bind is offered, so callers must create or find the view first. bind
 * checks the list before the title and throws a NullPointerException naming whichever is missing
 * first.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellChipSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chipSelectionRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private CellChipSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chipSelectionRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chipSelectionRecyclerView = chipSelectionRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChipSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chipSelectionRecyclerView;
      // The lookup searches below rootView. If neither view exists, only this id is reported,
      // because the block is left here.
      RecyclerView chipSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new CellChipSelectionBinding((LinearLayout) rootView, chipSelectionRecyclerView,
          titleTextView);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
