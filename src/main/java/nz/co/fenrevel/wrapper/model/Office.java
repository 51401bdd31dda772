/*
 * Holds an office's numeric id, name, membership type and a partner accreditation flag, and
 * carries them across a Parcel. CREATOR hands parcels to the protected constructor, which reads
 * id, name, the membership type's constant name and the flag; writeToParcel writes the same four
 * values in that sequence.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The office an agent of a listing works from.
 */
@Instrumented
public class Office implements Parcelable {

    public static final Parcelable.Creator<Office> CREATOR = new Parcelable.Creator<Office>() {
        @Override
        public Office createFromParcel(Parcel in) {
            return new Office(in);
        }

        @Override
        public Office[] newArray(int size) {
            return new Office[size];
        }
    };

    /**
     * A primitive int: a default-constructed Office has id 0, and writeInt has no null state to
     * carry.
     */
    int id;
    String name;
    PropertyOfficeMembershipType membershipType;
    boolean isPartnerAccreditationEnabled;

    public Office() {
    }

    protected Office(Parcel in) {
        id = in.readInt();
        name = in.readString();
        String membershipTypeName = in.readString();
        // The membership type crosses as its constant name; null stays null, and a name the enum
        // lacks makes valueOf throw IllegalArgumentException.
        membershipType = membershipTypeName == null ? null : PropertyOfficeMembershipType.valueOf(membershipTypeName);
        // Written as 1 or 0, and only exactly 1 reads back as true, so a stored 2 would read as
        // false.
        isPartnerAccreditationEnabled = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PropertyOfficeMembershipType getMembershipType() {
        return membershipType;
    }

    public boolean isPartnerAccreditationEnabled() {
        return isPartnerAccreditationEnabled;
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
        dest.writeString(membershipType == null ? null : membershipType.name());
        dest.writeInt(isPartnerAccreditationEnabled ? 1 : 0);
    }
}
