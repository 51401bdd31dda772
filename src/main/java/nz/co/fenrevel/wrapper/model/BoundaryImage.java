/*
 * Holds the URL of an image of a property's boundary on a map, carried as a Parcelable of one
 * string. writeToParcel writes the URL and CREATOR reads it back through the Parcel constructor,
 * so a null URL stays null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The image of a property's boundary on a map.
 */
@Instrumented
public class BoundaryImage implements Parcelable {

    public static final Parcelable.Creator<BoundaryImage> CREATOR = new Parcelable.Creator<BoundaryImage>() {
        @Override
        public BoundaryImage createFromParcel(Parcel in) {
            return new BoundaryImage(in);
        }

        @Override
        public BoundaryImage[] newArray(int size) {
            return new BoundaryImage[size];
        }
    };

    /**
     * There is no setter, so this is set only by reading a Parcel or by code in the same package.
     */
    String url;

    public BoundaryImage() {
    }

    protected BoundaryImage(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(url);
    }
}
