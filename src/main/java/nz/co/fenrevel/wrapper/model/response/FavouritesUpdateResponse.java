/*
 * Reports the result of saving or removing a favourite and carries it across a Parcel. The Parcel
 * constructor and writeToParcel handle the four fields declared here in the same order, two
 * strings followed by two flags. Any new field must go in at the same place in both, or every
 * value after it is misread.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of saving or removing a favourite, and the favourite it concerns.
 */
@Instrumented
public class FavouritesUpdateResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<FavouritesUpdateResponse> CREATOR = new Parcelable.Creator<FavouritesUpdateResponse>() {
        @Override
        public FavouritesUpdateResponse createFromParcel(Parcel in) {
            return new FavouritesUpdateResponse(in);
        }

        @Override
        public FavouritesUpdateResponse[] newArray(int size) {
            return new FavouritesUpdateResponse[size];
        }
    };

    String searchId;
    String favouriteType;
    boolean isSaved;
    boolean isRemoved;

    public FavouritesUpdateResponse() {
    }

    protected FavouritesUpdateResponse(Parcel in) {
        searchId = in.readString();
        favouriteType = in.readString();
        // Flags travel as ints, 1 for true and 0 for false; only exactly 1 reads back as true, so
        // any other value gives false.
        isSaved = in.readInt() == 1;
        isRemoved = in.readInt() == 1;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(searchId);
        dest.writeString(favouriteType);
        dest.writeInt(isSaved ? 1 : 0);
        dest.writeInt(isRemoved ? 1 : 0);
    }
}
