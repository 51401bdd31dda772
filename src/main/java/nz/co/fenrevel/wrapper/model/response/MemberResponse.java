/*
 * Holds a member's public profile, their Member record, profile text, store and favourite id, and
 * carries it across a Parcel. The Parcel constructor and writeToParcel handle the eight fields
 * declared here in one fixed order: a nested Member, five strings, a nested Store, then the
 * favourite id. A change to either method must be made at the same position in the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.Store;

/**
 * A member's public profile: who they are, their store and whether the viewer saved them.
 */
@Instrumented
public class MemberResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<MemberResponse> CREATOR = new Parcelable.Creator<MemberResponse>() {
        @Override
        public MemberResponse createFromParcel(Parcel in) {
            return new MemberResponse(in);
        }

        @Override
        public MemberResponse[] newArray(int size) {
            return new MemberResponse[size];
        }
    };

    Member member;
    String firstName;
    String photo;
    String occupation;
    String biography;
    String quote;
    Store store;
    String favouriteId;

    public MemberResponse() {
    }

    protected MemberResponse(Parcel in) {
        // Member and Store are read with their own class loaders so Parcel can find their CREATOR;
        // a null written by writeParcelable reads back as null.
        member = in.readParcelable(Member.class.getClassLoader());
        firstName = in.readString();
        photo = in.readString();
        occupation = in.readString();
        biography = in.readString();
        quote = in.readString();
        store = in.readParcelable(Store.class.getClassLoader());
        favouriteId = in.readString();
    }

    public Member getMember() {
        return member;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * This is the only setter, so the first name can be replaced on a built response while the
     * other fields keep what was read.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBiography() {
        return biography;
    }

    public String getQuote() {
        return quote;
    }

    public Store getStore() {
        return store;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(member, flags);
        dest.writeString(firstName);
        dest.writeString(photo);
        dest.writeString(occupation);
        dest.writeString(biography);
        dest.writeString(quote);
        dest.writeParcelable(store, flags);
        dest.writeString(favouriteId);
    }
}
