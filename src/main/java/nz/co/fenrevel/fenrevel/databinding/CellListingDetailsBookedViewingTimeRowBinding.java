/*
 * Binds the cell_listing_details_booked_viewing_time_row layout into one object with a field per
 * view: a RelativeLayout root carrying two ImageViews, two TextViews and a plain View. inflate
 * creates the layout and passes it to bind. bind checks each child id in turn and throws on the
 * first one it does not find. The root is exposed twice, through getRoot() and as contentLayout.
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

public final class CellListingDetailsBookedViewingTimeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind sets both from the root view, so changes
   * made through either reference affect the one layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View strut;

  private CellListingDetailsBookedViewingTimeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconImageview,
      @NonNull ImageView imageViewMore, @NonNull TextView primaryTextview,
      @NonNull TextView secondaryTextview, @NonNull View strut) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImageview = iconImageview;
    this.imageViewMore = imageViewMore;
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
  public static CellListingDetailsBookedViewingTimeRowBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while the view is added by hand. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_listing_details_booked_viewing_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBookedViewingTimeRowBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the missing-view checks run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.image_view_more;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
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

      // This is the last check. If only strut is missing, id holds R.id.strut and the exception
      // reads "Missing required view with ID: " followed by that resource's full name.
      id = R.id.strut;
      View strut = ViewBindings.findChildViewById(rootView, id);
      if (strut == null) {
        break missingId;
      }

      return new CellListingDetailsBookedViewingTimeRowBinding((RelativeLayout) rootView,
          contentLayout, iconImageview, imageViewMore, primaryTextview, secondaryTextview, strut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
