/*
 * Result of creating a booking or enquiry: the inherited GenericResponse state plus a list of
 * validation errors. Parcelling goes through
 * PaperParcelCreateViewingTrackerBookingOrEnquiryResponse, which also carries the success flag and
 * description.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ViewingTrackerValidationError;

/**
 * Response object from a request to create a booking / enquiry request.
 */
public class CreateViewingTrackerBookingOrEnquiryResponse extends GenericResponse implements Parcelable {
    public static final Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse> CREATOR = PaperParcelCreateViewingTrackerBookingOrEnquiryResponse.CREATOR;
    /**
     * Package-private so the parcel helper can assign it; it has no getter.
     */
    List<ViewingTrackerValidationError> validationErrors;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCreateViewingTrackerBookingOrEnquiryResponse.writeToParcel(this, dest, flags);
    }
}
