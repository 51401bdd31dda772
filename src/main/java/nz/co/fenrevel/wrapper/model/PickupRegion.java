package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A region a courier picks up from.
 */
@Instrumented
public class PickupRegion implements Parcelable {

    public static final Parcelable.Creator<PickupRegion> CREATOR = new Parcelable.Creator<PickupRegion>() {
        @Override
        public PickupRegion createFromParcel(Parcel in) {
            return new PickupRegion(in);
        }

        @Override
        public PickupRegion[] newArray(int size) {
            return new PickupRegion[size];
        }
    };

    int id;
    String name;

    public PickupRegion() {
    }

    protected PickupRegion(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The region's name as the shipping calculator lists it. */
    public String getDisplayName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
    }
}
