/*
 * Holds the URL of one photo attached to an activity feed event. Parceling writes that single
 * string and the Parcel constructor reads it back.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A photo shown with an activity feed event.
 */
@Instrumented
public class EventPhoto implements Parcelable {

    /**
     * Delegates to the Parcel constructor to restore the URL.
     */
    public static final Parcelable.Creator<EventPhoto> CREATOR = new Parcelable.Creator<EventPhoto>() {
        @Override
        public EventPhoto createFromParcel(Parcel in) {
            return new EventPhoto(in);
        }

        @Override
        public EventPhoto[] newArray(int size) {
            return new EventPhoto[size];
        }
    };

    String photoUrl;

    public EventPhoto() {
    }

    /**
     * Reads the one string writeToParcel wrote; a null URL reads back as null.
     */
    protected EventPhoto(Parcel in) {
        photoUrl = in.readString();
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(photoUrl);
    }
}
