/*
 * Holds a category suggested for a search, with id, name, path, value and rank, carried as a
 * Parcelable. The Parcel layout is an int, three strings and an int, for id, name, path, value and
 * rank, as writeToParcel writes them and the Parcel constructor that CREATOR calls reads them.
 * There are no setters, so instances are filled by reading a Parcel or by code in the package.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A category suggested for a search, by its id, name and path.
 */
@Instrumented
public class CategorySuggestion implements Parcelable {

    public static final Parcelable.Creator<CategorySuggestion> CREATOR = new Parcelable.Creator<CategorySuggestion>() {
        @Override
        public CategorySuggestion createFromParcel(Parcel in) {
            return new CategorySuggestion(in);
        }

        @Override
        public CategorySuggestion[] newArray(int size) {
            return new CategorySuggestion[size];
        }
    };

    int id;
    String name;
    String path;
    String value;
    int rank;

    public CategorySuggestion() {
    }

    /**
     * The two ints sit at the ends; moving rank before the strings on only one side would misalign
     * every later read.
     */
    protected CategorySuggestion(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        value = in.readString();
        rank = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(value);
        dest.writeInt(rank);
    }
}
