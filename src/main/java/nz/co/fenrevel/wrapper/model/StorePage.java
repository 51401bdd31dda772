package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A page of a member's store, such as its about or returns page: a heading and its text
 * (markdown).
 */
@Instrumented
public class StorePage implements Parcelable {

    public static final Parcelable.Creator<StorePage> CREATOR = new Parcelable.Creator<StorePage>() {
        @Override
        public StorePage createFromParcel(Parcel in) {
            return new StorePage(in);
        }

        @Override
        public StorePage[] newArray(int size) {
            return new StorePage[size];
        }
    };

    String heading;
    String text;

    public StorePage() {
    }

    protected StorePage(Parcel in) {
        heading = in.readString();
        text = in.readString();
    }

    public String getHeading() {
        return heading;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(heading);
        dest.writeString(text);
    }
}
