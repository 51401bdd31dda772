/*
 * A mutable bid payload filled only through setters, with no getters and no validation. Fields
 * left unset stay null or false, so the firearms licence details, shipping option and search query
 * id are only present when the caller sets them.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class BidRequest {

    private String listingId;
    /**
     * The amount is kept as text, so its number format is whatever the caller passes in, and
     * nothing here parses or checks it.
     */
    private String amount;
    private boolean autoBid;
    private String shippingOption;
    private boolean emailOutBid;
    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    /**
     * This defaults to false, so the buyer is treated as not confirmed over 18 unless
     * setIsBuyerOlderThan18(true) is called.
     */
    private boolean isBuyerOlderThan18;
    private boolean returnListingDetails;
    private String referringSearchQueryId;

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoBid(boolean autoBid) {
        this.autoBid = autoBid;
    }

    public void setShippingOption(String shippingOption) {
        this.shippingOption = shippingOption;
    }

    public void setEmailOutBid(boolean emailOutBid) {
        this.emailOutBid = emailOutBid;
    }

    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    public void setIsBuyerOlderThan18(boolean isBuyerOlderThan18) {
        this.isBuyerOlderThan18 = isBuyerOlderThan18;
    }

    public void setReturnListingDetails(boolean returnListingDetails) {
        this.returnListingDetails = returnListingDetails;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }
}
