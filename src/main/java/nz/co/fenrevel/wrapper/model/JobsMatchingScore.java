/*
 * Carries one match flag for a job listing through an Android Parcel, storing the boolean as an
 * int that the read side turns back by comparing it with 1.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Whether a job listing matches the member's job profile.
 */
@Instrumented
public class JobsMatchingScore implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds the object, so it must stay public static
     * and keep the name CREATOR.
     */
    public static final Parcelable.Creator<JobsMatchingScore> CREATOR = new Parcelable.Creator<JobsMatchingScore>() {
        @Override
        public JobsMatchingScore createFromParcel(Parcel in) {
            return new JobsMatchingScore(in);
        }

        @Override
        public JobsMatchingScore[] newArray(int size) {
            return new JobsMatchingScore[size];
        }
    };

    boolean isMatching;

    public JobsMatchingScore() {
    }

    protected JobsMatchingScore(Parcel in) {
        // Only 1 reads as true. writeToParcel writes 1 or 0, so any other int would come back as
        // false.
        isMatching = in.readInt() == 1;
    }

    public boolean isMatching() {
        return isMatching;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(isMatching ? 1 : 0);
    }
}
