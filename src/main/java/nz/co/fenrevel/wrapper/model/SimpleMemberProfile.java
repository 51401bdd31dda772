/*
 * Holds the photo, biography and occupation of a member's public profile as strings and carries
 * them through a Parcel in that order. The one-argument constructor sets only photo. The getters
 * return whatever was set, including null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The public profile of a member.
 */
@Instrumented
public class SimpleMemberProfile implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds a profile from a Parcel, for example when
     * it is nested inside a Store.
     */
    public static final Parcelable.Creator<SimpleMemberProfile> CREATOR = new Parcelable.Creator<SimpleMemberProfile>() {
        @Override
        public SimpleMemberProfile createFromParcel(Parcel in) {
            return new SimpleMemberProfile(in);
        }

        @Override
        public SimpleMemberProfile[] newArray(int size) {
            return new SimpleMemberProfile[size];
        }
    };

    String photo;
    String biography;
    String occupation;

    public SimpleMemberProfile() {
    }

    /**
     * Gives a profile with only a photo; biography and occupation stay null and are parcelled as
     * null strings.
     */
    public SimpleMemberProfile(String photo) {
        this.photo = photo;
    }

    protected SimpleMemberProfile(Parcel in) {
        photo = in.readString();
        biography = in.readString();
        occupation = in.readString();
    }

    public String getPhoto() {
        return photo;
    }

    public String getBiography() {
        return biography;
    }

    public String getOccupation() {
        return occupation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(photo);
        dest.writeString(biography);
        dest.writeString(occupation);
    }
}
