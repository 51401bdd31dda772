/*
 * Holds typed references to the buy-now section's views, all under a LinearLayout root: two
 * buttons, a guideline, price and label text views, and nested containers. inflate builds the view
 * tree from its layout resource and passes it to bind. bind looks up each required child by id in
 * a fixed order, and it calls the private constructor only when every lookup succeeds. The result
 * is a holder whose final fields are all non-null and never reassigned, with no other state.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBuyNowSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same LinearLayout is also stored in buyNowLayout, so the two fields
   * always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final TextView afterpayAvailableBuyNowTextView;

  @NonNull
  public final Guideline buttonGroupGuideline;

  @NonNull
  public final TextView buyNowAmountTextView;

  @NonNull
  public final MaterialButton buyNowButton;

  /**
   * Found under the id buy_now_container, which is not spelled like the field; renaming that
   * layout id means changing the R.id reference in bind, not this field.
   */
  @NonNull
  public final ConstraintLayout buyNowContainer;

  @NonNull
  public final TextView buyNowLabel;

  @NonNull
  public final TextView buyNowLabelTextView;

  /**
   * Not a child view: bind fills this with the root itself, so changes made through it, such as
   * visibility or padding, apply to the whole section.
   */
  @NonNull
  public final LinearLayout buyNowLayout;

  @NonNull
  public final TextView buyNowQuantityAvailableLabelTextView;

  @NonNull
  public final TextView buyerFeeInfoText;

  @NonNull
  public final TextView otherPriceInfoLinkTextView;

  @NonNull
  public final TextView otherPriceLabelTextView;

  @NonNull
  public final LinearLayout otherPriceLinkContainer;

  @NonNull
  public final TextView otherPriceQuestionTextView;

  @NonNull
  public final TextView saveSaleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  /**
   * No checks run here; the constructor relies on bind to pass only views it has already found,
   * which is why it is private.
   */
  private CellListingDetailsBuyNowSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull TextView afterpayAvailableBuyNowTextView,
      @NonNull Guideline buttonGroupGuideline, @NonNull TextView buyNowAmountTextView,
      @NonNull MaterialButton buyNowButton, @NonNull ConstraintLayout buyNowContainer,
      @NonNull TextView buyNowLabel, @NonNull TextView buyNowLabelTextView,
      @NonNull LinearLayout buyNowLayout, @NonNull TextView buyNowQuantityAvailableLabelTextView,
      @NonNull TextView buyerFeeInfoText, @NonNull TextView otherPriceInfoLinkTextView,
      @NonNull TextView otherPriceLabelTextView, @NonNull LinearLayout otherPriceLinkContainer,
      @NonNull TextView otherPriceQuestionTextView, @NonNull TextView saveSaleTextView,
      @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.afterpayAvailableBuyNowTextView = afterpayAvailableBuyNowTextView;
    this.buttonGroupGuideline = buttonGroupGuideline;
    this.buyNowAmountTextView = buyNowAmountTextView;
    this.buyNowButton = buyNowButton;
    this.buyNowContainer = buyNowContainer;
    this.buyNowLabel = buyNowLabel;
    this.buyNowLabelTextView = buyNowLabelTextView;
    this.buyNowLayout = buyNowLayout;
    this.buyNowQuantityAvailableLabelTextView = buyNowQuantityAvailableLabelTextView;
    this.buyerFeeInfoText = buyerFeeInfoText;
    this.otherPriceInfoLinkTextView = otherPriceInfoLinkTextView;
    this.otherPriceLabelTextView = otherPriceLabelTextView;
    this.otherPriceLinkContainer = otherPriceLinkContainer;
    this.otherPriceQuestionTextView = otherPriceQuestionTextView;
    this.saveSaleTextView = saveSaleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsBuyNowSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply, then adds the view
    // manually; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.cell_listing_details_buy_now_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBuyNowSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of the labeled block with id still set, while full success
    // returns from inside it, so the code after the block runs only on failure. Example: if
    // afterpayAvailableBuyNowTextView and wasPriceTextView are both missing, the afterpay lookup
    // comes second, it fails first, and wasPriceTextView is never checked.
    missingId: {
      id = R.id.addToCartButton;
      MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.afterpayAvailableBuyNowTextView;
      TextView afterpayAvailableBuyNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (afterpayAvailableBuyNowTextView == null) {
        break missingId;
      }

      id = R.id.buttonGroupGuideline;
      // The guideline is a required view like the others; if the layout drops it, bind fails even
      // though the guideline draws nothing.
      Guideline buttonGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupGuideline == null) {
        break missingId;
      }

      id = R.id.buyNowAmountTextView;
      TextView buyNowAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAmountTextView == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      MaterialButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buy_now_container;
      ConstraintLayout buyNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyNowContainer == null) {
        break missingId;
      }

      id = R.id.buyNowLabel;
      TextView buyNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLabel == null) {
        break missingId;
      }

      id = R.id.buyNowLabelTextView;
      TextView buyNowLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLabelTextView == null) {
        break missingId;
      }

      // This cast sits halfway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only after the first eight ids have been found; a missing earlier
      // id is reported first.
      LinearLayout buyNowLayout = (LinearLayout) rootView;

      id = R.id.buyNowQuantityAvailableLabelTextView;
      TextView buyNowQuantityAvailableLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyNowQuantityAvailableLabelTextView == null) {
        break missingId;
      }

      id = R.id.buyerFeeInfoText;
      TextView buyerFeeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (buyerFeeInfoText == null) {
        break missingId;
      }

      id = R.id.otherPriceInfoLinkTextView;
      TextView otherPriceInfoLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceInfoLinkTextView == null) {
        break missingId;
      }

      id = R.id.otherPriceLabelTextView;
      TextView otherPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.otherPriceLinkContainer;
      LinearLayout otherPriceLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceLinkContainer == null) {
        break missingId;
      }

      id = R.id.otherPriceQuestionTextView;
      TextView otherPriceQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherPriceQuestionTextView == null) {
        break missingId;
      }

      id = R.id.saveSaleTextView;
      TextView saveSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveSaleTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // buyNowLayout.
      return new CellListingDetailsBuyNowSectionBinding((LinearLayout) rootView, addToCartButton,
          afterpayAvailableBuyNowTextView, buttonGroupGuideline, buyNowAmountTextView, buyNowButton,
          buyNowContainer, buyNowLabel, buyNowLabelTextView, buyNowLayout,
          buyNowQuantityAvailableLabelTextView, buyerFeeInfoText, otherPriceInfoLinkTextView,
          otherPriceLabelTextView, otherPriceLinkContainer, otherPriceQuestionTextView,
          saveSaleTextView, wasPriceTextView);
    }
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so
    // callers that catch it by type must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
