/*
 * Mutable body for paying for a listing, filled through setters; the password inherited from
 * BaseCreditCardRequest goes with these fields. Boxed fields such as quantity and
 * isBuyerOlderThan18 stay null until set, while the primitive returnListingDetails starts false.
 * Funding details nest in a PingTransactionDetails.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.FullName;

/**
 * Pays for a listing: what is bought, how it is shipped, where to and how the member pays.
 */
@Instrumented
public class PaymentRequest extends BaseCreditCardRequest {

    String listingId;
    /**
     * Boxed, so an unset quantity is null rather than 0.
     */
    Integer quantity;
    /**
     * Shipping option is kept as a String here, whereas DeferredPaymentRequest takes an Int.
     */
    String shippingOption;
    String purchaseId;
    String deliveryAddressId;
    String contactPhoneNumber;
    String messageToSeller;
    /**
     * Held as a String, so the amount stays exactly as the caller formatted it.
     */
    String totalAmount;
    /**
     * Boxed: null means not answered, which differs from false.
     */
    Boolean isBuyerOlderThan18;
    String firearmsLicence;
    FullName firearmsLicenceHolder;
    /**
     * Balance and fund source split for this payment; null when the caller sets none.
     */
    PingTransactionDetails pingTransactionDetails;
    String referringSearchQueryId;
    /**
     * Primitive, so false unless a caller sets it.
     */
    boolean returnListingDetails;

    public PaymentRequest() {
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getShippingOption() {
        return shippingOption;
    }

    public void setShippingOption(String shippingOption) {
        this.shippingOption = shippingOption;
    }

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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * With a boxed Boolean field the getter takes the get prefix; bean naming reads the property
     * as isBuyerOlderThan18.
     */
    public Boolean getIsBuyerOlderThan18() {
        return isBuyerOlderThan18;
    }

    public void setIsBuyerOlderThan18(Boolean isBuyerOlderThan18) {
        this.isBuyerOlderThan18 = isBuyerOlderThan18;
    }

    public String getFirearmsLicence() {
        return firearmsLicence;
    }

    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }

    public FullName getFirearmsLicenceHolder() {
        return firearmsLicenceHolder;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    public PingTransactionDetails getPingTransactionDetails() {
        return pingTransactionDetails;
    }

    public void setPingTransactionDetails(PingTransactionDetails pingTransactionDetails) {
        this.pingTransactionDetails = pingTransactionDetails;
    }

    public String getReferringSearchQueryId() {
        return referringSearchQueryId;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }

    /**
     * A get-prefixed getter for a primitive boolean; bean naming still reads the property as
     * returnListingDetails.
     */
    public boolean getReturnListingDetails() {
        return returnListingDetails;
    }

    public void setReturnListingDetails(boolean returnListingDetails) {
        this.returnListingDetails = returnListingDetails;
    }
}
