/*
 * Builds a typed handle over a LinearLayout root holding a SingleSelectView and a TextView. Either
 * inflate overload creates the layout and passes its root to bind. bind resolves singleSelectCell,
 * then titleTextView, and returns a binding only when both exist. Otherwise a NullPointerException
 * names the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectView;

/**
 * Binding for cell_dialog_single_select: the single select list and its title.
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
  public static CellDialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload passes attachToParent as false, so the @Nullable parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of parent; parent, when given,
    // only supplies layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dialog_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogSingleSelectBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.singleSelectCell;
      SingleSelectView singleSelectCell = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectCell == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CellDialogSingleSelectBinding((LinearLayout) rootView, singleSelectCell,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
