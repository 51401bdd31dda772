/*
 * One Ping payment (an amount, a date and a status string), flattened into an Android Parcel. The
 * constructor that takes a Parcel reads the double, then the date value, then the string, matching
 * writeToParcel's order. The class has getters only, and a null date or status comes back null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A Ping payment of a sale.
 */
@Instrumented
public class PingPaymentDetails implements Parcelable {

    public static final Parcelable.Creator<PingPaymentDetails> CREATOR = new Parcelable.Creator<PingPaymentDetails>() {
        @Override
        public PingPaymentDetails createFromParcel(Parcel in) {
            return new PingPaymentDetails(in);
        }

        @Override
        public PingPaymentDetails[] newArray(int size) {
            return new PingPaymentDetails[size];
        }
    };

    /**
     * A double, so amounts carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    double amount;
    Date paymentDate;
    String status;

    public PingPaymentDetails() {
    }

    protected PingPaymentDetails(Parcel in) {
        amount = in.readDouble();
        paymentDate = (Date) in.readValue(Date.class.getClassLoader());
        status = in.readString();
    }

    public double getAmount() {
        return amount;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeDouble(amount);
        dest.writeValue(paymentDate);
        dest.writeString(status);
    }
}
