/*
 * Wraps a single premium package code and flattens it into an Android Parcel as one string. The
 * class has a getter only, so the value comes from the same package or from a parcel. A null code
 * comes back null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Advertising details of a property listing.
 */
@Instrumented
public class PropertyListingInfo implements Parcelable {

    public static final Parcelable.Creator<PropertyListingInfo> CREATOR = new Parcelable.Creator<PropertyListingInfo>() {
        @Override
        public PropertyListingInfo createFromParcel(Parcel in) {
            return new PropertyListingInfo(in);
        }

        @Override
        public PropertyListingInfo[] newArray(int size) {
            return new PropertyListingInfo[size];
        }
    };

    String premiumPackageCode;

    public PropertyListingInfo() {
    }

    protected PropertyListingInfo(Parcel in) {
        // This is the only field, so the parcel holds just one string. Any field added later must
        // be written and read at the same position.
        premiumPackageCode = in.readString();
    }

    public String getPremiumPackageCode() {
        return premiumPackageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(premiumPackageCode);
    }
}
