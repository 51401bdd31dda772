/*
 * Immutable wrapper holding the single listing id sent to request an offer, with no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RequestOfferRequest {
    @NonNull
    private final String listingId;

    public RequestOfferRequest(@NonNull String listingId) {
        this.listingId = listingId;
    }
}
