/*
 * Holds a place's id, name and coordinates, and copies them through an Android Parcel as an int, a
 * string and two doubles, in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Where the member is: a named place (e.g. their closest district) and its coordinates.
 */
@Instrumented
public class Location implements Parcelable {

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * id and the coordinates are primitives, so an object built with the no-argument constructor
     * holds 0 in each of them until it is filled.
     */
    int id;
    String name;
    double latitude;
    double longitude;

    public Location() {
    }

    protected Location(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Latitude comes before longitude on both sides. Both are doubles, so swapping the order
        // would not fail but would swap the coordinates.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
