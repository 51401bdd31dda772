/*
 * Names one broadband technology at a property's address together with its availability, both as
 * plain strings, and carries them as a Parcelable. The Parcel constructor reads name then
 * availability, the order writeToParcel writes them, and CREATOR builds through that constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A broadband technology available at a property's address.
 */
@Instrumented
public class BroadbandTechnology implements Parcelable {

    public static final Parcelable.Creator<BroadbandTechnology> CREATOR = new Parcelable.Creator<BroadbandTechnology>() {
        @Override
        public BroadbandTechnology createFromParcel(Parcel in) {
            return new BroadbandTechnology(in);
        }

        @Override
        public BroadbandTechnology[] newArray(int size) {
            return new BroadbandTechnology[size];
        }
    };

    String name;
    /**
     * A string rather than an enum, so any text is kept as given, without mapping or checking.
     */
    String availability;

    public BroadbandTechnology() {
    }

    protected BroadbandTechnology(Parcel in) {
        name = in.readString();
        availability = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getAvailability() {
        return availability;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(availability);
    }
}
