/*
 * Holds the viewing member's offer request status and relist request status for a listing, and
 * passes them between Android components as a Parcelable. Both are enum values that cross the
 * parcel as their constant names, with a null string standing for an absent status. CREATOR hands
 * each parcel to the protected Parcel constructor, and writeToParcel produces the two strings that
 * constructor expects, offer status first.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * What the viewing member asked the seller of a listing, e.g. an offer or a relist.
 */
@Instrumented
public class MemberRequestInformation implements Parcelable {

    public static final Parcelable.Creator<MemberRequestInformation> CREATOR = new Parcelable.Creator<MemberRequestInformation>() {
        @Override
        public MemberRequestInformation createFromParcel(Parcel in) {
            return new MemberRequestInformation(in);
        }

        @Override
        public MemberRequestInformation[] newArray(int size) {
            return new MemberRequestInformation[size];
        }
    };

    /**
     * Neither field has a setter here, so a default-constructed instance reports null for both
     * until package code or the Parcel constructor fills them.
     */
    RequestOfferOrRelistStatusType requestOfferStatus;
    RequestOfferOrRelistStatusType requestRelistStatus;

    public MemberRequestInformation() {
    }

    protected MemberRequestInformation(Parcel in) {
        String requestOfferStatusName = in.readString();
        // valueOf throws IllegalArgumentException for a name the enum does not declare, so only
        // names produced by name() in writeToParcel read back; a null string skips the lookup and
        // leaves the field null.
        requestOfferStatus = requestOfferStatusName == null ? null : RequestOfferOrRelistStatusType.valueOf(requestOfferStatusName);
        String requestRelistStatusName = in.readString();
        requestRelistStatus = requestRelistStatusName == null ? null : RequestOfferOrRelistStatusType.valueOf(requestRelistStatusName);
    }

    public RequestOfferOrRelistStatusType getRequestOfferStatus() {
        return requestOfferStatus;
    }

    public RequestOfferOrRelistStatusType getRequestRelistStatus() {
        return requestRelistStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(requestOfferStatus == null ? null : requestOfferStatus.name());
        dest.writeString(requestRelistStatus == null ? null : requestRelistStatus.name());
    }
}
