/*
 * Binds the partner accreditation card in the agency section, exposing its three text views, icon,
 * card and root. inflate creates the layout detached and passes it to bind. bind looks up the
 * required children in a fixed order (action, caption, card, icon, title) and stops at the first
 * one missing, throwing with that view's resource name. The content field is the root FrameLayout
 * itself rather than a looked-up child, so it cannot be reported missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsAgencySectionPartnerAccreditationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private CellListingDetailsAgencySectionPartnerAccreditationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionTextView, @NonNull TextView captionTextView,
      @NonNull CardView cardView, @NonNull FrameLayout content, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.captionTextView = captionTextView;
    this.cardView = cardView;
    this.content = content;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAgencySectionPartnerAccreditationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only when attachToParent is true, so
    // bind receives the same view either way.
    View root = inflater.inflate(R.layout.cell_listing_details_agency_section_partner_accreditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAgencySectionPartnerAccreditationBinding bind(
      @NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below
    int id;
    missingId: {
      // The order only decides which id is reported: if actionTextView and titleTextView are both
      // absent, the message names actionTextView.
      TextView actionTextView = ViewBindings.findChildViewById(rootView, R.id.actionTextView);
      if (actionTextView == null) {
        id = R.id.actionTextView;
        break missingId;
      }

      TextView captionTextView = ViewBindings.findChildViewById(rootView, R.id.captionTextView);
      if (captionTextView == null) {
        id = R.id.captionTextView;
        break missingId;
      }

      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      // Taken from the root by a cast rather than found by id, so this step never breaks out to
      // the error.
      FrameLayout content = (FrameLayout) rootView;

      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.iconImageView);
      if (iconImageView == null) {
        id = R.id.iconImageView;
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // Every lookup above has succeeded when this line is reached, so each field passed to the
      // constructor is non-null.
      return new CellListingDetailsAgencySectionPartnerAccreditationBinding((FrameLayout) rootView,
          actionTextView, captionTextView, cardView, content, iconImageView, titleTextView);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
