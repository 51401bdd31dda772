/*
 * Holds one flag, whether a listing has an Instavid360 spinner, and carries it through a Parcel as
 * an int. writeToParcel writes 1 or 0, and the Parcel constructor reads it back, treating only 1
 * as true.
 */
package nz.co.fenrevel.wrapper.model.motors.instavid360;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * What external media (e.g. a 360 spin) a motors listing has.
 */
@Instrumented
public class MotorsExternalMediaOverview implements Parcelable {

    public static final Parcelable.Creator<MotorsExternalMediaOverview> CREATOR = new Parcelable.Creator<MotorsExternalMediaOverview>() {
        @Override
        public MotorsExternalMediaOverview createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which must read the fields in the
            // same order they were written.
            return new MotorsExternalMediaOverview(in);
        }

        @Override
        public MotorsExternalMediaOverview[] newArray(int size) {
            return new MotorsExternalMediaOverview[size];
        }
    };

    /**
     * Package-private. The no-arg constructor leaves it false.
     */
    boolean hasInstavid360Spinner;

    public MotorsExternalMediaOverview() {
    }

    protected MotorsExternalMediaOverview(Parcel in) {
        // Any value other than 1 reads as false; a stray 2, for example, gives false.
        hasInstavid360Spinner = in.readInt() == 1;
    }

    public boolean hasInstavid360Spinner() {
        return hasInstavid360Spinner;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(hasInstavid360Spinner ? 1 : 0);
    }
}
