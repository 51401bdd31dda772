/*
 * Holds one search term suggested while a search is typed and carries it as a Parcelable of a
 * single string. CREATOR rebuilds it through the Parcel constructor, which reads that string back,
 * null included; any new field must be written and read at matching positions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A search term suggested while a member types a search.
 */
@Instrumented
public class AutoSuggestion implements Parcelable {

    public static final Parcelable.Creator<AutoSuggestion> CREATOR = new Parcelable.Creator<AutoSuggestion>() {
        @Override
        public AutoSuggestion createFromParcel(Parcel in) {
            return new AutoSuggestion(in);
        }

        @Override
        public AutoSuggestion[] newArray(int size) {
            return new AutoSuggestion[size];
        }
    };

    String searchTerm;

    public AutoSuggestion() {
    }

    protected AutoSuggestion(Parcel in) {
        searchTerm = in.readString();
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(searchTerm);
    }
}
