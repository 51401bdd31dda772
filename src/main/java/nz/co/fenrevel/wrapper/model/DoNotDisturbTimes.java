/*
 * Holds the start and end of the quiet period for push notifications as two ints. Both have
 * setters, so the values can be changed after creation. Parceling writes the two ints, start
 * first, and the Parcel constructor reads them back in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The hours in which no push notification is sent.
 */
@Instrumented
public class DoNotDisturbTimes implements Parcelable {

    /**
     * Delegates to the Parcel constructor, so the fields are restored in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<DoNotDisturbTimes> CREATOR = new Parcelable.Creator<DoNotDisturbTimes>() {
        @Override
        public DoNotDisturbTimes createFromParcel(Parcel in) {
            return new DoNotDisturbTimes(in);
        }

        @Override
        public DoNotDisturbTimes[] newArray(int size) {
            return new DoNotDisturbTimes[size];
        }
    };

    int startTime;
    int endTime;

    public DoNotDisturbTimes() {
    }

    /**
     * Reads start then end, matching the order of writeToParcel; swapping either side swaps the
     * two times.
     */
    protected DoNotDisturbTimes(Parcel in) {
        startTime = in.readInt();
        endTime = in.readInt();
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(startTime);
        dest.writeInt(endTime);
    }
}
