/*
 * Holds a booked parcel's tracking number, tracking URL and TrackingStatus and copies them through
 * a Parcel, sending the status as its constant name. status is the only field with a setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * How to track a booked parcel.
 */
@Instrumented
public class Tracking implements Parcelable {

    /**
     * Android finds this field by name when it unparcels a Tracking.
     */
    public static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
        @Override
        public Tracking createFromParcel(Parcel in) {
            return new Tracking(in);
        }

        @Override
        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };

    String trackingNumber;
    String trackingUrl;
    TrackingStatus status;

    public Tracking() {
    }

    protected Tracking(Parcel in) {
        trackingNumber = in.readString();
        trackingUrl = in.readString();
        // A null status was written as a null string and reads back as null. Any other name must
        // match a TrackingStatus constant exactly for valueOf, for example "IN_TRANSIT".
        String statusName = in.readString();
        status = statusName == null ? null : TrackingStatus.valueOf(statusName);
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public TrackingStatus getStatus() {
        return status;
    }

    /**
     * Changes only this object. A copy already written to a Parcel keeps the old status until it
     * is written again.
     */
    public void setStatus(TrackingStatus status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(trackingNumber);
        dest.writeString(trackingUrl);
        dest.writeString(status == null ? null : status.name());
    }
}
