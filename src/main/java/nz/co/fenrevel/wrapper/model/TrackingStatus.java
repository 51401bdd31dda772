package nz.co.fenrevel.wrapper.model;

/**
 * Where a booked parcel is: not yet tracked, waiting for the courier's pick-up, on its way,
 * delivered, or held up by an issue the seller should call the courier about.
 */
public enum TrackingStatus {
    UNAVAILABLE,
    AWAITING_PICKUP,
    IN_TRANSIT,
    DELIVERED,
    ISSUE
}
