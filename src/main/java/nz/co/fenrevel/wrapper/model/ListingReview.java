/*
 * Holds one review of a bought listing: its listing id, whether it was positive, its text and
 * date, the reply and reply date, and the reviewing member. All of these move through an Android
 * Parcel in that order. writeToParcel and the Parcel constructor must agree at every step; the
 * boolean travels as an int and the two Dates as generic values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A review of a listing a member bought.
 */
@Instrumented
public class ListingReview implements Parcelable {

    public static final Parcelable.Creator<ListingReview> CREATOR = new Parcelable.Creator<ListingReview>() {
        @Override
        public ListingReview createFromParcel(Parcel in) {
            return new ListingReview(in);
        }

        @Override
        public ListingReview[] newArray(int size) {
            return new ListingReview[size];
        }
    };

    String listingId;
    boolean isPositive;
    String reviewText;
    Date date;
    String response;
    Date responseDate;
    Member member;

    public ListingReview() {
    }

    protected ListingReview(Parcel in) {
        listingId = in.readString();
        // isPositive sits between two strings. writeToParcel writes 1 for true, and any value
        // other than 1 reads as false.
        isPositive = in.readInt() == 1;
        reviewText = in.readString();
        date = (Date) in.readValue(Date.class.getClassLoader());
        response = in.readString();
        // A null response and a null responseDate each round-trip as null, because writeString and
        // writeValue both record nulls.
        responseDate = (Date) in.readValue(Date.class.getClassLoader());
        // member is read with Member's class loader so that its CREATOR can be found. A null
        // member reads back as null.
        member = in.readParcelable(Member.class.getClassLoader());
    }

    public String getListingId() {
        return listingId;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public String getReviewText() {
        return reviewText;
    }

    public Date getDate() {
        return date;
    }

    public String getResponse() {
        return response;
    }

    public Date getResponseDate() {
        return responseDate;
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
        dest.writeString(listingId);
        dest.writeInt(isPositive ? 1 : 0);
        dest.writeString(reviewText);
        dest.writeValue(date);
        dest.writeString(response);
        dest.writeValue(responseDate);
        dest.writeParcelable(member, flags);
    }
}
