/*
 * Carries a viewing-tracker booking and the viewing time chosen to replace it as one message. The
 * confirm-change dialog posts it on the EventBus, and that dialog treats a null next time as a
 * cancellation.
 */
package nz.co.fenrevel.fenrevel.events;

import androidx.annotation.NonNull;

import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

public final class ViewingTrackerConfirmChangeViewingTimeEvent {

    @NonNull
    private final ViewingTrackerBooking booking;

    /**
     * May be null. No setter exists, so it keeps the value given to the constructor.
     */
    private ViewingTrackerViewingTime nextViewingTime;

    public ViewingTrackerConfirmChangeViewingTimeEvent(@NonNull ViewingTrackerBooking booking, ViewingTrackerViewingTime nextViewingTime) {
        this.booking = booking;
        this.nextViewingTime = nextViewingTime;
    }

    @NonNull
    public ViewingTrackerBooking getBooking() {
        return booking;
    }

    public ViewingTrackerViewingTime getNextViewingTime() {
        return nextViewingTime;
    }
}
