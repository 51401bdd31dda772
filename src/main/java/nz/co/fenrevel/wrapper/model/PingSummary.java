/*
 * The available and pending Ping balances, held as two doubles, flattened into an Android Parcel
 * and read back in the same order. Only the available balance has a setter, so the pending balance
 * is set from the same package or from a parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The member's Ping balance and pending amounts.
 */
@Instrumented
public class PingSummary implements Parcelable {

    public static final Parcelable.Creator<PingSummary> CREATOR = new Parcelable.Creator<PingSummary>() {
        @Override
        public PingSummary createFromParcel(Parcel in) {
            return new PingSummary(in);
        }

        @Override
        public PingSummary[] newArray(int size) {
            return new PingSummary[size];
        }
    };

    /**
     * 0.0 when the object is built with the no-argument constructor.
     */
    double availableBalance;
    double pendingBalance;

    public PingSummary() {
    }

    protected PingSummary(Parcel in) {
        // Two untagged doubles, so reading them in the wrong order swaps the balances without any
        // error.
        availableBalance = in.readDouble();
        pendingBalance = in.readDouble();
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) { this.availableBalance = availableBalance; }

    public double getPendingBalance() {
        return pendingBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeDouble(availableBalance);
        dest.writeDouble(pendingBalance);
    }
}
