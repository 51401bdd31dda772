package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

/**
 * An item of a collection on the search results (a listing group, a store, a promo); each kind
 * parcels itself.
 */
public abstract class CollectionItem implements Parcelable {

    String title;
    String destination;

    public String getTitle() {
        return title;
    }

    public String getDestination() {
        return destination;
    }
}
