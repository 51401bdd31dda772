/*
 * Gives typed access to the cell_listing_details_viewing_times_row layout: a RelativeLayout root
 * with an icon ImageView, primary and secondary TextViews and a plain View. inflate creates the
 * view, and bind checks the four children by id. bind then returns a binding or throws for the
 * first child that is absent. contentLayout is the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsViewingTimesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the cast root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final View strut;

  private CellListingDetailsViewingTimesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconImageview,
      @NonNull TextView primaryTextview, @NonNull TextView secondaryTextview, @NonNull View strut) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImageview = iconImageview;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
    this.strut = strut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsViewingTimesRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, addView appends the
    // row as parent's last child, and a null parent then throws.
    View root = inflater.inflate(R.layout.cell_listing_details_viewing_times_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsViewingTimesRowBinding bind(@NonNull View rootView) {
    // id holds the id of each lookup just before it runs. If, say, primary_textview is absent, the
    // break leaves id at R.id.primary_textview and the message names it. If all four children are
    // found, this id is never read.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any child
      // is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      return new CellListingDetailsViewingTimesRowBinding((RelativeLayout) rootView, contentLayout,
          iconImageview, primaryTextview, secondaryTextview, strut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
