/*
 * Adds a tag and a status code to GenericResponse and makes the result Parcelable. The write side
 * lives in writeShippingFields, which writeToParcel calls. A Parcelable subclass can call it and
 * then append its own fields, while its Parcel constructor calls this class's Parcel constructor
 * first to consume the same prefix.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

/**
 * The outcome of a shipping request.
 */
@Instrumented
public class ShippingGenericResponse extends GenericResponse implements Parcelable {

    /**
     * Builds only ShippingGenericResponse through the Parcel constructor; each Parcelable subclass
     * declares its own CREATOR to be rebuilt as itself.
     */
    public static final Parcelable.Creator<ShippingGenericResponse> CREATOR = new Parcelable.Creator<ShippingGenericResponse>() {
        @Override
        public ShippingGenericResponse createFromParcel(Parcel in) {
            return new ShippingGenericResponse(in);
        }

        @Override
        public ShippingGenericResponse[] newArray(int size) {
            return new ShippingGenericResponse[size];
        }
    };

    String tag;
    int statusCode;

    public ShippingGenericResponse() {
    }

    /**
     * Reads what {@link #writeShippingFields} wrote: this class's fields, then those of
     * GenericResponse and RootModel. For the subclasses that are Parcelable.
     */
    protected ShippingGenericResponse(Parcel in) {
        tag = in.readString();
        statusCode = in.readInt();
        // Success travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        setSuccess(in.readByte() != 0);
        setDescription(in.readString());
        setRequest(in.readString());
        setErrorDescription(in.readString());
        setError(in.readParcelable(RequestError.class.getClassLoader()));
    }

    /**
     * Protected so that subclasses write this prefix before their own fields; adding or moving a
     * write here shifts every subclass's layout and must be mirrored in the Parcel constructor.
     */
    protected void writeShippingFields(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(tag);
        dest.writeInt(statusCode);
        dest.writeByte((byte) (getSuccess() ? 1 : 0));
        dest.writeString(getDescription());
        dest.writeString(getRequest());
        dest.writeString(getErrorDescription());
        dest.writeParcelable(getError(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeShippingFields(dest, flags);
    }

    public String getTag() {
        return tag;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
