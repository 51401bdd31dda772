/*
 * Describes one search parameter as three strings (its name, the value used and a value for
 * display) and copies them through a Parcel in that order. value and displayValue are kept as
 * separate fields and separate getters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A search parameter the search rewrote (e.g. a misspelt keyword), with the value it used.
 */
@Instrumented
public class SnappedParameter implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a SnappedParameter.
     */
    public static final Parcelable.Creator<SnappedParameter> CREATOR = new Parcelable.Creator<SnappedParameter>() {
        @Override
        public SnappedParameter createFromParcel(Parcel in) {
            return new SnappedParameter(in);
        }

        @Override
        public SnappedParameter[] newArray(int size) {
            return new SnappedParameter[size];
        }
    };

    String name;
    String value;
    String displayValue;

    public SnappedParameter() {
    }

    /**
     * The three strings are read back in write order, and a null written for any of them reads
     * back as null.
     */
    protected SnappedParameter(Parcel in) {
        name = in.readString();
        value = in.readString();
        displayValue = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(displayValue);
    }
}
