/*
 * Holds a deal listing's "why pay" price, label and description, and parcels them in that order
 * for the Parcel constructor to read back.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The "why pay" price a deal listing is compared with.
 */
@Instrumented
public class DealInfo implements Parcelable {

    /**
     * Android uses this public static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<DealInfo> CREATOR = new Parcelable.Creator<DealInfo>() {
        @Override
        public DealInfo createFromParcel(Parcel in) {
            return new DealInfo(in);
        }

        @Override
        public DealInfo[] newArray(int size) {
            return new DealInfo[size];
        }
    };

    Double whyPayPrice;
    String whyPayLabel;
    String whyPayDescription;

    public DealInfo() {
    }

    protected DealInfo(Parcel in) {
        // writeValue records a type tag before the value, and readValue reads that tag back. A
        // null price therefore stays null after the round trip instead of turning into 0, which a
        // plain readDouble could not tell apart.
        whyPayPrice = (Double) in.readValue(Double.class.getClassLoader());
        whyPayLabel = in.readString();
        whyPayDescription = in.readString();
    }

    public Double getWhyPayPrice() {
        return whyPayPrice;
    }

    public String getWhyPayLabel() {
        return whyPayLabel;
    }

    public String getWhyPayDescription() {
        return whyPayDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeValue(whyPayPrice);
        dest.writeString(whyPayLabel);
        dest.writeString(whyPayDescription);
    }
}
