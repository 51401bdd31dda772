/*
 * Parcels one recipient of a fixed price offer: an id, nickname, status, decision code and a
 * nested Member. The Parcel constructor and writeToParcel handle these five fields in one fixed
 * order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A member a fixed price offer was sent to.
 */
@Instrumented
public class FixedPriceOfferRecipient implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferRecipient> CREATOR = new Parcelable.Creator<FixedPriceOfferRecipient>() {
        @Override
        public FixedPriceOfferRecipient createFromParcel(Parcel in) {
            return new FixedPriceOfferRecipient(in);
        }

        @Override
        public FixedPriceOfferRecipient[] newArray(int size) {
            return new FixedPriceOfferRecipient[size];
        }
    };

    int memberId;
    String nickname;
    String status;
    int decision;
    Member member;

    public FixedPriceOfferRecipient() {
    }

    protected FixedPriceOfferRecipient(Parcel in) {
        memberId = in.readInt();
        nickname = in.readString();
        status = in.readString();
        decision = in.readInt();
        // readParcelable reads the class name that writeParcelable wrote, then builds the Member
        // with that class's CREATOR. A null member is written as a null name and comes back null.
        member = in.readParcelable(Member.class.getClassLoader());
    }

    public int getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public int getDecision() {
        return decision;
    }

    public Member getMember() {
        return member;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(memberId);
        dest.writeString(nickname);
        dest.writeString(status);
        dest.writeInt(decision);
        // flags are passed on so the nested Member is written in the same write context as this
        // object.
        dest.writeParcelable(member, flags);
    }
}
