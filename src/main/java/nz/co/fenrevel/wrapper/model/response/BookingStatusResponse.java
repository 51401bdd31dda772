/*
 * Shipping booking result read from the API and passed between Android components as a Parcelable.
 * The ShippingGenericResponse parent handles its own fields first, reading them in super(in) and
 * writing them in writeShippingFields. Then this class handles origin, destination, the parcel
 * list, the accepted booking and the pickup time, in that order. Two Parcel types meet here:
 * android.os.Parcel carries the data, while the imported model Parcel is a shipped package.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupTime;

/**
 * A shipping booking: from where, to where, which parcels, when and with which courier.
 */
@Instrumented
public class BookingStatusResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * android.os.Parcel is written out in full because the simple name Parcel here means the model
     * class.
     */
    public static final Parcelable.Creator<BookingStatusResponse> CREATOR = new Parcelable.Creator<BookingStatusResponse>() {
        @Override
        public BookingStatusResponse createFromParcel(android.os.Parcel in) {
            return new BookingStatusResponse(in);
        }

        @Override
        public BookingStatusResponse[] newArray(int size) {
            return new BookingStatusResponse[size];
        }
    };

    DeliveryAddress origin;
    DeliveryAddress destination;
    List<Parcel> parcels;
    AcceptedBooking acceptedBooking;
    PickupTime pickupTime;

    /** A status counts as a success unless its answer says otherwise, as one built from an accepted booking. */
    public BookingStatusResponse() {
        setSuccess(true);
    }

    protected BookingStatusResponse(android.os.Parcel in) {
        // Must run first, since writeToParcel writes the parent's fields before any of this
        // class's.
        super(in);
        origin = in.readParcelable(DeliveryAddress.class.getClassLoader());
        destination = in.readParcelable(DeliveryAddress.class.getClassLoader());
        // A leading int tells null from a list: 0 means no list was written and parcels stays
        // null, while 1 means a list follows, even an empty one.
        if (in.readInt() != 0) {
            parcels = new ArrayList<>();
            // readList adds into the given list, so the list is created first; the model Parcel's
            // class loader lets its items be rebuilt.
            in.readList(parcels, Parcel.class.getClassLoader());
        }
        acceptedBooking = in.readParcelable(AcceptedBooking.class.getClassLoader());
        pickupTime = in.readParcelable(PickupTime.class.getClassLoader());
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        writeShippingFields(dest, flags);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeInt(parcels == null ? 0 : 1);
        if (parcels != null) {
            dest.writeList(parcels);
        }
        dest.writeParcelable(acceptedBooking, flags);
        dest.writeParcelable(pickupTime, flags);
    }
}
