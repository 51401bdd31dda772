package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A step of the category path of a search result (name, display name and the value to search).
 */
@Instrumented
public class Breadcrumb implements Parcelable {

    public static final Parcelable.Creator<Breadcrumb> CREATOR = new Parcelable.Creator<Breadcrumb>() {
        @Override
        public Breadcrumb createFromParcel(Parcel in) {
            return new Breadcrumb(in);
        }

        @Override
        public Breadcrumb[] newArray(int size) {
            return new Breadcrumb[size];
        }
    };

    String name;
    String displayName;
    String value;

    public Breadcrumb() {
    }

    protected Breadcrumb(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(value);
    }
}
