/*
 * Builds the detail rows for delivery-address, purchase-summary and FPO screens. Each public
 * builder inflates a cell layout without attaching it, then fills rows already in that layout,
 * looked up by id. The setLeftRightText overloads and setLeftRightTextWithSubtitle set a row's
 * label and value and make it visible, so a row whose value is null keeps the visibility the
 * layout gives it. Buyer-fee info icons open a BuyerProtectionComposeDialogFragment through the
 * caller's FragmentManager.
 */
package nz.co.fenrevel.fenrevel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.webview.api.TMWebViewUtil;
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails;
import nz.co.fenrevel.wrapper.model.PaymentProvider;
import nz.co.fenrevel.wrapper.model.VariantOption;

/**
 * Factory to generate custom views
 */
@Instrumented
public final class CustomViewFactory {

    /**
     * Returns an unattached delivery cell; root only supplies layout params, so the caller must
     * add the view itself. Phone and instructions rows are made visible only when their argument
     * is non-null.
     */
    @NonNull
    public static View getDeliveryAddressView(@NonNull Context context, String title, String address, String phone, String instructions, @NonNull ViewGroup root) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false, so inflate returns the cell itself rather than root.
        View v = layoutInflater.inflate(R.layout.cell_delivery_address, root, false);

        TextView title_textview = (TextView)v.findViewById(R.id.textViewAttributeLabel);
        title_textview.setText(title);
        TextView address_textview = (TextView)v.findViewById(R.id.textViewAttributeValue);
        address_textview.setText(address);

        if (phone != null) {
            TextView phone_textview = (TextView)v.findViewById(R.id.textViewAttributePhone);
            // The phone is wrapped by the phone_formatted string resource before LinkifyUtil turns
            // it into a link, so the link is found in the formatted text.
            phone_textview.setText(context.getString(R.string.phone_formatted, phone));
            LinkifyUtil.linkify(phone_textview);
            phone_textview.setVisibility(View.VISIBLE);
        }

        if (instructions != null) {
            TextView instructions_textview = (TextView)v.findViewById(R.id.textViewAttributeMessage);
            instructions_textview.setText(instructions);
            instructions_textview.setVisibility(View.VISIBLE);
        }

