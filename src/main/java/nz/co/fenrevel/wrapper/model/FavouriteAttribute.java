/*
 * Holds one saved-search refinement as five strings: the attribute name, the search parameter
 * name, a display name, the raw value and a display value. Every field has a setter, so a copy can
 * be changed after creation. Parceling writes the current values in a fixed order, and the Parcel
 * constructor reads them back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One refinement of a saved search: the parameter it sets, its value and how it reads.
 */
@Instrumented
public class FavouriteAttribute implements Parcelable {

    /**
     * Delegates to the Parcel constructor, which restores the five strings in write order.
     */
    public static final Parcelable.Creator<FavouriteAttribute> CREATOR = new Parcelable.Creator<FavouriteAttribute>() {
        @Override
        public FavouriteAttribute createFromParcel(Parcel in) {
            return new FavouriteAttribute(in);
        }

        @Override
        public FavouriteAttribute[] newArray(int size) {
            return new FavouriteAttribute[size];
        }
    };

    /**
     * The display pair sits alongside the raw pair: value and searchParameterName hold the raw
     * value and its parameter, while displayName and displayValue hold the text shown for them.
     */
    String name;
    String searchParameterName;
    String displayName;
    String value;
    String displayValue;

    public FavouriteAttribute() {
    }

    /**
     * The read order is name, searchParameterName, displayName, value, displayValue, matching
     * writeToParcel. Any change there must be made on both sides.
     */
    protected FavouriteAttribute(Parcel in) {
        name = in.readString();
        searchParameterName = in.readString();
        displayName = in.readString();
        value = in.readString();
        displayValue = in.readString();
    }

    public String getName() {
        return name;
    }

    /**
     * The setters replace fields in place, so a later writeToParcel carries the changed values.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSearchParameterName() {
        return searchParameterName;
    }

    public void setSearchParameterName(String searchParameterName) {
        this.searchParameterName = searchParameterName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(searchParameterName);
        dest.writeString(displayName);
        dest.writeString(value);
        dest.writeString(displayValue);
    }
}
