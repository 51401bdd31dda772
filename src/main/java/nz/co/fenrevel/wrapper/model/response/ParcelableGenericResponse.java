/*
 * Lets a GenericResponse travel in a Parcel. writeToParcel emits the success flag, the
 * description, the request and error-description strings, and the RequestError. CREATOR reads
 * those five slots back onto a new instance through the inherited setters. No other parcelling is
 * called, so only these five values are carried.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

/**
 * A [GenericResponse] that can be kept in a Bundle, e.g. the error body of a failed finance
 * estimate.
 */
@Instrumented
public class ParcelableGenericResponse extends GenericResponse implements Parcelable {

    public static final Creator<ParcelableGenericResponse> CREATOR = new Creator<ParcelableGenericResponse>() {
        @Override
        public ParcelableGenericResponse createFromParcel(Parcel source) {
            ParcelableGenericResponse response = new ParcelableGenericResponse();
            response.setSuccess(source.readInt() == 1);
            response.setDescription(source.readString());
            response.setRequest(source.readString());
            response.setErrorDescription(source.readString());
            // Uses RequestError's class loader to resolve the stored class, and an error written
            // as null by writeParcelable reads back as null.
            response.setError(source.readParcelable(RequestError.class.getClassLoader()));
            return response;
        }

        @Override
        public ParcelableGenericResponse[] newArray(int size) {
            return new ParcelableGenericResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in CREATOR.
        dest.writeInt(isSuccess() ? 1 : 0);
        dest.writeString(getDescription());
        dest.writeString(getRequest());
        dest.writeString(getErrorDescription());
        dest.writeParcelable(getError(), flags);
    }
}
