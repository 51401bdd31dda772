/*
 * Wraps an already inflated place-bid section. bind requires seven child views by ID in a fixed
 * order, and the binding exposes the root plus three text views.
 * CellListingDetailsActionsSectionBinding creates it by calling bind on its included
 * placeBidLayout view, so a missing child here ends that outer bind too.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingPlaceBidBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterpayAvailableBidSectionTextview;

  @NonNull
  public final TextView bidPickupTextView;

  @NonNull
  public final TextView bidShippingTextView;

  /**
   * The constructor is private; bind calls it only after all seven children were found and the
   * root was cast to LinearLayout.
   */
  private CellListingPlaceBidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterpayAvailableBidSectionTextview,
      @NonNull TextView bidPickupTextView, @NonNull TextView bidShippingTextView,
      @NonNull MaterialButton placeBidButton, @NonNull MaterialButton viewBidHistoryButton,
      @NonNull TextView youMustBidTextView, @NonNull TextView yourCurrentBidTextView) {
    this.rootView = rootView;
    this.afterpayAvailableBidSectionTextview = afterpayAvailableBidSectionTextview;
    this.bidPickupTextView = bidPickupTextView;
    this.bidShippingTextView = bidShippingTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingPlaceBidBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so whichever one returns null leaves its own ID for
    // the message. The two buttons are required just like the text views, and a view of the wrong
    // class under one of these IDs throws ClassCastException.
    missingId: {
      id = R.id.afterpayAvailableBidSectionTextview;
      TextView afterpayAvailableBidSectionTextview = rootView.findViewById(id);
      if (afterpayAvailableBidSectionTextview == null) {
        break missingId;
      }

      id = R.id.bidPickupTextView;
      TextView bidPickupTextView = rootView.findViewById(id);
      if (bidPickupTextView == null) {
        break missingId;
      }

      id = R.id.bidShippingTextView;
      TextView bidShippingTextView = rootView.findViewById(id);
      if (bidShippingTextView == null) {
        break missingId;
      }

      id = R.id.placeBidButton;
      MaterialButton placeBidButton = rootView.findViewById(id);
      if (placeBidButton == null) {
        break missingId;
      }

      id = R.id.viewBidHistoryButton;
      MaterialButton viewBidHistoryButton = rootView.findViewById(id);
      if (viewBidHistoryButton == null) {
        break missingId;
      }

      id = R.id.youMustBidTextView;
      TextView youMustBidTextView = rootView.findViewById(id);
      if (youMustBidTextView == null) {
        break missingId;
      }

      id = R.id.yourCurrentBidTextView;
      TextView yourCurrentBidTextView = rootView.findViewById(id);
      if (yourCurrentBidTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException only after all seven children were found.
      return new CellListingPlaceBidBinding((LinearLayout) rootView,
          afterpayAvailableBidSectionTextview, bidPickupTextView, bidShippingTextView, placeBidButton,
          viewBidHistoryButton, youMustBidTextView, yourCurrentBidTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
