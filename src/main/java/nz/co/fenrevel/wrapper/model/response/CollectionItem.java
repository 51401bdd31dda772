package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a collection on the search results (a listing group, a store, a promo); each kind
 * parcels itself.
 */
public abstract class CollectionItem implements Parcelable {

    String title;
    String destination;

    protected CollectionItem() {
    }

    /** Reads the fields every item parcels; each kind reads its own after these. */
    protected CollectionItem(Parcel in) {
        title = in.readString();
        destination = in.readString();
    }

    /** Writes the fields every item parcels, in the order {@link #CollectionItem(Parcel)} reads them. */
    protected void writeBaseToParcel(Parcel dest) {
        dest.writeString(title);
        dest.writeString(destination);
    }

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }
}
