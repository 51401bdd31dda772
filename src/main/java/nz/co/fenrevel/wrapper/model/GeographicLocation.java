/*
 * Holds a nullable latitude and longitude plus an Accuracy level, and parcels them. writeToParcel
 * writes the latitude, the longitude and then the accuracy name, which is the same order the
 * Parcel constructor reads them. The nested enum travels by name.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Where a listing is on the map, and how exactly that is known.
 */
@Instrumented
public class GeographicLocation implements Parcelable {

    public static final Creator<GeographicLocation> CREATOR = new Creator<GeographicLocation>() {
        @Override
        public GeographicLocation createFromParcel(Parcel in) {
            return new GeographicLocation(in);
        }

        @Override
        public GeographicLocation[] newArray(int size) {
            return new GeographicLocation[size];
        }
    };

    /**
     * The coordinates are boxed so that a missing one is null rather than 0.0, since 0.0 is a real
     * position on the map.
     */
    Double latitude;
    Double longitude;
    Accuracy accuracy;

    public GeographicLocation() {
    }

    protected GeographicLocation(Parcel in) {
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        String accuracyName = in.readString();
        // A null name means no accuracy was set. A name that Accuracy lacks makes valueOf throw
        // IllegalArgumentException.
        accuracy = accuracyName == null ? null : Accuracy.valueOf(accuracyName);
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Accuracy getAccuracy() {
        return accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(accuracy == null ? null : accuracy.name());
    }

    /**
     * How exact the location is; the API numbers them in this order.
     */
    @Instrumented
    public enum Accuracy {
        /**
         * Parcels carry the constant's name, not its position in this list.
         */
        NONE,
        ADDRESS,
        SUBURB,
        STREET,
        ADMIN_PIN_POINT
    }
}
