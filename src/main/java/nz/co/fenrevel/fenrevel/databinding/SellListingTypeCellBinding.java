/*
 * Binds the sell_listing_type_cell layout, a LinearLayout with a title and two option sections,
 * each bound through SellListingTypeSectionBinding. inflate builds the tree and calls bind. bind
 * finds and binds the auction section, does the same for the classified section, and finally finds
 * the title. Any missing view, at this level or inside a section, ends the bind with a
 * NullPointerException.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellListingTypeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SellListingTypeSectionBinding auctionLayout;

  @NonNull
  public final SellListingTypeSectionBinding classifiedLayout;

  @NonNull
  public final TextView titleTextview;

  private SellListingTypeCellBinding(@NonNull LinearLayout rootView,
      @NonNull SellListingTypeSectionBinding auctionLayout,
      @NonNull SellListingTypeSectionBinding classifiedLayout,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.auctionLayout = auctionLayout;
    this.classifiedLayout = classifiedLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellListingTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attachment is done by addView below only when requested.
    View root = inflater.inflate(R.layout.sell_listing_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellListingTypeCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View auctionLayout = ViewBindings.findChildViewById(rootView, R.id.auction_layout);
      if (auctionLayout == null) {
        id = R.id.auction_layout;
        break missingId;
      }
      // The section's own bind searches only under the section root, so both sections can reuse
      // the primary_textview, secondary_textview and tick_imageview ids without clashing. If the
      // auction section lacks one of them, that exception is thrown before classified_layout is
      // even looked up.
      SellListingTypeSectionBinding binding_auctionLayout = SellListingTypeSectionBinding.bind(auctionLayout);

      View classifiedLayout = ViewBindings.findChildViewById(rootView, R.id.classified_layout);
      if (classifiedLayout == null) {
        id = R.id.classified_layout;
        break missingId;
      }
      SellListingTypeSectionBinding binding_classifiedLayout = SellListingTypeSectionBinding.bind(classifiedLayout);

      TextView titleTextview = ViewBindings.findChildViewById(rootView, R.id.title_textview);
      if (titleTextview == null) {
        id = R.id.title_textview;
        break missingId;
      }
      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new SellListingTypeCellBinding((LinearLayout) rootView, binding_auctionLayout,
          binding_classifiedLayout, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
