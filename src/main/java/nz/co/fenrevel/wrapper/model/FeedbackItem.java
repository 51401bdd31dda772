package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * One feedback a member received.
 */
@Instrumented
public class FeedbackItem implements Parcelable {

    public static final Parcelable.Creator<FeedbackItem> CREATOR = new Parcelable.Creator<FeedbackItem>() {
        @Override
        public FeedbackItem createFromParcel(Parcel in) {
            return new FeedbackItem(in);
        }

        @Override
        public FeedbackItem[] newArray(int size) {
            return new FeedbackItem[size];
        }
    };

    String feedbackId;
    String text;
    Type feedbackType;
    Date dateEntered;
    String listingId;
    Member feedbackFrom;
    String response;
    int maximumBidAmount;
    boolean isSeller;

    public FeedbackItem() {
    }

    protected FeedbackItem(Parcel in) {
        feedbackId = in.readString();
        text = in.readString();
        String typeName = in.readString();
        feedbackType = typeName == null ? null : Type.valueOf(typeName);
        dateEntered = (Date) in.readValue(Date.class.getClassLoader());
        listingId = in.readString();
        feedbackFrom = in.readParcelable(Member.class.getClassLoader());
        response = in.readString();
        maximumBidAmount = in.readInt();
        isSeller = in.readByte() != 0;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Type getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Type feedbackType) {
        this.feedbackType = feedbackType;
    }

    public Date getDateEntered() {
        return dateEntered;
    }

    public String getListingId() {
        return listingId;
    }

    /**
     * The member who left this feedback.
     */
    public Member getFeedbackFrom() {
        return feedbackFrom;
    }

    public String getResponse() {
        return response;
    }

    /**
     * The sale price of the listing the feedback is about, in whole dollars; 0 when not given.
     */
    public int getMaximumBidAmount() {
        return maximumBidAmount;
    }

    /**
     * Whether the member who left the feedback was the listing's seller.
     */
    public boolean isSeller() {
        return isSeller;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(feedbackId);
        dest.writeString(text);
        dest.writeString(feedbackType == null ? null : feedbackType.name());
        dest.writeValue(dateEntered);
        dest.writeString(listingId);
        dest.writeParcelable(feedbackFrom, flags);
        dest.writeString(response);
        dest.writeInt(maximumBidAmount);
        dest.writeByte((byte) (isSeller ? 1 : 0));
    }


    /**
     * The kind of feedback, sent and received as its number: 0 negative, 1 positive, 2 neutral,
     * 3 left by FenreVel itself; any other number reads as UNKNOWN.
     */
    public enum Type {
        UNKNOWN(-1),
        NEGATIVE(0),
        POSITIVE(1),
        NEUTRAL(2),
        FENREVEL(3);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @JsonCreator
        public static Type fromValue(int value) {
            for (Type type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
