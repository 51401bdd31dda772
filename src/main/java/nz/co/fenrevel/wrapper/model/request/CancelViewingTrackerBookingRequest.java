/*
 * Holds just the listing id that identifies the viewing booking to cancel; it exposes no getter.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

public class CancelViewingTrackerBookingRequest {

    private String listingId;

    public CancelViewingTrackerBookingRequest(@NonNull String listingId) {
        this.listingId = listingId;
    }
}
