/*
 * Binds the agency section name layout, whose root is itself a TextView, so the root is the only
 * view exposed. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAgencySectionNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellListingDetailsAgencySectionNameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgencySectionNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_agency_section_name, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAgencySectionNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the layout's root must be a TextView or this cast throws
    // ClassCastException.
    return new CellListingDetailsAgencySectionNameBinding((TextView) rootView);
  }
}
