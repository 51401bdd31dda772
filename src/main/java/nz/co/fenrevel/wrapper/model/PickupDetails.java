/*
 * Holds a pickup flag, a location text and a nested PickupLocality, flattened into an Android
 * Parcel. The constructor that takes a Parcel reads the int, then the string, then the locality,
 * matching writeToParcel's order. The locality travels as its own Parcelable, so a null locality
 * comes back null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Where a buyer can pick a listing up.
 */
@Instrumented
public class PickupDetails implements Parcelable {

    public static final Parcelable.Creator<PickupDetails> CREATOR = new Parcelable.Creator<PickupDetails>() {
        @Override
        public PickupDetails createFromParcel(Parcel in) {
            return new PickupDetails(in);
        }

        @Override
        public PickupDetails[] newArray(int size) {
            return new PickupDetails[size];
        }
    };

    /**
     * Kept as a raw int. The no-argument and locality constructors leave it at 0.
     */
    int allowPickups;
    String pickupLocation;
    PickupLocality pickupLocality;

    public PickupDetails() {
    }

    /**
     * Sets only the locality. allowPickups stays 0 and pickupLocation stays null.
     */
    public PickupDetails(PickupLocality pickupLocality) {
        this.pickupLocality = pickupLocality;
    }

    protected PickupDetails(Parcel in) {
        allowPickups = in.readInt();
        pickupLocation = in.readString();
        pickupLocality = in.readParcelable(PickupLocality.class.getClassLoader());
    }

    public int getAllowPickups() {
        return allowPickups;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public PickupLocality getPickupLocality() {
        return pickupLocality;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(allowPickups);
        dest.writeString(pickupLocation);
        dest.writeParcelable(pickupLocality, flags);
    }
}
