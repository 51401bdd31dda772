/*
 * Turns a completed cart purchase into receipt text and show/hide calls on the receipt view.
 * initialize finds a delivery address, formats the money amounts, purchase date and masked card,
 * switches between pickup and delivery sections, then sends everything to the view in one render
 * call. When a Ping payment method is given, its fund sources are rendered after that.
 */
package nz.co.fenrevel.presenter.cart;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.presenter.buy.PaymentMethodViewState;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.view.cart.CartReceiptElement;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse;

@Instrumented
public class CartReceiptPresenter
{
    private final CartReceiptElement view;

    public CartReceiptPresenter(final CartReceiptElement view)
    {
        this.view = view;
    }

    public void initialize(@NonNull final ShoppingCartPurchaseResponse purchaseResponse,
                           final String cardLastFourDigits,
                           final String deliveryInstructions,
                           final PaymentMethodViewState pingPaymentMethod)
    {
        final DeliveryAddress deliveryAddress = getDeliveryAddress(purchaseResponse);

        final double cartTotal = purchaseResponse.getCartTotal();
        final double cartShippingSubtotal = purchaseResponse.getCartShippingSubtotal();

        final boolean isOverCustomsLimit = purchaseResponse.isOverCustomsLimitForInternationalSellers();
        // The seller count passed to the view is the number of entries in the cart item details.
        final int totalSellers = purchaseResponse.getCartItemDetails().size();

        // Items total excludes shipping, e.g. a cart total of 120.00 with 15.00 shipping shows
        // 105.00.
        final String itemsTotalString = CurrencyFormatter.format(cartTotal - cartShippingSubtotal, true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
        final String shippingSubtotalString = CurrencyFormatter.format(cartShippingSubtotal, true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
        // The top-up text is set only when the Ping balance is negative and is null otherwise.
        final String pingTopUpAmountText = pingPaymentMethod != null && pingPaymentMethod.isPingBalanceNegative() ?
                CurrencyFormatter.formatWithCents(pingPaymentMethod.getBalanceTopUpAmount()) : null;
        // The top-up amount is added to the paid total whenever a Ping method is present, whatever
        // its balance, e.g. 100.00 plus a 20.00 top-up shows 120.00.
        final String totalPaid = CurrencyFormatter.format(cartTotal + ((pingPaymentMethod != null) ?
                pingPaymentMethod.getBalanceTopUpAmount() : 0.0));

        final String datePurchasedString = DateFormatter.format(purchaseResponse.getDatePurchased(), "EEE d MMMM, h:mma");
        final String cartId = String.valueOf(purchaseResponse.getCartId());
        // Prints three masked groups of four bullets before the last four digits, and gives null
        // when no digits are passed.
        final String cardPrefix = (cardLastFourDigits != null) ?
                "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " + cardLastFourDigits :
                null;

        String recipientName;
        String formattedAddress;
        String phoneNumber;

        // A null address means no checked sale had one, so the receipt is a pickup. Empty strings
        // keep the render arguments non-null.
        if (deliveryAddress == null)
        {
            // pickup
            view.showPickUp();
            view.hideDeliveryAddress();

            recipientName = "";
            formattedAddress = "";
            phoneNumber = "";
        }
        else
        {
            view.hidePickUp();
            view.showDeliveryAddress();
            recipientName = deliveryAddress.getName();
            formattedAddress = AddressFormatter.formatAddress(deliveryAddress);
            phoneNumber = deliveryAddress.getPhoneNumber();

            if (StringUtil.emptyString(phoneNumber))
            {
                // the delivery address has no phone number, so hide it in the UI
                view.hidePhoneNumber();
            }
            else
            {
                view.showPhoneNumber();
            }

            // Instructions visibility is only toggled for delivery, but deliveryInstructions is
            // still passed to the render call for pickup.
            if (StringUtil.emptyString(deliveryInstructions))
            {
                view.hideDeliveryInstructions();
            }
            else
            {
                view.showDeliveryInstructions();
            }
        }

        view.renderCartReceipt(
                isOverCustomsLimit,
                totalSellers,
                itemsTotalString,
                shippingSubtotalString,
                totalPaid,
                datePurchasedString,
                cartId,
                cardPrefix,
                recipientName,
                formattedAddress,
                phoneNumber,
                deliveryInstructions,
                pingTopUpAmountText
        );
        // Fund sources are rendered after the main receipt so they go to an already populated
        // view.
        if (pingPaymentMethod != null)
        {
            view.renderPingFundSources(
                    pingPaymentMethod.getLogoUrl(),
                    pingPaymentMethod.getMainText(),
                    pingPaymentMethod.getExtraText(),
                    pingPaymentMethod.getBalanceAmountText(),
                    pingPaymentMethod.getCardBankAmountText());
        }
    }

    /**
     * Returns the address of the first cart item whose first sale has one, or null if none does or
     * the list is empty. Each listing needs at least one sale, or get(0) throws.
     */
    private static DeliveryAddress getDeliveryAddress(@NonNull final ShoppingCartPurchaseResponse purchaseResponse)
    {
        for (final Listing listing : purchaseResponse.getCartItemDetails())
        {
            // only the first sale of each cart item is checked
            final Sale sale = listing.getSales().get(0);
            if (sale.getDeliveryAddress() != null)
            {
                return sale.getDeliveryAddress();
            }
        }

        return null;
    }
}
