/*
 * Adds the listing, shipping option, quantity, total price and firearms details of an instant
 * purchase to the pay-now request it extends, all set through plain setters. Quantity, total price
 * and shipping option are held as strings, not numbers, so any conversion happens before they are
 * set. toString writes out the fields, printing **** in place of the password and the deferred
 * payment token when they are set.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class PayNowInstantRequest extends PayNowRequest {
    private String listingId;

    private String shippingOption;

    private String quantity;

    private String totalPrice;

    private String referringSearchQueryId;

    private String firearmsLicence;

    /**
     * Has a setter but no getter, and toString leaves it out.
     */
    private FullName firearmsLicenceHolder;

    private boolean isBuyerOlderThan18;

    @NonNull
    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    @NonNull
    public String getShippingOption() {
        return shippingOption;
    }

    public void setShippingOption(String shippingOption) {
        this.shippingOption = shippingOption;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFirearmsLicence() {
        return firearmsLicence;
    }

    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    public boolean isBuyerOlderThan18() {
        return isBuyerOlderThan18;
    }

    public void setBuyerOlderThan18(boolean buyerOlderThan18) {
        isBuyerOlderThan18 = buyerOlderThan18;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("listingId='")
            .append(getListingId())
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
        sb.append("shippingOption='")
            .append(getShippingOption())
            .append("', ");
        sb.append("quantity='")
            .append(getQuantity())
            .append("', ");
        // Masked; only shows whether getPassword on the parent is set.
        sb.append("password='")
            .append(getPassword() == null ? "null" : "****")
            .append("', ");
        sb.append("firearmsLicense='")
            .append(getFirearmsLicence())
            .append("', ");
        sb.append("isBuyerOlderThan18='")
            .append(isBuyerOlderThan18())
            .append("', ");
        sb.append("totalPrice='")
            .append(getTotalPrice())
            .append("', ");
        sb.append("returnListingDetails='")
            .append(isReturnListingDetails())
            .append("'");
        // Masked like the password: a set token prints as **** and an unset one as the literal
        // text null, so the token's value never reaches the string.
        sb.append("deferredPaymentToken='")
            .append(getDeferredPaymentToken() == null ? "null" : "****")
            .append("'");
        return sb.toString();
    }
}
