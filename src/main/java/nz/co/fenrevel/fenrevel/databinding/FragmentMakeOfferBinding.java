/*
 * Turns an inflated offer screen whose root is a FrameLayout into a typed holder of its child
 * views. The static bind method looks up each required child by resource ID in a fixed order,
 * wraps the five purchase cell includes in their own binding classes, and passes everything to the
 * private constructor; getRoot then hands back the root. Binding stops at the first missing child
 * and throws a NullPointerException naming that ID, so a caller gets either every field filled or
 * no object at all.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DebounceButton;
import nz.norbenex.InfoBoxView;
import nz.norbenex.InputFieldView;

@Instrumented
public final class FragmentMakeOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView buyerProtectionComposeView;

  @NonNull
  public final ScrollView confirmPurchaseScrollview;

  @NonNull
  public final FrameLayout makeOfferBody;

  @NonNull
  public final InputFieldView offerAmountEdittext;

  @NonNull
  public final TextView offerAmountTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CellLdpPurchaseDeliveryAddressBinding purchaseDelivery;

  @NonNull
  public final CellLdpPurchaseHeaderBinding purchaseHeader;

  @NonNull
  public final CellLdpPurchasePaymentStrippedBinding purchasePayment;

  @NonNull
  public final CellLdpPurchaseShippingBinding purchaseShipping;

  @NonNull
  public final CellLdpPurchaseSummaryBinding purchaseSummary;

  @NonNull
  public final InfoBoxView serviceFeeInfoBox;

  @NonNull
  public final DebounceButton submitButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentMakeOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView buyerProtectionComposeView, @NonNull ScrollView confirmPurchaseScrollview,
      @NonNull FrameLayout makeOfferBody, @NonNull InputFieldView offerAmountEdittext,
      @NonNull TextView offerAmountTextview, @NonNull ProgressBar progressBar,
      @NonNull CellLdpPurchaseDeliveryAddressBinding purchaseDelivery,
      @NonNull CellLdpPurchaseHeaderBinding purchaseHeader,
      @NonNull CellLdpPurchasePaymentStrippedBinding purchasePayment,
      @NonNull CellLdpPurchaseShippingBinding purchaseShipping,
      @NonNull CellLdpPurchaseSummaryBinding purchaseSummary,
      @NonNull InfoBoxView serviceFeeInfoBox, @NonNull DebounceButton submitButton) {
    this.rootView = rootView;
    this.buyerProtectionComposeView = buyerProtectionComposeView;
    this.confirmPurchaseScrollview = confirmPurchaseScrollview;
    this.makeOfferBody = makeOfferBody;
    this.offerAmountEdittext = offerAmountEdittext;
    this.offerAmountTextview = offerAmountTextview;
    this.progressBar = progressBar;
    this.purchaseDelivery = purchaseDelivery;
    this.purchaseHeader = purchaseHeader;
    this.purchasePayment = purchasePayment;
    this.purchaseShipping = purchaseShipping;
    this.purchaseSummary = purchaseSummary;
    this.serviceFeeInfoBox = serviceFeeInfoBox;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so id still names
    // the missing view. For example, if offer_amount_textview is absent, the first lookups
    // succeed, id holds R.id.offer_amount_textview, and the code after the block reports that ID.
    missingId: {
      id = R.id.buyer_protection_compose_view;
      ComposeView buyerProtectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionComposeView == null) {
        break missingId;
      }

      id = R.id.confirm_purchase_scrollview;
      ScrollView confirmPurchaseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseScrollview == null) {
        break missingId;
      }

      // The root itself is cast here, with no lookup; if the root is not a FrameLayout this throws
      // ClassCastException instead of the missing-ID error.
      FrameLayout makeOfferBody = (FrameLayout) rootView;

      id = R.id.offer_amount_edittext;
      InputFieldView offerAmountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountEdittext == null) {
        break missingId;
      }

      id = R.id.offer_amount_textview;
      TextView offerAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchaseDelivery;
      // Fetched as a plain View so that the included layout's own binding can wrap it; that nested
      // bind checks the cell's children and may throw its own missing-view error.
      View viewpurchaseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewpurchaseDelivery == null) {
        break missingId;
      }
      CellLdpPurchaseDeliveryAddressBinding purchaseDelivery = CellLdpPurchaseDeliveryAddressBinding.bind(viewpurchaseDelivery);

      id = R.id.purchaseHeader;
      View viewpurchaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewpurchaseHeader == null) {
        break missingId;
      }
      CellLdpPurchaseHeaderBinding purchaseHeader = CellLdpPurchaseHeaderBinding.bind(viewpurchaseHeader);

      id = R.id.purchasePayment;
      View viewpurchasePayment = ViewBindings.findChildViewById(rootView, id);
      if (viewpurchasePayment == null) {
        break missingId;
      }
      CellLdpPurchasePaymentStrippedBinding purchasePayment = CellLdpPurchasePaymentStrippedBinding.bind(viewpurchasePayment);

      id = R.id.purchaseShipping;
      View viewpurchaseShipping = ViewBindings.findChildViewById(rootView, id);
      if (viewpurchaseShipping == null) {
        break missingId;
      }
      CellLdpPurchaseShippingBinding purchaseShipping = CellLdpPurchaseShippingBinding.bind(viewpurchaseShipping);

      id = R.id.purchaseSummary;
      View viewpurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewpurchaseSummary == null) {
        break missingId;
      }
      CellLdpPurchaseSummaryBinding purchaseSummary = CellLdpPurchaseSummaryBinding.bind(viewpurchaseSummary);

      id = R.id.service_fee_info_box;
      InfoBoxView serviceFeeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInfoBox == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DebounceButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field.
      return new FragmentMakeOfferBinding((FrameLayout) rootView, buyerProtectionComposeView,
          confirmPurchaseScrollview, makeOfferBody, offerAmountEdittext, offerAmountTextview,
          progressBar, purchaseDelivery, purchaseHeader, purchasePayment, purchaseShipping,
          purchaseSummary, serviceFeeInfoBox, submitButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
