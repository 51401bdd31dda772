/*
 * One pickup day and its list of PickupTime windows, flattened into an Android Parcel. The date
 * goes through writeValue, so a null date survives. The list follows a 0/1 null marker, so a null
 * list comes back null and an empty one comes back empty. Each window is written as a nested value
 * and read back with PickupTime's class loader.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A day a courier can pick a parcel up, and its windows.
 */
@Instrumented
public class PickupDate implements Parcelable {

    public static final Parcelable.Creator<PickupDate> CREATOR = new Parcelable.Creator<PickupDate>() {
        @Override
        public PickupDate createFromParcel(Parcel in) {
            return new PickupDate(in);
        }

        @Override
        public PickupDate[] newArray(int size) {
            return new PickupDate[size];
        }
    };

    Date date;
    List<PickupTime> pickupTimes;

    public PickupDate() {
    }

    protected PickupDate(Parcel in) {
        date = (Date) in.readValue(Date.class.getClassLoader());
        // A marker of 0 means no list follows, so pickupTimes stays null instead of becoming an
        // empty list.
        if (in.readInt() != 0) {
            pickupTimes = new ArrayList<>();
            in.readList(pickupTimes, PickupTime.class.getClassLoader());
        }
    }

    public Date getDate() {
        return date;
    }

    public List<PickupTime> getPickupTimes() {
        return pickupTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeValue(date);
        dest.writeInt(pickupTimes == null ? 0 : 1);
        if (pickupTimes != null) {
            dest.writeList(pickupTimes);
        }
    }
}
