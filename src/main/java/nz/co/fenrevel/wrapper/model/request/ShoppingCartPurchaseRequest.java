/*
 * Checkout body for buying a shopping cart's contents, adding a checksum, delivery address,
 * contact phone, a message to the seller, flags and transaction details to the fields of
 * BaseCreditCardRequest. All of its own fields are mutable and set one by one through setters. The
 * message is the only field with a getter.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class ShoppingCartPurchaseRequest extends BaseCreditCardRequest {
    private String checkSum;

    /**
     * A plain int, so it is 0 when setDeliveryAddressId is never called.
     */
    private int deliveryAddressId;

    private String contactPhoneNumber;

    private String messageToSeller;

    /**
     * Boolean flags default to false until their setters run.
     */
    @SuppressWarnings("unused")
    private boolean isBuyerOlderThan18;

    @SuppressWarnings("unused")
    private boolean returnCartItemDetails;

    @SuppressWarnings("unused")
    private FullName firearmsLicenceHolder;

    @SuppressWarnings("unused")
    private String firearmsLicence;

    @SuppressWarnings("unused")
    private PingTransactionDetails pingTransactionDetails;

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getMessageToSeller() {
        return messageToSeller;
    }

    public void setMessageToSeller(String messageToSeller) {
        this.messageToSeller = messageToSeller;
    }

    /**
     * Setter named after the JSON-style field, which keeps its "is" prefix.
     */
    public void setIsBuyerOlderThan18(boolean buyerOlderThan18) {
        isBuyerOlderThan18 = buyerOlderThan18;
    }

    public void setReturnCartItemDetails(boolean returnCartItemDetails) {
        this.returnCartItemDetails = returnCartItemDetails;
    }

    /**
     * The object is stored by reference, so later changes to it show in this request.
     */
    public void setPingTransactionDetails(PingTransactionDetails pingTransactionDetails) {
        this.pingTransactionDetails = pingTransactionDetails;
    }

}
