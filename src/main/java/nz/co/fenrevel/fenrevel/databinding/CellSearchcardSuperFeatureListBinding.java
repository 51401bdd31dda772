/*
 * Keeps direct references to the views of the cell_searchcard_super_feature_list layout: a
 * LinearLayout root holding two TextViews and a RecyclerView. inflate builds the view tree from
 * that layout resource and passes it to bind. bind looks up each child by id in a fixed order and
 * creates the binding only when all three are found. Callers keep the returned object and read its
 * public fields instead of searching the tree again, and use getRoot for the view to place on
 * screen.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardSuperFeatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingCountTextview;

  @NonNull
  public final TextView superFeatureCountTextview;

  @NonNull
  public final RecyclerView superFeaturedListingsRecyclerview;

  private CellSearchcardSuperFeatureListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingCountTextview, @NonNull TextView superFeatureCountTextview,
      @NonNull RecyclerView superFeaturedListingsRecyclerview) {
    this.rootView = rootView;
    this.listingCountTextview = listingCountTextview;
    this.superFeatureCountTextview = superFeatureCountTextview;
    this.superFeaturedListingsRecyclerview = superFeaturedListingsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardSuperFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit parent
    // without attaching it. The addView below then attaches it only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_searchcard_super_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardSuperFeatureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Example: if listing_count_textview is found but super_feature_count_textview is not, the
    // second check breaks and the message below names super_feature_count_textview.
    missingId: {
      id = R.id.listing_count_textview;
      TextView listingCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (listingCountTextview == null) {
        break missingId;
      }

      id = R.id.super_feature_count_textview;
      TextView superFeatureCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (superFeatureCountTextview == null) {
        break missingId;
      }

      id = R.id.super_featured_listings_recyclerview;
      RecyclerView superFeaturedListingsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (superFeaturedListingsRecyclerview == null) {
        break missingId;
      }

      return new CellSearchcardSuperFeatureListBinding((LinearLayout) rootView, listingCountTextview,
          superFeatureCountTextview, superFeaturedListingsRecyclerview);
    }
    // The search stops at the first absent view, so only that view is reported even when later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
