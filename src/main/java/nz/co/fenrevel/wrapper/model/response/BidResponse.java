/*
 * Bid result that is read from the API and passed between Android components as a Parcelable.
 * Along with its listing and statusCode, it writes and reads the inherited GenericResponse fields
 * itself, in one fixed order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The outcome of a bid, with the listing as it now stands.
 */
@Instrumented
public class BidResponse extends GenericResponse implements Parcelable {

    /**
     * Android calls this to rebuild a BidResponse from a Parcel or to make an array of them.
     */
    public static final Parcelable.Creator<BidResponse> CREATOR = new Parcelable.Creator<BidResponse>() {
        @Override
        public BidResponse createFromParcel(Parcel in) {
            return new BidResponse(in);
        }

        @Override
        public BidResponse[] newArray(int size) {
            return new BidResponse[size];
        }
    };

    Listing listing;
    int statusCode;

    public BidResponse() {
    }

    protected BidResponse(Parcel in) {
        // Listing's class loader is passed so the nested Parcelable can be found when it is read
        // back.
        listing = in.readParcelable(Listing.class.getClassLoader());
        statusCode = in.readInt();
        // Success travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        setSuccess(in.readByte() != 0);
        setDescription(in.readString());
        setRequest(in.readString());
        setErrorDescription(in.readString());
        setError(in.readParcelable(RequestError.class.getClassLoader()));
    }

    public Listing getListing() {
        return listing;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(listing, flags);
        dest.writeInt(statusCode);
        dest.writeByte((byte) (getSuccess() ? 1 : 0));
        dest.writeString(getDescription());
        dest.writeString(getRequest());
        dest.writeString(getErrorDescription());
        dest.writeParcelable(getError(), flags);
    }
}
