/*
 * Holds a result card attribute's name, label, raw and display values and kind, and passes them
 * between Android components as a Parcelable. The kind is parcelled as its constant name string,
 * and the Parcel constructor turns that name back into the enum.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An attribute shown on a search result card.
 */
@Instrumented
public class SearchResultAttribute implements Parcelable {

    public static final Parcelable.Creator<SearchResultAttribute> CREATOR = new Parcelable.Creator<SearchResultAttribute>() {
        @Override
        public SearchResultAttribute createFromParcel(Parcel in) {
            return new SearchResultAttribute(in);
        }

        @Override
        public SearchResultAttribute[] newArray(int size) {
            return new SearchResultAttribute[size];
        }
    };

    String name;
    String displayName;
    String value;
    String displayValue;
    SearchResultAttributeType type;

    public SearchResultAttribute() {
    }

    protected SearchResultAttribute(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
        displayValue = in.readString();
        String typeName = in.readString();
        // valueOf needs the exact constant name, which writeToParcel supplies through name(), so a
        // round trip of FuelType gives FuelType again. A null kind is written as null and read
        // back as null without reaching valueOf, which would throw on null.
        type = typeName == null ? null : SearchResultAttributeType.valueOf(typeName);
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

    public String getDisplayValue() {
        return displayValue;
    }

    public SearchResultAttributeType getType() {
        return type;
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
        dest.writeString(displayValue);
        dest.writeString(type == null ? null : type.name());
    }
}
