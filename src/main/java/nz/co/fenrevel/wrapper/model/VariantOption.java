/*
 * Holds one name and value pair of a variant, built either directly through the two-argument
 * constructor or from a Parcel that carries the name and then the value as strings.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One chosen option of a variant, e.g. Colour = red.
 */
@Instrumented
public class VariantOption implements Parcelable {

    public static final Parcelable.Creator<VariantOption> CREATOR = new Parcelable.Creator<VariantOption>() {
        @Override
        public VariantOption createFromParcel(Parcel in) {
            return new VariantOption(in);
        }

        @Override
        public VariantOption[] newArray(int size) {
            return new VariantOption[size];
        }
    };

    String name;
    String value;

    public VariantOption() {
    }

    /**
     * Stores the arguments as given; a null name or value is kept and parcels back as null.
     */
    public VariantOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    protected VariantOption(Parcel in) {
        // The two strings carry no markers, so reading them in the wrong order would silently swap
        // name and value.
        name = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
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
    }
}
