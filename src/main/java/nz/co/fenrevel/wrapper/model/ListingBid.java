/*
 * Records a bid's amount, time, bidder and proxy flag, and moves them through an Android Parcel.
 * The Date goes through writeValue and readValue, the bidder goes as a nested Parcelable, and the
 * proxy flag goes as the int 1 or 0.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A bid on an auction.
 */
@Instrumented
public class ListingBid implements Parcelable {

    public static final Parcelable.Creator<ListingBid> CREATOR = new Parcelable.Creator<ListingBid>() {
        @Override
        public ListingBid createFromParcel(Parcel in) {
            return new ListingBid(in);
        }

        @Override
        public ListingBid[] newArray(int size) {
            return new ListingBid[size];
        }
    };

    double bidAmount;
    Date bidDate;
    Member bidder;
    boolean isByProxy;

    public ListingBid() {
    }

    protected ListingBid(Parcel in) {
        bidAmount = in.readDouble();
        // readValue returns null for a null date written by writeValue, so bidDate stays null when
        // the bid had no date.
        bidDate = (Date) in.readValue(Date.class.getClassLoader());
        // bidder may be null: writeParcelable marks a null object, and readParcelable then returns
        // null.
        bidder = in.readParcelable(Member.class.getClassLoader());
        // Only 1 reads as true, which matches the 1 or 0 that writeToParcel writes.
        isByProxy = in.readInt() == 1;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public Date getBidDate() {
        return bidDate;
    }

    public Member getBidder() {
        return bidder;
    }

    public boolean isByProxy() {
        return isByProxy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeDouble(bidAmount);
        dest.writeValue(bidDate);
        dest.writeParcelable(bidder, flags);
        dest.writeInt(isByProxy ? 1 : 0);
    }
}
