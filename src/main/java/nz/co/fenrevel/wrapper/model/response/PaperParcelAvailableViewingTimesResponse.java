/*
 * Serialises an AvailableViewingTimesResponse to and from a Parcel, field by field. writeToParcel
 * writes the times list behind a null marker, then the request string, the error description and
 * the error. createFromParcel reads them back in exactly that order, builds a fresh response and
 * sets each value. The two methods must stay in step: reordering a field or adding one on only one
 * side shifts every later read.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAvailableViewingTimesResponse {
    /**
     * Element adapter that the list adapter below reuses, so each time in the list is written as a
     * Parcelable.
     */
    static final TypeAdapter<ViewingTrackerViewingTime> VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER
            = new ParcelableAdapter<ViewingTrackerViewingTime>(null);

    static final TypeAdapter<List<ViewingTrackerViewingTime>> VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER
            = new ListAdapter<ViewingTrackerViewingTime>(VIEWING_TRACKER_VIEWING_TIME_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
            = new ParcelableAdapter<RequestError>(null);

    @NonNull
    static final Parcelable.Creator<AvailableViewingTimesResponse> CREATOR
            = new Parcelable.Creator<AvailableViewingTimesResponse>() {
        @Override
        public AvailableViewingTimesResponse createFromParcel(Parcel source) {
            // readNullable consumes the marker that writeNullable wrote first, so a null list
            // comes back as null rather than as an empty list.
            List<ViewingTrackerViewingTime> _availableViewingTimes
                    = Utils.readNullable(source, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
            String _request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String _errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            RequestError _error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
            AvailableViewingTimesResponse _avAvailableViewingTimesResponse
                    = new AvailableViewingTimesResponse();
            _avAvailableViewingTimesResponse.availableViewingTimes = _availableViewingTimes;
            _avAvailableViewingTimesResponse.setRequest(_request);
            _avAvailableViewingTimesResponse.setErrorDescription(_errorDescription);
            _avAvailableViewingTimesResponse.setError(_error);
            return _avAvailableViewingTimesResponse;
        }

        @Override
        public AvailableViewingTimesResponse[] newArray(int size) {
            return new AvailableViewingTimesResponse[size];
        }
    };

    /**
     * The write order here defines the parcel layout that createFromParcel expects.
     */
    static void writeToParcel(
            @NonNull AvailableViewingTimesResponse value,
            @NonNull Parcel dest,
            int flags) {
        Utils.writeNullable(value.availableViewingTimes, dest, flags, VIEWING_TRACKER_VIEWING_TIME_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
