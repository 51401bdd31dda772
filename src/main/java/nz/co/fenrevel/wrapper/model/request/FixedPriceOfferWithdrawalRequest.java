/*
 * Holds the listing ID for a fixed-price offer withdrawal, set through its only setter.
 * returnListingDetails keeps its default of false.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FixedPriceOfferWithdrawalRequest {
    private String ListingId;

    private boolean returnListingDetails;

    public void setListingId(@NonNull String listingId) {
        ListingId = listingId;
    }
}
