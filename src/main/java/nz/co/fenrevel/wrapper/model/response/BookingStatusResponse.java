package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupTime;

/**
 * A shipping booking: from where, to where, which parcels, when and with which courier.
 */
@Instrumented
public class BookingStatusResponse extends ShippingGenericResponse {

    DeliveryAddress origin;
    DeliveryAddress destination;
    List<Parcel> parcels;
    AcceptedBooking acceptedBooking;
    PickupTime pickupTime;

    public BookingStatusResponse() {
    }

    public DeliveryAddress getOrigin() {
        return origin;
    }

    public void setOrigin(DeliveryAddress origin) {
        this.origin = origin;
    }

    public DeliveryAddress getDestination() {
        return destination;
    }

    public void setDestination(DeliveryAddress destination) {
        this.destination = destination;
    }

    public List<Parcel> getParcels() {
        return parcels;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }

    public AcceptedBooking getAcceptedBooking() {
        return acceptedBooking;
    }

    public void setAcceptedBooking(AcceptedBooking acceptedBooking) {
        this.acceptedBooking = acceptedBooking;
    }

    public PickupTime getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(PickupTime pickupTime) {
        this.pickupTime = pickupTime;
    }
}
