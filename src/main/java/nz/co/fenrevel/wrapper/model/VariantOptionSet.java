/*
 * Holds an option name with its list of allowed values, and parcels them as the name, a 0/1 null
 * flag, then the values list.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of options of a variant, e.g. "Colour": red, blue.
 */
@Instrumented
public class VariantOptionSet implements Parcelable {

    public static final Parcelable.Creator<VariantOptionSet> CREATOR = new Parcelable.Creator<VariantOptionSet>() {
        @Override
        public VariantOptionSet createFromParcel(Parcel in) {
            return new VariantOptionSet(in);
        }

        @Override
        public VariantOptionSet[] newArray(int size) {
            return new VariantOptionSet[size];
        }
    };

    String name;
    List<String> values;

    public VariantOptionSet() {
    }

    protected VariantOptionSet(Parcel in) {
        name = in.readString();
        // Flag 0 leaves values null, matching a null list on the writing side; an empty list
        // writes flag 1 and reads back as an empty list.
        if (in.readInt() != 0) {
            values = new ArrayList<>();
            // writeList stores strings as plain string entries, so the String class loader is
            // enough to read them back.
            in.readList(values, String.class.getClassLoader());
        }
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeInt(values == null ? 0 : 1);
        if (values != null) {
            dest.writeList(values);
        }
    }
}
