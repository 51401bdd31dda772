/*
 * A pickup window bounded by two dates, flattened into an Android Parcel. PickupDate holds a list
 * of these and writes it through writeList, which calls writeToParcel here for each window. Both
 * dates use writeValue and readValue, so either bound may be null and comes back null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A window in which a courier can pick a parcel up.
 */
@Instrumented
public class PickupTime implements Parcelable {

    public static final Parcelable.Creator<PickupTime> CREATOR = new Parcelable.Creator<PickupTime>() {
        @Override
        public PickupTime createFromParcel(Parcel in) {
            return new PickupTime(in);
        }

        @Override
        public PickupTime[] newArray(int size) {
            return new PickupTime[size];
        }
    };

    Date minimumPickupTime;
    Date maximumPickupTime;

    public PickupTime() {
    }

    protected PickupTime(Parcel in) {
        // The minimum is read first and the maximum second. Changing the order on only one side
        // would silently swap the two bounds.
        minimumPickupTime = (Date) in.readValue(Date.class.getClassLoader());
        maximumPickupTime = (Date) in.readValue(Date.class.getClassLoader());
    }

    public Date getMinimumPickupTime() {
        return minimumPickupTime;
    }

    /**
     * Stores the value as given. Nothing in this class ties it to the maximum.
     */
    public void setMinimumPickupTime(Date minimumPickupTime) {
        this.minimumPickupTime = minimumPickupTime;
    }

    public Date getMaximumPickupTime() {
        return maximumPickupTime;
    }

    public void setMaximumPickupTime(Date maximumPickupTime) {
        this.maximumPickupTime = maximumPickupTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeValue(minimumPickupTime);
        dest.writeValue(maximumPickupTime);
    }
}
