/*
 * Holds four strings that describe one listing attribute, and copies them through an Android
 * Parcel in the order name, displayName, value, unit. Only name and value have setters, so
 * displayName and unit are set only through parcelling or package access.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An attribute of a listing (name, display name, value and unit).
 */
@Instrumented
public class ListingAttribute implements Parcelable {

    public static final Parcelable.Creator<ListingAttribute> CREATOR = new Parcelable.Creator<ListingAttribute>() {
        @Override
        public ListingAttribute createFromParcel(Parcel in) {
            return new ListingAttribute(in);
        }

        @Override
        public ListingAttribute[] newArray(int size) {
            return new ListingAttribute[size];
        }
    };

    String name;
    String displayName;
    String value;
    String unit;

    public ListingAttribute() {
    }

    protected ListingAttribute(Parcel in) {
        // All four fields are strings, so an order that differs from writeToParcel raises no error
        // and simply moves text into the wrong field.
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
        unit = in.readString();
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

    /**
     * Changes only this instance. A copy already written to a Parcel keeps the old name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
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
        dest.writeString(unit);
    }
}
