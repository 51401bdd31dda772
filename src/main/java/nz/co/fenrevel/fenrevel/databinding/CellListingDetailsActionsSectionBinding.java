/*
 * Gives typed access to the views of the cell_listing_details_actions_section layout. inflate
 * builds the view tree and hands its root to bind. bind looks up every required child by ID in a
 * fixed order and stops at the first missing one with a NullPointerException that names it. Five
 * included sections are wrapped in their own binding classes by calling their bind on the included
 * view, so their checks run inside this bind. The resulting object holds the root and the
 * looked-up views in final fields that cannot change after bind returns.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsActionsSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final TextView afterpayAvailableBuyNowTextView;

  /**
   * Holds a nested binding rather than a view, as do the closed, give-away, make-offer and
   * place-bid fields below. The included view itself is reached through the nested binding's
   * getRoot.
   */
  @NonNull
  public final CellListingBidHistoryBinding bidHistoryLayout;

  @NonNull
  public final TextView buyNowAmountTextView;

  @NonNull
  public final MaterialButton buyNowButton;

  @NonNull
  public final TextView buyNowLabelTextView;

  @NonNull
  public final LinearLayout buyNowLayout;

  @NonNull
  public final TextView buyNowPickupTextView;

  @NonNull
  public final TextView buyNowQuantityAvailableLabelTextView;

  @NonNull
  public final TextView buyNowShippingTextView;

  @NonNull
  public final LinearLayout choiceShippingView;

  @NonNull
  public final CellListingClosedBidBinding closedListingLayout;

  @NonNull
  public final CellListingGiveAwayBinding giveAwayLayout;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final CellListingMakeOfferBinding makeOfferLayout;

  @NonNull
  public final TextView otherPriceInfoLinkTextView;

  @NonNull
  public final TextView otherPriceLabelTextView;

  @NonNull
  public final LinearLayout otherPriceLinkContainer;

  @NonNull
  public final TextView otherPriceQuestionTextView;

  @NonNull
  public final CellListingPlaceBidBinding placeBidLayout;

  @NonNull
  public final TextView saveSaleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  /**
   * The constructor is private, so instances come from bind, which has already found every child
   * and cast the root before calling it.
   */
  private CellListingDetailsActionsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButton,
      @NonNull TextView afterpayAvailableBuyNowTextView,
      @NonNull CellListingBidHistoryBinding bidHistoryLayout,
      @NonNull Guideline buyNowHalfConstraint, @NonNull TextView buyNowAmountTextView,
      @NonNull MaterialButton buyNowButton, @NonNull TextView buyNowLabelTextView,
      @NonNull LinearLayout buyNowLayout, @NonNull TextView buyNowPickupTextView,
      @NonNull TextView buyNowQuantityAvailableLabelTextView,
      @NonNull TextView buyNowShippingTextView, @NonNull LinearLayout choiceShippingView,
      @NonNull CellListingClosedBidBinding closedListingLayout,
      @NonNull CellListingGiveAwayBinding giveAwayLayout, @NonNull TextView learnMoreTextView,
      @NonNull LinearLayout listingDetailsPaymentSummary,
      @NonNull CellListingMakeOfferBinding makeOfferLayout,
      @NonNull TextView otherPriceInfoLinkTextView, @NonNull TextView otherPriceLabelTextView,
      @NonNull LinearLayout otherPriceLinkContainer, @NonNull TextView otherPriceQuestionTextView,
      @NonNull CellListingPlaceBidBinding placeBidLayout, @NonNull TextView saveSaleTextView,
      @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.afterpayAvailableBuyNowTextView = afterpayAvailableBuyNowTextView;
    this.bidHistoryLayout = bidHistoryLayout;
    this.buyNowAmountTextView = buyNowAmountTextView;
    this.buyNowButton = buyNowButton;
    this.buyNowLabelTextView = buyNowLabelTextView;
    this.buyNowLayout = buyNowLayout;
    this.buyNowPickupTextView = buyNowPickupTextView;
    this.buyNowQuantityAvailableLabelTextView = buyNowQuantityAvailableLabelTextView;
    this.buyNowShippingTextView = buyNowShippingTextView;
    this.choiceShippingView = choiceShippingView;
    this.closedListingLayout = closedListingLayout;
    this.giveAwayLayout = giveAwayLayout;
    this.learnMoreTextView = learnMoreTextView;
    this.makeOfferLayout = makeOfferLayout;
    this.otherPriceInfoLinkTextView = otherPriceInfoLinkTextView;
    this.otherPriceLabelTextView = otherPriceLabelTextView;
    this.otherPriceLinkContainer = otherPriceLinkContainer;
    this.otherPriceQuestionTextView = otherPriceQuestionTextView;
    this.placeBidLayout = placeBidLayout;
    this.saveSaleTextView = saveSaleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  /**
   * Returns the view that was given to bind, typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false but still passes parent, so the root gets layout params
   * generated from the parent. Called that way, inflate returns the inflated root rather than the
   * parent, and bind needs the inflated root. Because attaching is done by hand when
   * attachToParent is true, parent must be non-null in that case. With a null parent and false,
   * the root comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static CellListingDetailsActionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_actions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true a missing view throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsActionsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on a break id names the first view that was not
    // found. Later lookups never run, and the code after the block reports only that one ID.
    missingId: {
      id = R.id.addToCartButton;
      MaterialButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.afterpayAvailableBuyNowTextView;
      TextView afterpayAvailableBuyNowTextView = rootView.findViewById(id);
      if (afterpayAvailableBuyNowTextView == null) {
        break missingId;
      }

      id = R.id.bidHistoryLayout;
      // Included layouts are first found as plain Views. This null check therefore reports the
      // include's own ID before the nested bind looks at the views inside it.
      View bidHistoryLayout = rootView.findViewById(id);
      if (bidHistoryLayout == null) {
        break missingId;
      }
      // A missing child inside the include makes the nested bind throw its own
      // NullPointerException naming that child. It is not caught here, so it leaves this method
      // with that ID and none of the lookups below run.
      CellListingBidHistoryBinding binding_bidHistoryLayout = CellListingBidHistoryBinding.bind(bidHistoryLayout);

      // The guideline is required like every other view here: a layout without
      // buyNowHalfConstraint fails to bind even though no field is set from it.
      id = R.id.buyNowHalfConstraint;
      Guideline buyNowHalfConstraint = rootView.findViewById(id);
      if (buyNowHalfConstraint == null) {
        break missingId;
      }

      id = R.id.buyNowAmountTextView;
      TextView buyNowAmountTextView = rootView.findViewById(id);
      if (buyNowAmountTextView == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      MaterialButton buyNowButton = rootView.findViewById(id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buyNowLabelTextView;
      TextView buyNowLabelTextView = rootView.findViewById(id);
      if (buyNowLabelTextView == null) {
        break missingId;
      }

      id = R.id.buyNowLayout;
      // findViewById's generic return is cast to the local variable's type. A view with this ID
      // that is not a LinearLayout therefore throws ClassCastException here instead of reaching
      // the null check.
      LinearLayout buyNowLayout = rootView.findViewById(id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.buyNowPickupTextView;
      TextView buyNowPickupTextView = rootView.findViewById(id);
      if (buyNowPickupTextView == null) {
        break missingId;
      }

      id = R.id.buyNowQuantityAvailableLabelTextView;
      TextView buyNowQuantityAvailableLabelTextView = rootView.findViewById(id);
      if (buyNowQuantityAvailableLabelTextView == null) {
        break missingId;
      }

      id = R.id.buyNowShippingTextView;
      TextView buyNowShippingTextView = rootView.findViewById(id);
      if (buyNowShippingTextView == null) {
        break missingId;
      }

      id = R.id.choice_shipping_view;
      LinearLayout choiceShippingView = rootView.findViewById(id);
      if (choiceShippingView == null) {
        break missingId;
      }

      id = R.id.closedListingLayout;
      View closedListingLayout = rootView.findViewById(id);
      if (closedListingLayout == null) {
        break missingId;
      }
      CellListingClosedBidBinding binding_closedListingLayout = CellListingClosedBidBinding.bind(closedListingLayout);

      id = R.id.giveAwayLayout;
      View giveAwayLayout = rootView.findViewById(id);
      if (giveAwayLayout == null) {
        break missingId;
      }
      CellListingGiveAwayBinding binding_giveAwayLayout = CellListingGiveAwayBinding.bind(giveAwayLayout);

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = rootView.findViewById(id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      // listingDetailsPaymentSummary is not looked up. It is the root cast to LinearLayout, so a
      // root of another type throws ClassCastException here even after every earlier lookup has
      // passed.
      LinearLayout listingDetailsPaymentSummary = (LinearLayout) rootView;

      id = R.id.makeOfferLayout;
      View makeOfferLayout = rootView.findViewById(id);
      if (makeOfferLayout == null) {
        break missingId;
      }
      CellListingMakeOfferBinding binding_makeOfferLayout = CellListingMakeOfferBinding.bind(makeOfferLayout);

      id = R.id.otherPriceInfoLinkTextView;
      TextView otherPriceInfoLinkTextView = rootView.findViewById(id);
      if (otherPriceInfoLinkTextView == null) {
        break missingId;
      }

      id = R.id.otherPriceLabelTextView;
      TextView otherPriceLabelTextView = rootView.findViewById(id);
      if (otherPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.otherPriceLinkContainer;
      LinearLayout otherPriceLinkContainer = rootView.findViewById(id);
      if (otherPriceLinkContainer == null) {
        break missingId;
      }

      id = R.id.otherPriceQuestionTextView;
      TextView otherPriceQuestionTextView = rootView.findViewById(id);
      if (otherPriceQuestionTextView == null) {
        break missingId;
      }

      id = R.id.placeBidLayout;
      View placeBidLayout = rootView.findViewById(id);
      if (placeBidLayout == null) {
        break missingId;
      }
      CellListingPlaceBidBinding binding_placeBidLayout = CellListingPlaceBidBinding.bind(placeBidLayout);

      id = R.id.saveSaleTextView;
      TextView saveSaleTextView = rootView.findViewById(id);
      if (saveSaleTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = rootView.findViewById(id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // Reaching this line means all lookups above returned a view and all five nested binds
      // succeeded. The root is cast again for the rootView field.
      return new CellListingDetailsActionsSectionBinding((LinearLayout) rootView, addToCartButton,
          afterpayAvailableBuyNowTextView, binding_bidHistoryLayout, buyNowHalfConstraint,
          buyNowAmountTextView, buyNowButton, buyNowLabelTextView, buyNowLayout, buyNowPickupTextView,
          buyNowQuantityAvailableLabelTextView, buyNowShippingTextView, choiceShippingView,
          binding_closedListingLayout, binding_giveAwayLayout, learnMoreTextView,
          listingDetailsPaymentSummary, binding_makeOfferLayout, otherPriceInfoLinkTextView,
          otherPriceLabelTextView, otherPriceLinkContainer, otherPriceQuestionTextView,
          binding_placeBidLayout, saveSaleTextView, wasPriceTextView);
    }
    // getResourceName turns the int ID into a "package:type/entry" name, so the message names the
    // view. For example, a missing wasPriceTextView produces a name ending in id/wasPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
