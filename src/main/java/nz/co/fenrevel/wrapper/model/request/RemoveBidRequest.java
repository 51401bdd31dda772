/*
 * Immutable carrier of the listing, bid amount and bidder for a remove-bid call, with the amount
 * kept as a string and no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RemoveBidRequest {
    @NonNull
    private final String listingId;
    @NonNull
    private final String bidAmount;
    @NonNull
    private final String bidderId;

    public RemoveBidRequest(@NonNull String listingId, @NonNull String bidAmount, @NonNull String bidderId) {
        this.listingId = listingId;
        this.bidAmount = bidAmount;
        this.bidderId = bidderId;
    }
}
