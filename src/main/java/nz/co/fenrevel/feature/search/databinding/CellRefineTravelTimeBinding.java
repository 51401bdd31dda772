/*
 * Holds typed references to the three text views of the travel time cell, so callers reach them
 * without looking up ids. The inflate overloads inflate the cell layout and hand its root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all three are
 * found; otherwise it throws, naming the first id it could not find. getRoot returns the
 * LinearLayout root for adding to a parent or setting as content.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.feature.search.R;

/**
 * Binds the refine travel time cell: a LinearLayout with the title, the value and the "new" tag.
 */
public final class CellRefineTravelTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView travelTimeNewTag;

  @NonNull
  public final TextView valueTextView;

  private CellRefineTravelTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView travelTimeNewTag,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.travelTimeNewTag = travelTimeNewTag;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRefineTravelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRefineTravelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, because inflate would
    // return the parent rather than the layout's own root when attaching. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_refine_travel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRefineTravelTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.travelTimeNewTag;
      TextView travelTimeNewTag = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeNewTag == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new CellRefineTravelTimeBinding((LinearLayout) rootView, titleTextView,
          travelTimeNewTag, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
