/*
 * Holds courier quotes, an account balance and a status code, and parcels them along with the
 * success flag and description it inherits. The Parcel constructor reads in exactly the order
 * writeToParcel writes, so a field added to one must be added to the other at the same position.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Quote;

/**
 * Courier quotes for shipping a sale, and the member's account balance to pay with.
 */
@Instrumented
public class RequestQuotesResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<RequestQuotesResponse> CREATOR = new Parcelable.Creator<RequestQuotesResponse>() {
        @Override
        public RequestQuotesResponse createFromParcel(Parcel in) {
            return new RequestQuotesResponse(in);
        }

        @Override
        public RequestQuotesResponse[] newArray(int size) {
            return new RequestQuotesResponse[size];
        }
    };

    List<Quote> quotes;
    double accountBalance;
    int statusCode;

    public RequestQuotesResponse() {
    }

    protected RequestQuotesResponse(Parcel in) {
        // createTypedArrayList returns null when writeTypedList wrote a null list, so both a null
        // and an empty quote list survive as they were.
        quotes = in.createTypedArrayList(Quote.CREATOR);
        accountBalance = in.readDouble();
        statusCode = in.readInt();
        // Success is stored as a byte, 1 or 0, and any nonzero byte reads as true.
        setSuccess(in.readByte() != 0);
        setDescription(in.readString());
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public double getAccountBalance() {
        return accountBalance;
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
        dest.writeTypedList(quotes);
        dest.writeDouble(accountBalance);
        dest.writeInt(statusCode);
        dest.writeByte((byte) (getSuccess() ? 1 : 0));
        dest.writeString(getDescription());
    }
}
