/*
 * Keeps two string references for a banner, large and original, and moves them through an Android
 * Parcel as two strings. The class has only getters, so the fields are filled from the Parcel or
 * by code with package access.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A large banner image in its sizes.
 */
@Instrumented
public class LargeBannerImage implements Parcelable {

    public static final Parcelable.Creator<LargeBannerImage> CREATOR = new Parcelable.Creator<LargeBannerImage>() {
        @Override
        public LargeBannerImage createFromParcel(Parcel in) {
            return new LargeBannerImage(in);
        }

        @Override
        public LargeBannerImage[] newArray(int size) {
            return new LargeBannerImage[size];
        }
    };

    String large;
    String original;

    public LargeBannerImage() {
    }

    protected LargeBannerImage(Parcel in) {
        // The read order, large then original, mirrors writeToParcel. Because both fields are
        // strings, swapping the order on either side would raise no error and would silently
        // exchange the two values.
        large = in.readString();
        original = in.readString();
    }

    public String getLarge() {
        return large;
    }

    public String getOriginal() {
        return original;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(large);
        dest.writeString(original);
    }
}
