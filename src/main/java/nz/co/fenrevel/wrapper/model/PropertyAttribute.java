/*
 * An attribute's name, display name and value, flattened into an Android Parcel as three strings.
 * The protected constructor reads them back in writeToParcel's order. All three are plain strings,
 * so a null in any of them comes back null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An attribute of a property listing (name, display name and value).
 */
@Instrumented
public class PropertyAttribute implements Parcelable {

    public static final Parcelable.Creator<PropertyAttribute> CREATOR = new Parcelable.Creator<PropertyAttribute>() {
        @Override
        public PropertyAttribute createFromParcel(Parcel in) {
            return new PropertyAttribute(in);
        }

        @Override
        public PropertyAttribute[] newArray(int size) {
            return new PropertyAttribute[size];
        }
    };

    String name;
    String displayName;
    String value;

    public PropertyAttribute() {
    }

    protected PropertyAttribute(Parcel in) {
        // The strings carry no tags, so swapping two reads silently swaps, for example, the name
        // and the display name.
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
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
        dest.writeString(displayName);
        dest.writeString(value);
    }
}
