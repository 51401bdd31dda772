/*
 * Records a dispute a buyer raised on a sale, as a DisputeStatus and a reason text, carried as a
 * Parcelable. There is no Parcel constructor: CREATOR fills a fresh instance directly, reading the
 * status and then the reason in the order writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A dispute the buyer raised on a sale, and where it stands.
 */
@Instrumented
public class BuyerDispute implements Parcelable {

    public static final Creator<BuyerDispute> CREATOR = new Creator<BuyerDispute>() {
        @Override
        public BuyerDispute createFromParcel(Parcel in) {
            BuyerDispute dispute = new BuyerDispute();
            // The status travels as a serialized enum, matched by its constant name, so a null
            // status reads back as null.
            dispute.status = (DisputeStatus) in.readSerializable();
            dispute.reason = in.readString();
            return dispute;
        }

        @Override
        public BuyerDispute[] newArray(int size) {
            return new BuyerDispute[size];
        }
    };

    DisputeStatus status;
    String reason;

    public DisputeStatus getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(status);
        dest.writeString(reason);
    }

    /**
     * Where a dispute stands; the API sends the name.
     */
    public enum DisputeStatus {
        NONE,
        RAISED,
        RESOLVED
    }
}
