/*
 * Inflates or binds the cell_listing_details_tablet_photo_section layout and exposes its
 * LinearLayout root plus six child views. inflate creates the tree, optionally adds it to a
 * parent, then delegates to bind. bind checks the children one by one in a fixed order and either
 * builds the binding or throws an exception naming the first missing view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsTabletPhotoSectionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout only after all six children are found; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final ConstraintLayout logoContainerLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView photoCountTextview;

  @NonNull
  public final RelativeLayout photosRelativeLayout;

  @NonNull
  public final RecyclerView tabletPhotoRecyclerview;

  /**
   * Private, so instances come only from bind, and each of the six child references is already
   * known to be non-null.
   */
  private CellListingDetailsTabletPhotoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager imagesViewPager, @NonNull ConstraintLayout logoContainerLayout,
      @NonNull ImageView logoImageView, @NonNull TextView photoCountTextview,
      @NonNull RelativeLayout photosRelativeLayout, @NonNull RecyclerView tabletPhotoRecyclerview) {
    this.rootView = rootView;
    this.imagesViewPager = imagesViewPager;
    this.logoContainerLayout = logoContainerLayout;
    this.logoImageView = logoImageView;
    this.photoCountTextview = photoCountTextview;
    this.photosRelativeLayout = photosRelativeLayout;
    this.tabletPhotoRecyclerview = tabletPhotoRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsTabletPhotoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_tablet_photo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsTabletPhotoSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.images_view_pager;
      ViewPager imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.logoContainerLayout;
      ConstraintLayout logoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoContainerLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.photo_count_textview;
      TextView photoCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (photoCountTextview == null) {
        break missingId;
      }

      id = R.id.photosRelativeLayout;
      RelativeLayout photosRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tablet_photo_recyclerview;
      RecyclerView tabletPhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tabletPhotoRecyclerview == null) {
        break missingId;
      }

      return new CellListingDetailsTabletPhotoSectionBinding((LinearLayout) rootView, imagesViewPager,
          logoContainerLayout, logoImageView, photoCountTextview, photosRelativeLayout,
          tabletPhotoRecyclerview);
    }
    // Reached only through a break; the id left in place by the failed step is converted to its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
