/*
 * Carries a dealer showroom's logo, background colour and name as three strings and copies them
 * through a Parcel in that fixed order. Any of the three may be null, since Parcel strings
 * round-trip null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A motors dealer's showroom branding.
 */
@Instrumented
public class Showroom implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a Showroom.
     */
    public static final Parcelable.Creator<Showroom> CREATOR = new Parcelable.Creator<Showroom>() {
        @Override
        public Showroom createFromParcel(Parcel in) {
            return new Showroom(in);
        }

        @Override
        public Showroom[] newArray(int size) {
            return new Showroom[size];
        }
    };

    String logo;
    String backgroundColour;
    String name;

    public Showroom() {
    }

    /**
     * The reads follow the order of the writes; swapping two of them would silently put, say, the
     * name into logo, with no error raised.
     */
    protected Showroom(Parcel in) {
        logo = in.readString();
        backgroundColour = in.readString();
        name = in.readString();
    }

    public String getLogo() {
        return logo;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(logo);
        dest.writeString(backgroundColour);
        dest.writeString(name);
    }
}
