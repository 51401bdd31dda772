/*
 * Describes one agent of an agency: id, name, email, photo, mobile and office numbers, URL slug
 * and membership type, carried as a Parcelable. The Parcel constructor reads an int followed by
 * seven strings in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * An agent of an agency, as shown on a listing.
 */
@Instrumented
public class Agent implements Parcelable {

    public static final Parcelable.Creator<Agent> CREATOR = new Parcelable.Creator<Agent>() {
        @Override
        public Agent createFromParcel(Parcel in) {
            return new Agent(in);
        }

        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }
    };

    int id;
    String fullName;
    String email;
    String photo;
    String mobilePhoneNumber;
    String officePhoneNumber;
    String urlSlug;
    String membershipType;

    public Agent() {
    }

    /**
     * Fields are read by position with no names or markers, so any string may be null and still
     * keep its slot; a new field has to be added at the same position here and in writeToParcel.
     */
    protected Agent(Parcel in) {
        id = in.readInt();
        fullName = in.readString();
        email = in.readString();
        photo = in.readString();
        mobilePhoneNumber = in.readString();
        officePhoneNumber = in.readString();
        urlSlug = in.readString();
        membershipType = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getOfficePhoneNumber() {
        return officePhoneNumber;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    /**
     * Holds the text as the API sent it; AgentMembershipType holds one such value to compare
     * against.
     */
    public String getMembershipType() {
        return membershipType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(fullName);
        dest.writeString(email);
        dest.writeString(photo);
        dest.writeString(mobilePhoneNumber);
        dest.writeString(officePhoneNumber);
        dest.writeString(urlSlug);
        dest.writeString(membershipType);
    }
}
