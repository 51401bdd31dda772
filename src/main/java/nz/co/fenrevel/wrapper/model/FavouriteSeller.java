package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A seller the member saved, with how often to email about them.
 */
@Instrumented
public class FavouriteSeller implements Parcelable {

    public static final Parcelable.Creator<FavouriteSeller> CREATOR = new Parcelable.Creator<FavouriteSeller>() {
        @Override
        public FavouriteSeller createFromParcel(Parcel in) {
            return new FavouriteSeller(in);
        }

        @Override
        public FavouriteSeller[] newArray(int size) {
            return new FavouriteSeller[size];
        }
    };

    String favouriteId;
    String emailOptions;
    String favouritePushFrequency;
    String option;
    String currentListingCount;
    Member member;

    public FavouriteSeller() {
    }

    protected FavouriteSeller(Parcel in) {
        favouriteId = in.readString();
        emailOptions = in.readString();
        favouritePushFrequency = in.readString();
        option = in.readString();
        currentListingCount = in.readString();
        member = in.readParcelable(Member.class.getClassLoader());
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getEmailOptions() {
        return emailOptions;
    }

    public void setEmailOptions(String emailOptions) {
        this.emailOptions = emailOptions;
    }

    /** How often a push notification is sent about this seller, as FavouriteSearch holds it. */
    public String getFavouritePushFrequency() {
        return favouritePushFrequency;
    }

    public String getOption() {
        return option;
    }

    /** The number of listings the seller has open now, as the API sends it. */
    public String getCurrentListingCount() {
        return currentListingCount;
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
        dest.writeString(favouriteId);
        dest.writeString(emailOptions);
        dest.writeString(favouritePushFrequency);
        dest.writeString(option);
        dest.writeString(currentListingCount);
        dest.writeParcelable(member, flags);
    }
}