        return v;

    }

    /**
     * Every row is filled only when its value is non-null, and the buyer-fee row also needs
     * buyerFeeDetails. The deferred-payment rows need both purchaseDeferredPaymentId and
     * deferredPaymentDetails. purchaseTotalLabelString is a string resource id, not text.
     */
    @NonNull
    public static View getPurchaseDetailsView(@NonNull Activity activity,
                                              String purchaseRef,
                                              String purchaseDate,
                                              String purchasePrice,
                                              String buyerFee,
                                              String buyerFeeTitle,
                                              String purchaseQuantity,
                                              String purchaseShipping,
                                              String purchaseShippingSubtitle,
                                              int purchaseTotalLabelString,
                                              String purchaseTotal,
                                              String purchaseDeferredPaymentId,
                                              DeferredPaymentDetails deferredPaymentDetails,
                                              @NonNull ViewGroup root,
                                              LearnMore buyerFeeDetails,
                                              FragmentManager parentFragmentManager) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View v = layoutInflater.inflate(R.layout.cell_purchase_details, root, false);

        if (purchaseRef != null) {
            setLeftRightText(v, R.id.layoutPurchaseReference, activity.getResources().getString(R.string.purchase_reference), purchaseRef);
        }

        if (purchaseDate != null) {
            setLeftRightText(v, R.id.layoutPurchaseDate, activity.getResources().getString(R.string.purchase_date), purchaseDate);
        }

        if (purchasePrice != null) {
            setLeftRightText(v, R.id.layoutPurchasePrice, activity.getResources().getString(R.string.purchase_price), purchasePrice);
        }

        if (purchaseQuantity != null) {
            setLeftRightText(v, R.id.layoutPurchaseQuantity, activity.getResources().getString(R.string.quantity), purchaseQuantity);
        }

        // setLeftRightText returns the row itself, so the subtitle lookup stays inside the
        // shipping row rather than matching another subtitle_textview in the cell.
        if (purchaseShipping != null) {
            View shippingView = setLeftRightText(v, R.id.layoutPurchaseShipping, activity.getResources().getString(R.string.purchase_shipping), purchaseShipping);
            if (purchaseShippingSubtitle != null) {
                TextView subtitle = (TextView)shippingView.findViewById(R.id.subtitle_textview);
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(purchaseShippingSubtitle);
            }
        }

        // The LearnMore overload only shows the info icon when buyerFeeTitle is exactly "Service
        // Fee"; any other title gives a plain row.
        if (buyerFee != null && buyerFeeDetails != null) {
            setLeftRightText(v, R.id.layoutPurchaseBuyerFee, buyerFeeTitle, buyerFee, buyerFeeDetails, parentFragmentManager);
        }

        if (purchaseTotal != null) {
            // The boolean overload sets both label and value bold with the primary text colour.
            View totalView = setLeftRightText(v, R.id.layoutPurchaseTotal, activity.getResources().getString(purchaseTotalLabelString), purchaseTotal, true);

            // The subtitle under the total is filled from the number of payments, passed through
            // StringUtil.convertSingleDigitPositiveNumberToWord, and from the payment interval.
            if (purchaseDeferredPaymentId != null && deferredPaymentDetails != null) {
                TextView deferredPaymentSubtext = totalView.findViewById(R.id.subtitle_textview);
                deferredPaymentSubtext.setText(activity.getString(
                    R.string.won_summary_deferred_payment_subtitle,
                    StringUtil.convertSingleDigitPositiveNumberToWord(deferredPaymentDetails.getNumberOfPayments()),
                    deferredPaymentDetails.getPaymentInterval()
                ));
                deferredPaymentSubtext.setVisibility(View.VISIBLE);
            }
        }

        if (purchaseDeferredPaymentId != null && deferredPaymentDetails != null) {
            // Only this provider gets an order-id row; other providers still get the total
            // subtitle above but no extra row.
            if (deferredPaymentDetails.getPaymentProvider() == PaymentProvider.AFTERPAY) {
                View orderIDView =
                    setLeftRightText(
                        v,
                        R.id.layoutPurchaseDeferredPayment,
                        activity.getResources().getString(R.string.won_summary_afterpay_order_id),
                        purchaseDeferredPaymentId
                    );

                TextView deferredPaymentDetailsView = orderIDView.findViewById(R.id.subtitle_textview);
                deferredPaymentDetailsView.setText(activity.getString(R.string.won_summary_afterpay_view_payment_schedule));
                deferredPaymentDetailsView.setVisibility(View.VISIBLE);
                Button toConfirmationScreenButton = orderIDView.findViewById(R.id.won_summary_deferred_payment_login_button);
                // The button opens a custom tab on a URL taken from a string resource, tinted with
                // R.color.mdtp_accent_color; the activity is captured by the listener.
                toConfirmationScreenButton.setOnClickListener(view -> TMWebViewUtil.INSTANCE.launchCustomTab(activity, activity.getString(R.string.afterpay_payment_schedule_url), true, R.color.mdtp_accent_color));
            }
        }

        return v;
    }

    /**
     * Fills the FPO acceptance cell: title, firearms-licence notice, variants, quantity, read-only
     * price, shipping, optional buyer fee and total. The total row is always filled, even when
     * purchaseTotal is null, which sets empty text.
     */
    public static @NonNull View getFPODetailsView(
        @NonNull final Fragment fragment,
        String title,
        String startPrice,
        boolean hasMultipleQuantity,
        String quantity,
        int maxQuantity,
        String shippingOptions,
        String shippingSubtitle,
        boolean hasOneShippingOption,
        boolean requiresFirearmsLicence,
        @NonNull ViewGroup root,
        List<VariantOption> variantOptionList,
        String buyerFee,
        String buyerFeeTitle,
        LearnMore learnMoreDetails,
        String purchaseTotal,
        String serviceFeeSubtitle,
        boolean isBuyerFeeAvailable
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(fragment.getActivity());
        View root_view = layoutInflater.inflate(R.layout.cell_fpo_accept, root, false);

        // Title of the FPO
        TextView listingTitle = root_view.findViewById(R.id.textViewListingDetailTitle);
        listingTitle.setText(title);

        // Firearms licence info
        root_view.findViewById(R.id.layout_firearms_licence_container).setVisibility(requiresFirearmsLicence ? View.VISIBLE : View.GONE);

        // The variant container is hidden on a null or empty list, so no empty block is left in
        // the layout.
        LinearLayout variantInformationContainer = root_view.findViewById(R.id.variant_information_container_linearlayout);

        if (variantOptionList != null && !variantOptionList.isEmpty()) {

            CustomViewFactory.configureVariantView(
                variantInformationContainer,
                variantOptionList
            );

        } else {
            variantInformationContainer.setVisibility(View.GONE);
        }

        // A null quantity leaves the quantity row at its layout visibility; see
        // configureQuantityView.
        CustomViewFactory.configureQuantityView(
            root_view,
            hasMultipleQuantity,
            quantity,
            maxQuantity
        );

        // The price row holds both an EditText and a TextView; hiding the input and showing the
        // text makes the price read-only.
        View pricingLayout = root_view.findViewById(R.id.layoutPurchasePrice);
        TextView pricingTitle = pricingLayout.findViewById(R.id.textViewAttributeLabel);
        pricingTitle.setText(fragment.getString(R.string.price));

        EditText priceInput = pricingLayout.findViewById(R.id.editTextViewAttributeValue);
        priceInput.setVisibility(View.GONE);

        TextView priceValue = pricingLayout.findViewById(R.id.textViewAttributeValue);
        priceValue.setText(startPrice);
        priceValue.setVisibility(View.VISIBLE);

        // The shipping subtitle is looked up from the whole cell; findViewById returns the first
        // subtitle_textview in the tree.
        configureShippingOptionsView(
            fragment,
            root_view,
            shippingOptions,
            shippingSubtitle,
            hasOneShippingOption
        );

        if (buyerFee != null && learnMoreDetails != null) {
            // The buyer-fee dialog is shown through the parent fragment manager, not the
            // fragment's child manager.
            setLeftRightText(root_view, R.id.layoutPurchaseBuyerFee, buyerFeeTitle, buyerFee, learnMoreDetails, fragment.getParentFragmentManager());
        }

        // The "service fee may apply" block under the total follows isBuyerFeeAvailable, and its
        // icon gets a click listener only when learnMoreDetails is non-null.
        View totalView = setLeftRightTextWithSubtitle(
            root_view,
            R.id.layoutPurchaseTotal,
            fragment.getString(R.string.total),
            purchaseTotal,
            learnMoreDetails,
            isBuyerFeeAvailable,
            fragment.getParentFragmentManager());

        // The extra subtitle needs both the flag and a non-null text; a null subtitle with the
        // flag set leaves the subtitle at its layout visibility.
        if(isBuyerFeeAvailable && serviceFeeSubtitle != null) {
            TextView serviceFeeSubtitleTextView = totalView.findViewById(R.id.textViewSubtitleServiceFee);
            serviceFeeSubtitleTextView.setText(serviceFeeSubtitle);
            serviceFeeSubtitleTextView.setVisibility(View.VISIBLE);
        }

        return root_view;
    }

    /**
     * Sets up the quantity view. Its visibility depends on the presence of parameter quantity.
     * If the listing has multiple quantity, quantity input is enabled if availableQuantity > 1.
     * @param root root view of the FPO page
     * @param hasMultipleQuantity true if the listing has multiple quantity
     * @param quantity quantity selected by the user
     * @param availableQuantity number of quantity available
     */
    private static void configureQuantityView(
        @NonNull View root,
        boolean hasMultipleQuantity,
        String quantity,
        int availableQuantity
    ) {
        // A null quantity skips the whole method, so the quantity row is never made visible.
        if (quantity != null) {

            // Quantity cannot be zero; a zero value is shown as 1
            if ("0".equals(quantity)) {
                quantity = "1";
            }

            View quantityLayout = root.findViewById(R.id.layoutPurchaseQuantity);
            quantityLayout.setVisibility(View.VISIBLE);

            EditText quantityInput = quantityLayout.findViewById(R.id.editTextViewAttributeValue);
            TextView quantityValue = quantityLayout.findViewById(R.id.textViewAttributeValue);

            // The input always receives the quantity, so it holds the value even when hidden
            // below.
            quantityInput.setText(quantity);

            // For example, multiple quantity with 5 available shows the editable input; with 1
            // available, or no multiple quantity, the static text is shown instead.
            if (hasMultipleQuantity && availableQuantity > 1) {
                quantityValue.setVisibility(View.GONE);
            } else {
                quantityValue.setText(quantity);
                quantityValue.setVisibility(View.VISIBLE);
                quantityInput.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Configures variants
     * @param parentView Where the variant information cells will be added to
     */
    public static void configureVariantView(
        @NonNull LinearLayout parentView,
        @NonNull List<VariantOption> variants
    ) {
        // Rows are appended to existing children without clearing them, so calling this twice on
        // one container adds the variants twice.
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());

        for (VariantOption variant : variants) {

            // parentView is passed only for layout params, with attachToRoot false, because the
            // row is added explicitly below.
            LinearLayout variantLayout = (LinearLayout)layoutInflater.inflate(
                R.layout.cell_fragment_left_right_text_row,
                parentView,
                false
            );

            TextView variantTitle = variantLayout.findViewById(R.id.textViewAttributeLabel);
            TextView variantValue = variantLayout.findViewById(R.id.textViewAttributeValue);

            variantTitle.setText(variant.getName());
            variantValue.setText(variant.getValue());

            parentView.addView(variantLayout);
        }
    }

    /**
     * Either part is skipped when its argument is null. The subtitle lookup searches all of
     * rootView, not only the shipping row.
     */
    public static void configureShippingOptionsView(
        @NonNull Fragment fragment,
        @NonNull View rootView,
        String shippingOptions,
        String shippingSubtitle,
        boolean hasOneShippingOption
    ) {
        if (shippingOptions != null) {
            setLeftRightText(rootView, R.id.layoutPurchaseShipping, fragment.getString(R.string.purchase_shipping), shippingOptions);
        }

        if (shippingSubtitle != null) {
            TextView subtitle = rootView.findViewById(R.id.subtitle_textview);
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(shippingSubtitle);
        }
    }



    @NonNull
    private static View setLeftRightText(@NonNull View v,
                                         int layoutId,
                                         String label,
                                         String value)
    {
       // Non-bold shortcut; it leaves any existing typeface or colour on the row untouched.
       return setLeftRightText( v, layoutId, label, value, false );
    }

    @NonNull
    private static View setLeftRightText(@NonNull View v,
                                         int layoutId,
                                         String label,
                                         String value,
                                         boolean bold)
    {
        // A single flag styles both label and value; -1 keeps the label width given by the layout.
        return setLeftRightText( v, layoutId, label, value, bold, bold, -1 );
    }

    /**
     * Variant that can attach a buyer-fee info icon. The icon is shown only if the row contains
     * one and the label is exactly "Service Fee".
     */
    @NonNull
    private static View setLeftRightText(@NonNull View v,
                                         int layoutId,
                                         String label,
                                         String value,
                                         LearnMore buyerFeeDetails,
                                         FragmentManager fragmentManager)
    {
        View view = v.findViewById(layoutId);
        view.setVisibility(View.VISIBLE);

        ImageView buyerFeeInfoIcon = view.findViewById(R.id.buyer_fee_info_icon);

        if (buyerFeeInfoIcon != null && Objects.equals(label, "Service Fee")) {
            buyerFeeInfoIcon.setVisibility(View.VISIBLE);
            buyerFeeInfoIcon.setOnClickListener((clickedView) -> {
                // Nulls are checked at click time, so a missing details object or manager makes
                // the tap do nothing rather than fail.
                if(buyerFeeDetails != null
                        && fragmentManager != null) {
                    BuyerProtectionComposeDialogFragment.newInstance(buyerFeeDetails)
                        .show(fragmentManager, "BuyerProtectionComposeDialogFragment");
                }
            });
        }

        TextView labelTV = view.findViewById(R.id.textViewAttributeLabel);
        labelTV.setText(label);

        TextView valueTV = view.findViewById(R.id.textViewAttributeValue);
        valueTV.setText(value);
        return view;
    }

    /**
     * Any labelWidth above -1, including 0, replaces the label's layout width in pixels. Bold
     * flags only add styling; false does not reset styling a reused row already has.
     */
    @NonNull
    public static View setLeftRightText(@NonNull View v,
                                        int layoutId,
                                        String label,
                                        String value,
                                        boolean boldLabel,
                                        boolean boldValue,
                                        int labelWidth)
    {
        View view = v.findViewById(layoutId);
        view.setVisibility(View.VISIBLE);

        TextView labelTV = view.findViewById(R.id.textViewAttributeLabel);
        labelTV.setText(label);
        if (labelWidth > -1) {
            // Changing the params object in place takes effect because the new text from setText
            // triggers a layout pass.
            labelTV.getLayoutParams().width = labelWidth;
        }
        TextView valueTV = view.findViewById(R.id.textViewAttributeValue);
        valueTV.setText(value);

        if (boldLabel) {
            labelTV.setTextColor(ColourUtils.resolveColorStateList(v.getContext(), android.R.attr.textColorPrimary));
            // A null typeface with BOLD selects the default family in bold.
            labelTV.setTypeface(null, Typeface.BOLD);
        }

        if (boldValue) {
            valueTV.setTextColor(ColourUtils.resolveColorStateList(v.getContext(), android.R.attr.textColorPrimary));
            valueTV.setTypeface(null, Typeface.BOLD);
        }

        return view;
    }

    /**
     * Fills a total row that can carry a "service fee may apply" block and a clickable info icon.
     */
    @NonNull
    private static View setLeftRightTextWithSubtitle(
        @NonNull View v,
        int layoutId,
        String label, String value,
        LearnMore buyerFeeDetails,
        @NonNull boolean showServiceFeeMessage,
        FragmentManager fragmentManager) {

        View view = v.findViewById(layoutId);
        view.setVisibility(View.VISIBLE);

        ImageView serviceFeeIcon = view.findViewById(R.id.textViewSubtitleBuyerFeeIcon);

        // Without the icon, details or manager the icon gets no listener, but its visibility is
        // left as the layout sets it.
        if (serviceFeeIcon != null && buyerFeeDetails != null && fragmentManager != null) {
            serviceFeeIcon.setOnClickListener((clickedView) -> {
                BuyerProtectionComposeDialogFragment.newInstance(buyerFeeDetails)
                    .show(fragmentManager, "BuyerProtectionComposeDialogFragment");
            });
        }

        TextView labelTV = view.findViewById(R.id.textViewAttributeLabel);
        labelTV.setText(label);

        TextView valueTV = view.findViewById(R.id.textViewAttributeValue);
        valueTV.setText(value);

        LinearLayout serviceFeeContainer = view.findViewById(R.id.serviceFeeMayApplyContainer);
        // Both branches set visibility explicitly, so the block is hidden even if the layout shows
        // it.
        if (showServiceFeeMessage) {
            serviceFeeContainer.setVisibility(View.VISIBLE);
        } else {
            serviceFeeContainer.setVisibility(View.GONE);
        }

        return view;
    }
}
