/*
 * Holds a RelativeLayout root and its title and value TextViews for an existing view. bind finds
 * both TextViews by id and returns a binding, or throws a NullPointerException naming the first
 * absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellRefinePushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private CellRefinePushBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRefinePushBinding bind(@NonNull View rootView) {
    // If titleTextView is missing, id stays R.id.titleTextView and valueTextView is never looked
    // up.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root that is not a RelativeLayout then
      // throws ClassCastException.
      return new CellRefinePushBinding((RelativeLayout) rootView, titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
