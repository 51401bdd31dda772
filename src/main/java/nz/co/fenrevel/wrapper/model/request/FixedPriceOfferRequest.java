/*
 * Mutable request for a decision on a fixed-price offer for a listing, filled in by setters after
 * the no-argument constructor. quantity starts at 1, so a request whose quantity is never set asks
 * for a single item. The firearms fields carry the licence number, the licence holder's name and
 * the buyer's age confirmation.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class FixedPriceOfferRequest {

    /**
     * Boxed Integer, so setQuantity(null) replaces the default 1 with null instead of restoring
     * it.
     */
    private Integer quantity = 1;
    private String listingId;
    private boolean returnListingDetails;
    private boolean accept;
    private Integer shippingOption;

    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    private boolean isBuyerOlderThan18;

    public FixedPriceOfferRequest() {
    }

    public void setListingId(@NonNull String listingId) {
        this.listingId = listingId;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setShippingOption(Integer shippingOption) {
        this.shippingOption = shippingOption;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setFireArmsLicence(String fireArmsLicence) {
        this.firearmsLicence = fireArmsLicence;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    public void setBuyerOlderThan18(boolean buyerOlderThan18) {
        isBuyerOlderThan18 = buyerOlderThan18;
    }
}
