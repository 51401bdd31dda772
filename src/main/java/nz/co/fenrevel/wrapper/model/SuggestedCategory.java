package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A category the search suggests for the keywords, and how many listings it has.
 */
@Instrumented
public class SuggestedCategory implements Parcelable {

    public static final Parcelable.Creator<SuggestedCategory> CREATOR = new Parcelable.Creator<SuggestedCategory>() {
        @Override
        public SuggestedCategory createFromParcel(Parcel in) {
            return new SuggestedCategory(in);
        }

        @Override
        public SuggestedCategory[] newArray(int size) {
            return new SuggestedCategory[size];
        }
    };

    @JsonProperty("Category")
    String number;
    String name;
    String path;
    int count;

    public SuggestedCategory() {
    }

    protected SuggestedCategory(Parcel in) {
        number = in.readString();
        name = in.readString();
        path = in.readString();
        count = in.readInt();
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(count);
    }
}
