/*
 * Binds the agency section action footer layout, whose LinearLayout root is the only view this
 * binding exposes. inflate builds the view and hands it to bind, which only checks for null and
 * casts.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAgencySectionActionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellListingDetailsAgencySectionActionFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgencySectionActionFooterBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; the view is
    // added afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_listing_details_agency_section_action_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAgencySectionActionFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a LinearLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellListingDetailsAgencySectionActionFooterBinding((LinearLayout) rootView);
  }
}
