package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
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

    int feedbackId;
    String text;
    String feedbackType;
    Date dateEntered;
    String listingId;
    Member submittedBy;
    String response;

    public FeedbackItem() {
    }

    protected FeedbackItem(Parcel in) {
        feedbackId = in.readInt();
        text = in.readString();
        feedbackType = in.readString();
        dateEntered = (Date) in.readValue(Date.class.getClassLoader());
        listingId = in.readString();
        submittedBy = in.readParcelable(Member.class.getClassLoader());
        response = in.readString();
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public String getText() {
        return text;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public Date getDateEntered() {
        return dateEntered;
    }

    public String getListingId() {
        return listingId;
    }

    public Member getSubmittedBy() {
        return submittedBy;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(feedbackId);
        dest.writeString(text);
        dest.writeString(feedbackType);
        dest.writeValue(dateEntered);
        dest.writeString(listingId);
        dest.writeParcelable(submittedBy, flags);
        dest.writeString(response);
    }
}
