/*
 * Binds the cell_dialog_checkbox row: a RelativeLayout root with a CheckBox and two TextViews.
 * Both inflate overloads end in bind. bind looks the three views up in field order and builds the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellDialogCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView subCountTextView;

  @NonNull
  public final TextView titleTextView;

  private CellDialogCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView subCountTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.subCountTextView = subCountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from. Because
    // attachToParent is false, addView is never reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated row, not parent.
    View view = inflater.inflate(R.layout.cell_dialog_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellDialogCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      // Throws ClassCastException if the row's root is not a RelativeLayout.
      return new CellDialogCheckboxBinding((RelativeLayout) rootView, checkBox, subCountTextView,
          titleTextView);
    }
    // Example: if checkBox is found but subCountTextView is absent, the block stops at the second
    // check. titleTextView is never searched, and the message names subCountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
