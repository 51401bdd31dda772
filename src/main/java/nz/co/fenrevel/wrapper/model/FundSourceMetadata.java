/*
 * Holds a bank or card scheme's name, logo, digit groupings and number prefixes, and parcels them.
 * Each list is written behind a 0/1 flag, so a null list and an empty list survive a round trip as
 * different values. The Parcel constructor reads the flags and lists in the same order that
 * writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * A bank or card scheme the member can add, how its numbers are grouped and its prefixes.
 */
@Instrumented
public class FundSourceMetadata implements Parcelable {

    public static final Parcelable.Creator<FundSourceMetadata> CREATOR = new Parcelable.Creator<FundSourceMetadata>() {
        @Override
        public FundSourceMetadata createFromParcel(Parcel in) {
            return new FundSourceMetadata(in);
        }

        @Override
        public FundSourceMetadata[] newArray(int size) {
            return new FundSourceMetadata[size];
        }
    };

    String name;
    String logo;
    /**
     * Each inner list is itself written as a list value, so a round trip rebuilds the outer list
     * as inner lists of Integer.
     */
    List<List<Integer>> digitGroupings;
    List<String> prefixes;

    public FundSourceMetadata() {
    }

    protected FundSourceMetadata(Parcel in) {
        name = in.readString();
        logo = in.readString();
        if (in.readInt() != 0) {
            digitGroupings = new ArrayList<>();
            // List's class loader is enough here because the inner lists hold only Integers, which
            // Parcel reads without a loader of its own.
            in.readList(digitGroupings, List.class.getClassLoader());
        }
        if (in.readInt() != 0) {
            prefixes = new ArrayList<>();
            in.readList(prefixes, String.class.getClassLoader());
        }
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<List<Integer>> getDigitGroupings() {
        return digitGroupings;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeInt(digitGroupings == null ? 0 : 1);
        if (digitGroupings != null) {
            dest.writeList(digitGroupings);
        }
        dest.writeInt(prefixes == null ? 0 : 1);
        if (prefixes != null) {
            dest.writeList(prefixes);
        }
    }
}
