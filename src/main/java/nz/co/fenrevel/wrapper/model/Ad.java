/*
 * Holds where an ad goes among search results, as an ad unit path and a position, and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel share one
 * format, a string then an int, and CREATOR reads it back through that constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An ad placement between search results.
 */
@Instrumented
public class Ad implements Parcelable {

    /**
     * Rebuilds an Ad through the protected Parcel constructor; newArray only sizes an empty array
     * for the caller to fill.
     */
    public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel in) {
            return new Ad(in);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };

    String adUnitPath;
    int position;

    public Ad() {
    }

    protected Ad(Parcel in) {
        adUnitPath = in.readString();
        position = in.readInt();
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(adUnitPath);
        dest.writeInt(position);
    }
}
