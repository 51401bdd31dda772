/*
 * Carries a charity's type code, its texts and two image sources, one of them for dark mode. It
 * parcels them as one int followed by four strings. The Parcel constructor reads them back in the
 * order writeToParcel writes them, so a new field must go at the same position in both.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A charity a seller can donate part of a sale to.
 */
@Instrumented
public class Charity implements Parcelable {

    /**
     * When Android unparcels a Charity it calls createFromParcel, which hands off to the Parcel
     * constructor. newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<Charity> CREATOR = new Parcelable.Creator<Charity>() {
        @Override
        public Charity createFromParcel(Parcel in) {
            return new Charity(in);
        }

        @Override
        public Charity[] newArray(int size) {
            return new Charity[size];
        }
    };

    int charityType;
    String description;
    String tagline;
    String imageSource;
    String darkModeImageSource;

    public Charity() {
    }

    protected Charity(Parcel in) {
        charityType = in.readInt();
        description = in.readString();
        tagline = in.readString();
        imageSource = in.readString();
        darkModeImageSource = in.readString();
    }

    public int getCharityType() {
        return charityType;
    }

    public String getDescription() {
        return description;
    }

    public String getTagline() {
        return tagline;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getDarkModeImageSource() {
        return darkModeImageSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(charityType);
        dest.writeString(description);
        dest.writeString(tagline);
        dest.writeString(imageSource);
        dest.writeString(darkModeImageSource);
    }
}
