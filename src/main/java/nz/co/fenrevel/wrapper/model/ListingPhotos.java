/*
 * Pairs a photo key with its PhotoUrl and passes both through an Android Parcel, the key as a
 * string and the urls as a nested Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.listing.PhotoUrl;

/**
 * A photo of a listing: its key and the urls of its sizes.
 */
@Instrumented
public class ListingPhotos implements Parcelable {

    public static final Parcelable.Creator<ListingPhotos> CREATOR = new Parcelable.Creator<ListingPhotos>() {
        @Override
        public ListingPhotos createFromParcel(Parcel in) {
            return new ListingPhotos(in);
        }

        @Override
        public ListingPhotos[] newArray(int size) {
            return new ListingPhotos[size];
        }
    };

    String key;
    PhotoUrl value;

    public ListingPhotos() {
    }

    protected ListingPhotos(Parcel in) {
        key = in.readString();
        // PhotoUrl's class loader lets readParcelable find that type's CREATOR. A null value
        // written by writeParcelable reads back as null.
        value = in.readParcelable(PhotoUrl.class.getClassLoader());
    }

    public String getKey() {
        return key;
    }

    public PhotoUrl getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(key);
        dest.writeParcelable(value, flags);
    }
}
