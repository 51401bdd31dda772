/*
 * Holds one question on a listing together with its answer, the times of both, whether the seller
 * wrote it, the asking member and a RequestError, and moves all eight fields through an Android
 * Parcel. Strings use writeString, the two Dates use writeValue, the flag travels as an int, and
 * the member and error go as nested Parcelables. For that reason writeToParcel and the Parcel
 * constructor must list the fields in the same order. Any of the object fields may be null, and a
 * null comes back as null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * A question asked on a listing, the seller's answer and who asked.
 */
@Instrumented
public class ListingQuestionAndAnswer implements Parcelable {

    public static final Parcelable.Creator<ListingQuestionAndAnswer> CREATOR = new Parcelable.Creator<ListingQuestionAndAnswer>() {
        @Override
        public ListingQuestionAndAnswer createFromParcel(Parcel in) {
            return new ListingQuestionAndAnswer(in);
        }

        @Override
        public ListingQuestionAndAnswer[] newArray(int size) {
            return new ListingQuestionAndAnswer[size];
        }
    };

    String listingQuestionId;
    String comment;
    Date commentDate;
    String answer;
    Date answerDate;
    boolean isSellerComment;
    Member askingMember;
    RequestError error;

    public ListingQuestionAndAnswer() {
    }

    protected ListingQuestionAndAnswer(Parcel in) {
        listingQuestionId = in.readString();
        comment = in.readString();
        // commentDate and answerDate use the same read call, so only their positions between the
        // strings keep them apart.
        commentDate = (Date) in.readValue(Date.class.getClassLoader());
        answer = in.readString();
        answerDate = (Date) in.readValue(Date.class.getClassLoader());
        // Only 1 reads as true, which matches the 1 or 0 that writeToParcel writes.
        isSellerComment = in.readInt() == 1;
        askingMember = in.readParcelable(Member.class.getClassLoader());
        // The error is read last because writeToParcel writes it last. Each nested Parcelable is
        // read with its own class's loader so that its CREATOR can be found.
        error = in.readParcelable(RequestError.class.getClassLoader());
    }

    public String getListingQuestionId() {
        return listingQuestionId;
    }

    public String getComment() {
        return comment;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public String getAnswer() {
        return answer;
    }

    public Date getAnswerDate() {
        return answerDate;
    }

    public boolean isSellerComment() {
        return isSellerComment;
    }

    public Member getAskingMember() {
        return askingMember;
    }

    public RequestError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(listingQuestionId);
        dest.writeString(comment);
        dest.writeValue(commentDate);
        dest.writeString(answer);
        dest.writeValue(answerDate);
        dest.writeInt(isSellerComment ? 1 : 0);
        dest.writeParcelable(askingMember, flags);
        dest.writeParcelable(error, flags);
    }
}
