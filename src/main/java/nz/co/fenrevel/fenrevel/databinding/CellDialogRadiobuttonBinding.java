/*
 * Binds the cell_dialog_radiobutton row: a RelativeLayout root with a RadioButton and two
 * TextViews. inflate, with or without a parent, feeds the new view into bind. bind resolves
 * radioButton, subCountTextView and titleTextView in that order. It either returns a binding
 * holding all three or throws a NullPointerException naming the first absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellDialogRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subCountTextView;

  @NonNull
  public final TextView titleTextView;

  private CellDialogRadiobuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView subCountTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subCountTextView = subCountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent works only because attachToParent is false, so parent.addView is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which is what bind must
    // receive.
    View view = inflater.inflate(R.layout.cell_dialog_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellDialogRadiobuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subCountTextView;
      TextView subCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subCountTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new CellDialogRadiobuttonBinding((RelativeLayout) rootView, radioButton,
          subCountTextView, titleTextView);
    }
    // Example: if the row lacks only titleTextView, id still holds R.id.titleTextView here and the
    // two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
