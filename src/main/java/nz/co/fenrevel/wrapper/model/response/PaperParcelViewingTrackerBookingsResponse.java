/*
 * Reads and writes a ViewingTrackerBookingsResponse through a Parcel. writeToParcel puts the
 * bookings list behind a null marker, followed by the request, error description and error.
 * createFromParcel takes them off in the same order, assigns the list to the package-private
 * bookings field and sets the rest through inherited setters. Unlike the booking-or-enquiry
 * helper, it carries no success flag or description.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelViewingTrackerBookingsResponse {
    /**
     * Each booking is parcelled as a Parcelable; the list adapter below wraps this for the whole
     * list.
     */
    static final TypeAdapter<ViewingTrackerBooking> VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER
            = new ParcelableAdapter<ViewingTrackerBooking>(null);

    static final TypeAdapter<List<ViewingTrackerBooking>> VIEWING_TRACKER_BOOKING_LIST_ADAPTER
            = new ListAdapter<ViewingTrackerBooking>(VIEWING_TRACKER_BOOKING_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
            = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<ViewingTrackerBookingsResponse> CREATOR
            = new Parcelable.Creator<ViewingTrackerBookingsResponse>() {
        @Override
        public ViewingTrackerBookingsResponse createFromParcel(Parcel source) {
            // The list is read first because writeToParcel writes it first; any other order would
            // misread every later field.
            List<ViewingTrackerBooking> _bookings = Utils.readNullable(source, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);

            String _request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String _errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            RequestError _error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
            ViewingTrackerBookingsResponse _vtBookingsResponse
                    = new ViewingTrackerBookingsResponse();
            _vtBookingsResponse.bookings = _bookings;
            _vtBookingsResponse.setRequest(_request);
            _vtBookingsResponse.setErrorDescription(_errorDescription);
            _vtBookingsResponse.setError(_error);
            return _vtBookingsResponse;
        }

        @Override
        public ViewingTrackerBookingsResponse[] newArray(int size) {
            return new ViewingTrackerBookingsResponse[size];
        }
    };

    /**
     * This order is the parcel layout; keep it matched with createFromParcel.
     */
    static void writeToParcel(@NonNull ViewingTrackerBookingsResponse value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.bookings, dest, flags, VIEWING_TRACKER_BOOKING_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
