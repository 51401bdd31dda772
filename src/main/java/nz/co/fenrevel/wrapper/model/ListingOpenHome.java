/*
 * Holds the start and end times of one open home and passes both through an Android Parcel as
 * generic values, start first.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * An open home of a property listing.
 */
@Instrumented
public class ListingOpenHome implements Parcelable {

    public static final Parcelable.Creator<ListingOpenHome> CREATOR = new Parcelable.Creator<ListingOpenHome>() {
        @Override
        public ListingOpenHome createFromParcel(Parcel in) {
            return new ListingOpenHome(in);
        }

        @Override
        public ListingOpenHome[] newArray(int size) {
            return new ListingOpenHome[size];
        }
    };

    Date start;
    Date end;

    public ListingOpenHome() {
    }

    protected ListingOpenHome(Parcel in) {
        // Dates have no typed Parcel method, so they travel through readValue with a cast. A null
        // start or end written by writeValue comes back as null.
        start = (Date) in.readValue(Date.class.getClassLoader());
        end = (Date) in.readValue(Date.class.getClassLoader());
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeValue(start);
        dest.writeValue(end);
    }
}
