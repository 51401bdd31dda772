/*
 * Holds a search card tag's name and display label, readable through getters, and carries them
 * between Android components as a Parcelable. CREATOR rebuilds an instance through the protected
 * Parcel constructor, which reads the two strings in the same order that writeToParcel writes
 * them. The no-argument constructor leaves both fields null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A tag shown on a property search card.
 */
@Instrumented
public class PropertySearchListingTag implements Parcelable {

    public static final Parcelable.Creator<PropertySearchListingTag> CREATOR = new Parcelable.Creator<PropertySearchListingTag>() {
        @Override
        public PropertySearchListingTag createFromParcel(Parcel in) {
            return new PropertySearchListingTag(in);
        }

        @Override
        public PropertySearchListingTag[] newArray(int size) {
            return new PropertySearchListingTag[size];
        }
    };

    String name;
    String displayName;

    public PropertySearchListingTag() {
    }

    /**
     * Reads name and then displayName. A null written by writeString reads back as null, so an
     * unset field survives the round trip unchanged.
     */
    protected PropertySearchListingTag(Parcel in) {
        name = in.readString();
        displayName = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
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
    }
}
