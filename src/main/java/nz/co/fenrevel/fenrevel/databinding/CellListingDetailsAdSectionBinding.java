/*
 * Holds typed references to the views of the cell_listing_details_ad_section layout, so callers
 * avoid repeated lookups. inflate creates the layout and passes its root to bind. bind looks up
 * each required child by ID, wraps the divider child in its own CellDividerBinding, and builds the
 * binding only when every lookup succeeds. A missing view stops the lookups and raises
 * NullPointerException naming the resource that was not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAdSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Nested binding over the divider view, built by CellDividerBinding.bind from the child that
   * bind finds.
   */
  @NonNull
  public final CellDividerBinding listingDetailsPreLollipopDivider;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  private CellListingDetailsAdSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconImageView,
      @NonNull CellDividerBinding listingDetailsPreLollipopDivider,
      @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.container = container;
    this.iconImageView = iconImageView;
    this.listingDetailsPreLollipopDivider = listingDetailsPreLollipopDivider;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAdSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view lets parent supply the layout
    // params while this method decides on attachment; parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.cell_listing_details_ad_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAdSectionBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      // The root itself serves as the container, so this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        // Leaves the block with id still set to this view's ID, skipping the remaining lookups.
        break missingId;
      }

      id = R.id.listingDetailsPreLollipopDivider;
      View listingDetailsPreLollipopDivider = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsPreLollipopDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_listingDetailsPreLollipopDivider = CellDividerBinding.bind(listingDetailsPreLollipopDivider);

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      return new CellListingDetailsAdSectionBinding((ConstraintLayout) rootView, container,
          iconImageView, binding_listingDetailsPreLollipopDivider, primaryTextView,
          secondaryTextView);
    }
    // getResourceName turns the numeric ID into its resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
