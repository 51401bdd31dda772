/*
 * Holds the amount of one refund and passes it between Android components as a Parcelable.
 * writeToParcel writes the single double and the Parcel constructor reads it back.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One refund made against a payment, and its amount.
 */
@Instrumented
public class RefundDetails implements Parcelable {

    public static final Parcelable.Creator<RefundDetails> CREATOR = new Parcelable.Creator<RefundDetails>() {
        @Override
        public RefundDetails createFromParcel(Parcel in) {
            return new RefundDetails(in);
        }

        @Override
        public RefundDetails[] newArray(int size) {
            return new RefundDetails[size];
        }
    };

    double amount;

    public RefundDetails() {
    }

    protected RefundDetails(Parcel in) {
        amount = in.readDouble();
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With one field there is no order to keep yet. Any added field must go at the same place
        // here and in the Parcel constructor.
        dest.writeDouble(amount);
    }
}
