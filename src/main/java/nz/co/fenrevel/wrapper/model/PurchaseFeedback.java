package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The feedback on a purchase: the feedback this member placed and the feedback they received (each
 * null until there is one), and what this member may do with their own.
 */
@Instrumented
public class PurchaseFeedback implements Parcelable {

    public static final Parcelable.Creator<PurchaseFeedback> CREATOR = new Parcelable.Creator<PurchaseFeedback>() {
        @Override
        public PurchaseFeedback createFromParcel(Parcel in) {
            return new PurchaseFeedback(in);
        }

        @Override
        public PurchaseFeedback[] newArray(int size) {
            return new PurchaseFeedback[size];
        }
    };

    FeedbackItem feedbackPlaced;
    FeedbackItem feedbackReceived;
    boolean canEdit;
    boolean canDelete;
    boolean canCreate;

    public PurchaseFeedback() {
    }

    protected PurchaseFeedback(Parcel in) {
        feedbackPlaced = in.readParcelable(FeedbackItem.class.getClassLoader());
        feedbackReceived = in.readParcelable(FeedbackItem.class.getClassLoader());
        canEdit = in.readInt() == 1;
        canDelete = in.readInt() == 1;
        canCreate = in.readInt() == 1;
    }

    public FeedbackItem getFeedbackPlaced() {
        return feedbackPlaced;
    }

    public FeedbackItem getFeedbackReceived() {
        return feedbackReceived;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    public boolean getCanCreate() {
        return canCreate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(feedbackPlaced, flags);
        dest.writeParcelable(feedbackReceived, flags);
        dest.writeInt(canEdit ? 1 : 0);
        dest.writeInt(canDelete ? 1 : 0);
        dest.writeInt(canCreate ? 1 : 0);
    }
}
