/*
 * Declares the calls a cart receipt screen accepts: one call fills in all receipt text, another
 * shows fund source details, and show/hide pairs toggle the phone, delivery address, pick-up and
 * delivery instruction sections independently.
 */
package nz.co.fenrevel.view.cart;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface CartReceiptElement
{
    /**
     * Prices, fees and addresses arrive as ready-made strings; only quantity is an int.
     */
    void renderCartReceipt(boolean hideAvailablePurchasePaymentMethods, int quantity, String totalCost,
            String subTotalPrice, String shippingPrice, String paymentFee, String paymentAmount,
            String deliveryAddress, String deliveryInstruction, String phone, String pickUpAddress,
            String pickUpFrom, String pickUpTo);

    void renderPingFundSources(String logoUrl, String name, String accountNumber, String credit, String version);

    void showPhoneNumber();

    void hidePhoneNumber();

    void showDeliveryAddress();

    void hideDeliveryAddress();

    void showPickUp();

    void hidePickUp();

    void showDeliveryInstructions();

    void hideDeliveryInstructions();
}
