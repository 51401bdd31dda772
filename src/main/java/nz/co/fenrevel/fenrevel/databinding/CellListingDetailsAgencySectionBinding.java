/*
 * Binds the agency section layout, exposing its LinearLayout root twice, as getRoot and as
 * containerLinearLayout, together with a nested header binding for the child with id content.
 * inflate creates the view detached and delegates to bind. bind looks up the content child, binds
 * it through the header binding's own bind, and throws with the missing id's resource name when
 * that child is absent. An error raised inside the nested bind propagates out unchanged.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAgencySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final CellListingDetailsAgencySectionHeaderBinding content;

  private CellListingDetailsAgencySectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLinearLayout,
      @NonNull CellListingDetailsAgencySectionHeaderBinding content) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgencySectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_agency_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAgencySectionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed and this step never breaks out to
      // the error.
      LinearLayout containerLinearLayout = (LinearLayout) rootView;

      View content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      // The nested bind checks headerContainer and then logoImageView, so a gap inside the header
      // is reported from there with its own id.
      CellListingDetailsAgencySectionHeaderBinding contentBinding = CellListingDetailsAgencySectionHeaderBinding.bind(content);

      return new CellListingDetailsAgencySectionBinding((LinearLayout) rootView,
          containerLinearLayout, contentBinding);
    }
    // getResourceName turns the int id into its full resource name for the message; it is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
