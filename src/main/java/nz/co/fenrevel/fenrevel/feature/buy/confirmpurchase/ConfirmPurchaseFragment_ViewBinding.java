/*
 * Connects the confirm-purchase fragment to its inflated layout. The constructor looks up each
 * view by id in the given root, stores it in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handler methods. Views that receive a listener are also kept
 * in this object's own fields, because unbind needs them to detach the listeners after it has
 * cleared the fragment's fields. The constructor must run on a root that already holds the layout.
 * unbind may be called only once, and a second call throws IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.ExpandableRadioButton;
import nz.co.fenrevel.fenrevel.widget.ExpandableRadioGroup;

/**
 * Implements Unbinder so the owner can release all bindings made here with a single unbind call.
 */
public class ConfirmPurchaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private ConfirmPurchaseFragment target;

  /**
   * Each of these view fields holds one view that was given a click listener, kept only so unbind
   * can remove that listener after the fragment's own fields are cleared.
   */
  private View view2131364208;

  private View view2131364210;

  private View view2131364526;

  private View view2131363994;

  private View view2131364097;

  private View view2131361961;

  private View view2131361963;

  private View view2131362263;

  private View view2131365171;

  /**
   * These last two stay null when the layout lacks the matching optional view, which is why unbind
   * null-checks them.
   */
  private View view2131364095;

  private View view2131364096;

  /**
   * Every lookup runs against source, so it must be the root that contains all the ids below; any
   * required id that is missing aborts the constructor with IllegalStateException and leaves the
   * fragment partly bound.
   */
  public ConfirmPurchaseFragment_ViewBinding(final ConfirmPurchaseFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a fragment field and a listener, or a
    // listener alone.
    View view;
    // findRequiredView returns a plain View, which suits fields declared as View.
    // findRequiredViewAsType also casts, so if title_text_view were, say, an ImageView, the lookup
    // fails at once with an IllegalStateException naming 'field listingTitleTextView' rather than
    // with a bare ClassCastException later.
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progress_bar_layout, "field 'progressBarLayout'");
    target.topCardLayout = Utils.findRequiredView(source, R.id.confirm_purchase_top_card_layout, "field 'topCardLayout'");
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'listingTitleTextView'", TextView.class);
    target.listingPhotoImageView = Utils.findRequiredViewAsType(source, R.id.listing_photo_image_view, "field 'listingPhotoImageView'", ImageView.class);
    target.priceBreakdownTextView = Utils.findRequiredViewAsType(source, R.id.price_breakdown_text_view, "field 'priceBreakdownTextView'", TextView.class);
    target.shippingBreakdownTextView = Utils.findRequiredViewAsType(source, R.id.shipping_breakdown_text_view, "field 'shippingBreakdownTextView'", TextView.class);
    target.pingBreakdownTextView = Utils.findRequiredViewAsType(source, R.id.ping_breakdown_text_view, "field 'pingBreakdownTextView'", TextView.class);
    target.variantInformationTextView = Utils.findRequiredViewAsType(source, R.id.variant_information_text_view, "field 'variantInformationTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_text_view, "field 'totalPriceTextView'", TextView.class);
    target.quantityLayout = Utils.findRequiredView(source, R.id.quantity_layout, "field 'quantityLayout'");
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantity_text_view, "field 'quantityTextView'", TextView.class);
    // Pattern for a view with a handler: look it up once with a description naming both the field
    // and the method, cast it into the fragment field, remember it for unbind, then attach the
    // listener. If add_quantity_image_view is absent, the error text names both
    // addQuantityImageView and onAddQuantityClick.
    view = Utils.findRequiredView(source, R.id.add_quantity_image_view, "field 'addQuantityImageView' and method 'onAddQuantityClick'");
    target.addQuantityImageView = Utils.castView(view, R.id.add_quantity_image_view, "field 'addQuantityImageView'", ImageView.class);
    view2131364208 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, until the main thread re-enables clicks. A fast double tap on the plus
    // icon therefore calls onAddQuantityClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        target.onAddQuantityClick();
      }
    });
    // Mirrors the plus icon; any limit on the quantity is the handler's concern, and this binding
    // only forwards the tap.
    view = Utils.findRequiredView(source, R.id.subtract_quantity_image_view, "field 'subtractQuantityImageView' and method 'onSubtractQuantityClick'");
    target.subtractQuantityImageView = Utils.castView(view, R.id.subtract_quantity_image_view, "field 'subtractQuantityImageView'", ImageView.class);
    view2131364210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubtractQuantityClick();
      }
    });
    // shippingLayout is a plain View field, so the found view is stored without castView; a tap
    // anywhere on it calls onEditShippingClick.
    view = Utils.findRequiredView(source, R.id.shipping_layout, "field 'shippingLayout' and method 'onEditShippingClick'");
    target.shippingLayout = view;
    view2131364526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditShippingClick();
      }
    });
    target.shippingDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipping_description_text_view, "field 'shippingDescriptionTextView'", TextView.class);
    target.shippingPriceTextView = Utils.findRequiredViewAsType(source, R.id.shipping_price_text_view, "field 'shippingPriceTextView'", TextView.class);
    target.deliveryLayout = Utils.findRequiredView(source, R.id.delivery_layout, "field 'deliveryLayout'");
    target.deliveryRecipientTextView = Utils.findRequiredViewAsType(source, R.id.delivery_recipient_text_view, "field 'deliveryRecipientTextView'", TextView.class);
    target.deliveryAddressTextView = Utils.findRequiredViewAsType(source, R.id.delivery_address_text_view, "field 'deliveryAddressTextView'", TextView.class);
    target.deliveryInstructionsEditText = Utils.findRequiredViewAsType(source, R.id.delivery_instructions_edit_text, "field 'deliveryInstructionsEditText'", EditText.class);
    target.deliveryPhoneEditText = Utils.findRequiredViewAsType(source, R.id.delivery_phone_edit_text, "field 'deliveryPhoneEditText'", EditText.class);
    // The pay button is where debouncing matters most: two quick taps on it produce one onBuyClick
    // call instead of two.
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onBuyClick'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", Button.class);
    view2131363994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    // The fixed delivery views are a second set of recipient and address text views alongside the
    // editable delivery layout. Both sets are bound every time, and this binding does not choose
    // which one is shown.
    target.deliveryFixedLayout = Utils.findRequiredView(source, R.id.delivery_fixed_layout, "field 'deliveryFixedLayout'");
    target.deliveryRecipientFixedTextView = Utils.findRequiredViewAsType(source, R.id.delivery_recipient_fixed_text_view, "field 'deliveryRecipientFixedTextView'", TextView.class);
    target.deliveryAddressFixedTextView = Utils.findRequiredViewAsType(source, R.id.delivery_address_fixed_text_view, "field 'deliveryAddressFixedTextView'", TextView.class);
    target.paymentMethodLayout = Utils.findRequiredView(source, R.id.payment_method_layout, "field 'paymentMethodLayout'");
    // The payment option widgets are cast to the custom ExpandableRadioButton and
    // ExpandableRadioGroup classes, so the layout must declare those types or a subclass, or the
    // lookup throws.
    target.otherMethodsRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_method_other_radio_button, "field 'otherMethodsRadioButton'", ExpandableRadioButton.class);
    target.instantPaymentExpandableRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_options_instant_payment_expandable_radio_button, "field 'instantPaymentExpandableRadioButton'", ExpandableRadioButton.class);
    target.afterpayExpandableRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_option_afterpay_expandable_radio_button, "field 'afterpayExpandableRadioButton'", ExpandableRadioButton.class);
    target.paymentOptionsExpandableRadioGroup = Utils.findRequiredViewAsType(source, R.id.payment_options_expandable_radio_group, "field 'paymentOptionsExpandableRadioGroup'", ExpandableRadioGroup.class);
    // Typed only as ViewGroup, so the layout may use any container class for these ids without
    // breaking the cast.
    target.buyerProtectionAvailabilityRelativeLayout = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_buyer_protection_relative_layout, "field 'buyerProtectionAvailabilityRelativeLayout'", ViewGroup.class);
    target.buyerProtectionLogoImageView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_buyer_protection_logo, "field 'buyerProtectionLogoImageView'", ImageView.class);
    target.buyerProtectionAvailabilityTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_buyer_protection_availability_text_view, "field 'buyerProtectionAvailabilityTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_scroll_view, "field 'scrollView'", ScrollView.class);
    // Besides being stored in singleSourceLayout, this layout forwards taps to the fund-source
    // change handler, the same handler that the two optional views at the end use.
    view = Utils.findRequiredView(source, R.id.confirm_purchase_single_source_constraint_layout, "field 'singleSourceLayout'");
    target.singleSourceLayout = Utils.castView(view, R.id.confirm_purchase_single_source_constraint_layout, "field 'singleSourceLayout'", ViewGroup.class);
    view2131364097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePingFundSource();
      }
    });
    // Everything from here down to the zero-balance text view is a required field-only lookup, so
    // each of these ids must exist in the inflated layout.
    target.multiSourceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_constraint_layout, "field 'multiSourceConstraintLayout'", ViewGroup.class);
    target.multiSourcePingBalanceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_ping_balance_constraint_layout, "field 'multiSourcePingBalanceConstraintLayout'", ViewGroup.class);
    target.multiSourceCardBankConstraintLayout = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_bank_constraint_layout, "field 'multiSourceCardBankConstraintLayout'", ViewGroup.class);
    target.singleSourceImageView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_single_source_image_view, "field 'singleSourceImageView'", ImageView.class);
    target.singleSourceTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_single_source_title_text_view, "field 'singleSourceTitleTextView'", TextView.class);
    target.singleSourceSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_single_source_available_text_view, "field 'singleSourceSubtitleTextView'", TextView.class);
    target.multiSourcePingBalanceImageView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_ping_image_view, "field 'multiSourcePingBalanceImageView'", ImageView.class);
    target.multiSourcePingBalanceTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_ping_balance_text_view, "field 'multiSourcePingBalanceTextView'", TextView.class);
    target.multiSourcePingBalanceAvailableTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_size_available_ping_text_view, "field 'multiSourcePingBalanceAvailableTextView'", TextView.class);
    target.multiSourceCardBankImageView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_bank_image_view, "field 'multiSourceCardBankImageView'", ImageView.class);
    target.multiSourceCardBankTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_multiple_source_bank_name_text_view, "field 'multiSourceCardBankTextView'", TextView.class);
    target.multiSourceCardBankAmountTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_size_available_bank_text_view, "field 'multiSourceCardBankAmountTextView'", TextView.class);
    target.pingBalanceZeroTextView = Utils.findRequiredViewAsType(source, R.id.confirm_purchase_balance_zero_text_view, "field 'pingBalanceZeroTextView'", TextView.class);
    // The two links inside the expandable payment content are text views with handlers; each tap
    // goes straight to the matching fragment method.
    view = Utils.findRequiredView(source, R.id.afterpay_expandable_content_terms_and_conditions_text_view, "field 'afterpayExpandableContentTermsAndConditionsTextView' and method 'onAfterpayTermsAndConditionsClick'");
    target.afterpayExpandableContentTermsAndConditionsTextView = Utils.castView(view, R.id.afterpay_expandable_content_terms_and_conditions_text_view, "field 'afterpayExpandableContentTermsAndConditionsTextView'", TextView.class);
    view2131361961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAfterpayTermsAndConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.afterpay_expandable_content_what_is_afterpay_text_view, "field 'afterpayExpandableContentWhatIsAfterpayTextView' and method 'onWhatIsAfterpayClick'");
    target.afterpayExpandableContentWhatIsAfterpayTextView = Utils.castView(view, R.id.afterpay_expandable_content_what_is_afterpay_text_view, "field 'afterpayExpandableContentWhatIsAfterpayTextView'", TextView.class);
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatIsAfterpayClick();
      }
    });
    // The first-payment and remaining-payments amount views are display-only and get no listener.
    target.afterpayExpandableContentFirstPaymentTextView = Utils.findRequiredViewAsType(source, R.id.afterpay_expandable_content_first_payment_amount_text_view, "field 'afterpayExpandableContentFirstPaymentTextView'", TextView.class);
    target.afterpayExandableContentRemainingPaymentsTextView = Utils.findRequiredViewAsType(source, R.id.afterpay_expandable_content_remaining_payments_text_view, "field 'afterpayExandableContentRemainingPaymentsTextView'", TextView.class);
    target.choiceShippingLayout = Utils.findRequiredView(source, R.id.choice_layout, "field 'choiceShippingLayout'");
    target.taxInfoLayout = Utils.findRequiredView(source, R.id.tax_info_layout, "field 'taxInfoLayout'");
    // Listener-only binding: the view is not stored on the fragment, so the description names just
    // the method, and only this object's field keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.buyer_protection_logo_and_open_buyer_protection_drop_down, "method 'onBuyerProtectionLearnMoreClick'");
    view2131362263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyerProtectionLearnMoreClick();
      }
    });
    // Tapping the delivery help text calls onEditDeliveryAddressClick; like the previous view, it
    // has no fragment field.
    view = Utils.findRequiredView(source, R.id.delivery_help_text_view, "method 'onEditDeliveryAddressClick'");
    view2131365171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDeliveryAddressClick();
      }
    });
    // Unlike the lookups above, this one uses plain findViewById, so a layout without this id is
    // accepted. In that case the view field stays null, no listener is attached and nothing is
    // thrown.
    view = source.findViewById(R.id.confirm_purchase_single_source_layout);
    if (view != null) {
      view2131364095 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangePingFundSource();
        }
      });
    }
    // Same optional handling for the image view; if both optional views and singleSourceLayout
    // exist, all three call the same handler.
    view = source.findViewById(R.id.confirm_purchase_single_source_imageView);
    if (view != null) {
      view2131364096 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangePingFundSource();
        }
      });
    }
  }

  /**
   * Must be called at most once per binding; it clears the fragment's fields first and then
   * detaches each listener this object attached.
   */
  @Override
  public void unbind() {
    // Reading target into a local lets the field be nulled at once, so a repeated unbind sees null
    // and throws instead of clearing an already cleared fragment.
    ConfirmPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops its reference to the view hierarchy, so the views can be
    // garbage collected while the fragment object itself lives on. Fragment code that reads these
    // fields afterwards gets null.
    target.progressBarLayout = null;
    target.topCardLayout = null;
    target.listingTitleTextView = null;
    target.listingPhotoImageView = null;
    target.priceBreakdownTextView = null;
    target.shippingBreakdownTextView = null;
    target.pingBreakdownTextView = null;
    target.variantInformationTextView = null;
    target.totalPriceTextView = null;
    target.quantityLayout = null;
    target.quantityTextView = null;
    target.addQuantityImageView = null;
    target.subtractQuantityImageView = null;
    target.shippingLayout = null;
    target.shippingDescriptionTextView = null;
    target.shippingPriceTextView = null;
    target.deliveryLayout = null;
    target.deliveryRecipientTextView = null;
    target.deliveryAddressTextView = null;
    target.deliveryInstructionsEditText = null;
    target.deliveryPhoneEditText = null;
    target.payButton = null;
    target.deliveryFixedLayout = null;
    target.deliveryRecipientFixedTextView = null;
    target.deliveryAddressFixedTextView = null;
    target.paymentMethodLayout = null;
    target.otherMethodsRadioButton = null;
    target.instantPaymentExpandableRadioButton = null;
    target.afterpayExpandableRadioButton = null;
    target.paymentOptionsExpandableRadioGroup = null;
    target.buyerProtectionAvailabilityRelativeLayout = null;
    target.buyerProtectionLogoImageView = null;
    target.buyerProtectionAvailabilityTextView = null;
    target.scrollView = null;
    target.singleSourceLayout = null;
    target.multiSourceConstraintLayout = null;
    target.multiSourcePingBalanceConstraintLayout = null;
    target.multiSourceCardBankConstraintLayout = null;
    target.singleSourceImageView = null;
    target.singleSourceTitleTextView = null;
    target.singleSourceSubtitleTextView = null;
    target.multiSourcePingBalanceImageView = null;
    target.multiSourcePingBalanceTextView = null;
    target.multiSourcePingBalanceAvailableTextView = null;
    target.multiSourceCardBankImageView = null;
    target.multiSourceCardBankTextView = null;
    target.multiSourceCardBankAmountTextView = null;
    target.pingBalanceZeroTextView = null;
    target.afterpayExpandableContentTermsAndConditionsTextView = null;
    target.afterpayExpandableContentWhatIsAfterpayTextView = null;
    target.afterpayExpandableContentFirstPaymentTextView = null;
    target.afterpayExandableContentRemainingPaymentsTextView = null;
    target.choiceShippingLayout = null;
    target.taxInfoLayout = null;

    // Removing each listener breaks the view-to-listener-to-fragment chain created by the captured
    // target. These nine fields are assigned on every successful construction, so they are used
    // here without null checks.
    view2131364208.setOnClickListener(null);
    view2131364208 = null;
    view2131364210.setOnClickListener(null);
    view2131364210 = null;
    view2131364526.setOnClickListener(null);
    view2131364526 = null;
    view2131363994.setOnClickListener(null);
    view2131363994 = null;
    view2131364097.setOnClickListener(null);
    view2131364097 = null;
    view2131361961.setOnClickListener(null);
    view2131361961 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131362263.setOnClickListener(null);
    view2131362263 = null;
    view2131365171.setOnClickListener(null);
    view2131365171 = null;
    // The two optional views need a null check because they are set only when findViewById found
    // them.
    if (view2131364095 != null) {
      view2131364095.setOnClickListener(null);
      view2131364095 = null;
    }
    if (view2131364096 != null) {
      view2131364096.setOnClickListener(null);
      view2131364096 = null;
    }
  }
}
