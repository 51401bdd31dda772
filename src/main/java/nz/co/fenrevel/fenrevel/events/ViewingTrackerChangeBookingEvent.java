/*
 * Carries a viewing-tracker booking together with the viewing time passed with it. The booking is
 * marked non-null and final, while nextViewingTime has no annotation and is not final.
 */
package nz.co.fenrevel.fenrevel.events;

import androidx.annotation.NonNull;

import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

public final class ViewingTrackerChangeBookingEvent {
    @NonNull private final ViewingTrackerBooking booking;
    private ViewingTrackerViewingTime nextViewingTime;

    public ViewingTrackerChangeBookingEvent(@NonNull ViewingTrackerBooking booking, ViewingTrackerViewingTime nextViewingTime) {
        this.booking = booking;
        this.nextViewingTime = nextViewingTime;
    }
}
