/*
 * Immutable wrapper holding the single listing id sent to request a relist, with no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RequestRelistRequest {
    @NonNull
    private final String listingId;

    public RequestRelistRequest(@NonNull String listingId) {
        this.listingId = listingId;
    }
}
