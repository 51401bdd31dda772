/*
 * Wraps an existing ConstraintLayout and exposes its header container view and logo image. It has
 * no inflate method, so it is built only by bind on a view found elsewhere, as the agency section
 * binding does for its content child. bind checks the two children in order and reports the first
 * absent one by its resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAgencySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final ImageView logoImageView;

  private CellListingDetailsAgencySectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerContainer, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgencySectionHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below
    int id;
    missingId: {
      View headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        id = R.id.headerContainer;
        break missingId;
      }

      // Reached only once headerContainer is found, so when both children are absent the error
      // names headerContainer.
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, R.id.logoImageView);
      if (logoImageView == null) {
        id = R.id.logoImageView;
        break missingId;
      }

      // The root cast assumes the passed view is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new CellListingDetailsAgencySectionHeaderBinding((ConstraintLayout) rootView,
          headerContainer, logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
