/*
 * Holds the search parameters and sort options of a search and lets them travel between Android
 * components as a Parcelable or be stored through Java serialization. writeToParcel() writes the
 * two lists and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package nz.co.fenrevel.jobs.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchParameter;

@Instrumented
public class SearchMetadata implements Serializable, Parcelable {

    private List<SearchParameter> searchParameters;
    private ArrayList<SortOption> sortOptions;

    public SearchMetadata() {

    }

    public List<SearchParameter> getSearchParameters() {
        return searchParameters;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(searchParameters);
        dest.writeList(sortOptions);
    }

    /**
     * Starts from fresh empty lists before reading, so a parcel-restored instance always has
     * non-null lists, unlike one made by the no-argument constructor.
     */
    protected SearchMetadata(Parcel in) {
        searchParameters = new ArrayList<>();
        in.readList(searchParameters, SearchParameter.class.getClassLoader());
        sortOptions = new ArrayList<>();
        in.readList(sortOptions, SortOption.class.getClassLoader());
    }

    public static final Creator<SearchMetadata> CREATOR = new Creator<SearchMetadata>() {
        @Override
        public SearchMetadata createFromParcel(Parcel source) {
            return new SearchMetadata(source);
        }

        @Override
        public SearchMetadata[] newArray(int size) {
            return new SearchMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
