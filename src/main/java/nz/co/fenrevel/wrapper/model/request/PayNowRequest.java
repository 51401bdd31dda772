/*
 * Mutable pay-now request that adds purchase, delivery address, contact phone, seller message,
 * deferred payment token and listing-detail flag fields to the card request it extends, each with
 * a getter and a setter. The instant subclass reads these values through the getters. toString
 * lists the fields with the password and the token masked.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PayNowRequest extends BaseCreditCardRequest {
    private String purchaseId;

    private String deliveryAddressId = null;

    private String contactPhoneNumber = null;

    private String messageToSeller = null;

    /**
     * Both toString methods treat this as secret and show only whether it is set.
     */
    private String deferredPaymentToken;

    private boolean returnListingDetails;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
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

    public String getDeferredPaymentToken() {
        return deferredPaymentToken;
    }

    public void setDeferredPaymentToken(String deferredPaymentToken) {
        this.deferredPaymentToken = deferredPaymentToken;
    }

    public boolean isReturnListingDetails() {
        return returnListingDetails;
    }

    public void setReturnListingDetails(boolean returnListingDetails) {
        this.returnListingDetails = returnListingDetails;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("purchaseId='")
            .append(getPurchaseId())
            .append("', ");
        sb.append("deliveryAddressId='")
            .append(getDeliveryAddressId())
            .append("', ");
        sb.append("contactPhoneNumber='")
            .append(getContactPhoneNumber())
            .append("', ");
        sb.append("messageToSeller='")
            .append(getMessageToSeller())
            .append("', ");
        sb.append("password='")
            .append(getPassword() == null ? null : "****")
            .append("'");
        sb.append("deferredPaymentToken='")
                .append(getDeferredPaymentToken() == null ? null : "****")
                .append("'");
        sb.append("returnListingDetails='")
                .append(isReturnListingDetails())
                .append("'");
        return sb.toString();
    }
}
