/*
 * Three strings (suburb, district and region) flattened into an Android Parcel and read back in
 * the same order. PickupDetails nests this object through writeParcelable, and Android looks up
 * CREATOR here when the nested object is read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The locality a listing can be picked up from.
 */
@Instrumented
public class PickupLocality implements Parcelable {

    public static final Parcelable.Creator<PickupLocality> CREATOR = new Parcelable.Creator<PickupLocality>() {
        @Override
        public PickupLocality createFromParcel(Parcel in) {
            return new PickupLocality(in);
        }

        @Override
        public PickupLocality[] newArray(int size) {
            return new PickupLocality[size];
        }
    };

    String suburb;
    String district;
    String region;

    public PickupLocality() {
    }

    /**
     * Stores the three values as given, null included.
     */
    public PickupLocality(String suburb, String district, String region) {
        this.suburb = suburb;
        this.district = district;
        this.region = region;
    }

    protected PickupLocality(Parcel in) {
        // writeString and readString both carry null, so a missing suburb, district or region
        // comes back null rather than as an empty string.
        suburb = in.readString();
        district = in.readString();
        region = in.readString();
    }

    public String getSuburb() {
        return suburb;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(suburb);
        dest.writeString(district);
        dest.writeString(region);
    }
}
