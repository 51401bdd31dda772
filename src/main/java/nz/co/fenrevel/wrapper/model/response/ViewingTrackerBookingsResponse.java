/*
 * Response that wraps a list of viewing bookings together with the inherited request and error
 * state. CREATOR and writeToParcel forward to PaperParcelViewingTrackerBookingsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

public class ViewingTrackerBookingsResponse extends RootModel implements Parcelable {

    /**
     * Package-private so the parcel helper can set it directly.
     */
    List<ViewingTrackerBooking> bookings;

    public List<ViewingTrackerBooking> getBookings() {
        return bookings;
    }

    public static final Parcelable.Creator<ViewingTrackerBookingsResponse> CREATOR =
            PaperParcelViewingTrackerBookingsResponse.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelViewingTrackerBookingsResponse.writeToParcel(this, dest, flags);
    }
}
