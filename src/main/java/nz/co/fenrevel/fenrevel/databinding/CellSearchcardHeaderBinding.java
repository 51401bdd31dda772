/*
 * Binds an existing view whose LinearLayout root holds two TextViews, one for a closing time and
 * one for a location. bind resolves them by id in that order and returns a binding. Otherwise it
 * throws a NullPointerException with the resource name of the first one absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSearchCardCellClosingTime;

  @NonNull
  public final TextView textViewSearchCardCellLocation;

  private CellSearchcardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSearchCardCellClosingTime,
      @NonNull TextView textViewSearchCardCellLocation) {
    this.rootView = rootView;
    this.textViewSearchCardCellClosingTime = textViewSearchCardCellClosingTime;
    this.textViewSearchCardCellLocation = textViewSearchCardCellLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.textViewSearchCardCellClosingTime;
      TextView textViewSearchCardCellClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellClosingTime == null) {
        break missingId;
      }

      // Runs only once the closing-time view has been found. When both are missing, the message
      // names R.id.textViewSearchCardCellClosingTime.
      id = R.id.textViewSearchCardCellLocation;
      TextView textViewSearchCardCellLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellLocation == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after both TextViews were found.
      return new CellSearchcardHeaderBinding((LinearLayout) rootView,
          textViewSearchCardCellClosingTime, textViewSearchCardCellLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
