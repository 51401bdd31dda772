/*
 * Describes one tax on a price and copies it through a Parcel: its TaxType, name, country, amount,
 * flat rate and whether it is applied. The enum travels as its constant name, with null sent as a
 * null string, and the boolean travels as an int 1 or 0.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A tax included in (or to be added to) a price, e.g. NZ GST.
 */
@Instrumented
public class TaxInfo implements Parcelable {

    /**
     * Android finds this field by name, including when it reads TaxInfo lists held by other
     * models.
     */
    public static final Parcelable.Creator<TaxInfo> CREATOR = new Parcelable.Creator<TaxInfo>() {
        @Override
        public TaxInfo createFromParcel(Parcel in) {
            return new TaxInfo(in);
        }

        @Override
        public TaxInfo[] newArray(int size) {
            return new TaxInfo[size];
        }
    };

    TaxType type;
    String name;
    String country;
    double taxAmount;
    double flatRate;
    boolean isApplied;

    public TaxInfo() {
    }

    protected TaxInfo(Parcel in) {
        // type is read back by name. A null string gives null; any other string goes through
        // TaxType.valueOf, which needs an exact constant name such as NZ or AU.
        String typeName = in.readString();
        type = typeName == null ? null : TaxType.valueOf(typeName);
        name = in.readString();
        country = in.readString();
        taxAmount = in.readDouble();
        flatRate = in.readDouble();
        // Only exactly 1 reads as true, matching the 1/0 that writeToParcel writes.
        isApplied = in.readInt() == 1;
    }

    public TaxType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getFlatRate() {
        return flatRate;
    }

    public boolean isApplied() {
        return isApplied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(type == null ? null : type.name());
        dest.writeString(name);
        dest.writeString(country);
        dest.writeDouble(taxAmount);
        dest.writeDouble(flatRate);
        dest.writeInt(isApplied ? 1 : 0);
    }
}
