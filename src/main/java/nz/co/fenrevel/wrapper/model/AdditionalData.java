/*
 * Holds the bullet points of a listing and carries them as a Parcelable. writeToParcel puts an int
 * marker before the list so that the Parcel constructor, which CREATOR calls, can tell a null list
 * from an empty one and leave bulletPoints null when the marker is 0.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * Extra content of a listing, e.g. the bullet points shown under its description.
 */
@Instrumented
public class AdditionalData implements Parcelable {

    public static final Parcelable.Creator<AdditionalData> CREATOR = new Parcelable.Creator<AdditionalData>() {
        @Override
        public AdditionalData createFromParcel(Parcel in) {
            return new AdditionalData(in);
        }

        @Override
        public AdditionalData[] newArray(int size) {
            return new AdditionalData[size];
        }
    };

    List<String> bulletPoints;

    public AdditionalData() {
    }

    protected AdditionalData(Parcel in) {
        // A marker of 0 means the list was null when written; any other value rebuilds it, so an
        // empty list comes back empty rather than null.
        if (in.readInt() != 0) {
            bulletPoints = new ArrayList<>();
            in.readList(bulletPoints, String.class.getClassLoader());
        }
    }

    public List<String> getBulletPoints() {
        return bulletPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(bulletPoints == null ? 0 : 1);
        if (bulletPoints != null) {
            dest.writeList(bulletPoints);
        }
    }
}
