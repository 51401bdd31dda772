/*
 * Converts a CreateViewingTrackerBookingOrEnquiryResponse to and from a Parcel. The layout is the
 * validation-error list behind a null marker, the success flag as an int, then the description,
 * request, error description and error. createFromParcel reads them in that order and copies them
 * onto a new response through its setters and the package-private list field. Both methods share
 * this order, so a change to one must be mirrored in the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerValidationError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCreateViewingTrackerBookingOrEnquiryResponse {
    /**
     * Element adapter wrapped by the list adapter below.
     */
    static final TypeAdapter<ViewingTrackerValidationError> VIEWING_TRACKER_VALIDATION_ERROR_PARCELABLE_ADAPTER
            = new ParcelableAdapter<ViewingTrackerValidationError>(null);

    static final TypeAdapter<List<ViewingTrackerValidationError>> VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER
            = new ListAdapter<ViewingTrackerValidationError>(VIEWING_TRACKER_VALIDATION_ERROR_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
            = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse> CREATOR
            = new Parcelable.Creator<CreateViewingTrackerBookingOrEnquiryResponse>() {
        @Override
        public CreateViewingTrackerBookingOrEnquiryResponse createFromParcel(Parcel source) {
            // A list that was null on the writing side comes back as null, not as an empty list.
            List<ViewingTrackerValidationError> _validationErrors =
                    Utils.readNullable(source, VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER);
            // The flag travels as an int: writing gives 1 for true and 0 for false, and reading
            // treats only 1 as true, so any other value becomes false.
            boolean _success = source.readInt() == 1;
            String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String _request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String _errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            RequestError _error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
            CreateViewingTrackerBookingOrEnquiryResponse _resp = new
                    CreateViewingTrackerBookingOrEnquiryResponse();
            _resp.validationErrors = _validationErrors;
            _resp.setSuccess(_success);
            _resp.setDescription(_description);
            _resp.setRequest(_request);
            _resp.setErrorDescription(_errorDescription);
            _resp.setError(_error);
            return _resp;
        }

        // Required by Parcelable.Creator for arrays; every slot starts null.
        @Override
        public CreateViewingTrackerBookingOrEnquiryResponse[] newArray(int size) {
            return new CreateViewingTrackerBookingOrEnquiryResponse[size];
        }
    };

    /**
     * Mirrors createFromParcel step for step, with the success int written second, right after the
     * list.
     */
    static void writeToParcel(@NonNull CreateViewingTrackerBookingOrEnquiryResponse value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.validationErrors, dest, flags, VIEWING_TRACKER_VALIDATION_ERROR_LIST_ADAPTER);
        dest.writeInt(value.isSuccess() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
