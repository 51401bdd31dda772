/*
 * Carries the courier rates quoted for a parcel, together with the shared response outcome, across
 * a Parcel. The Parcel constructor restores the outcome through the inherited setters (success,
 * description, request, error description and error) and then reads the rates. writeToParcel
 * writes the same values through the matching getters in the same order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ShippingRate;

/**
 * Courier rates for a parcel.
 */
@Instrumented
public class CourierRatesResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<CourierRatesResponse> CREATOR = new Parcelable.Creator<CourierRatesResponse>() {
        @Override
        public CourierRatesResponse createFromParcel(Parcel in) {
            return new CourierRatesResponse(in);
        }

        @Override
        public CourierRatesResponse[] newArray(int size) {
            return new CourierRatesResponse[size];
        }
    };

    List<ShippingRate> rates;

    public CourierRatesResponse() {
    }

    protected CourierRatesResponse(Parcel in) {
        // Success is one byte, 1 for true; any non-zero byte reads back as true.
        setSuccess(in.readByte() != 0);
        setDescription(in.readString());
        setRequest(in.readString());
        setErrorDescription(in.readString());
        setError(in.readParcelable(RequestError.class.getClassLoader()));
        // A null rates list written by writeTypedList reads back as null, not as an empty list.
        rates = in.createTypedArrayList(ShippingRate.CREATOR);
    }

    public List<ShippingRate> getRates() {
        return rates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeByte((byte) (getSuccess() ? 1 : 0));
        dest.writeString(getDescription());
        dest.writeString(getRequest());
        dest.writeString(getErrorDescription());
        dest.writeParcelable(getError(), flags);
        dest.writeTypedList(rates);
    }
}
