/*
 * A Collection of listing items that adds ribbon text, ribbon tint and a description, and parcels
 * them after the part the superclass handles. Both the Parcel constructor and writeToParcel let
 * the superclass go first, then handle the three strings in the same order.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

/**
 * A collection of listings; in the wide layout it heads its items with the banner, a ribbon and a description.
 */
@Instrumented
public class ListingsCollection extends Collection<ListingsCollectionItem> {

    /**
     * Rebuilds the object through the protected Parcel constructor, so the three strings are read
     * after the base part.
     */
    public static final Creator<ListingsCollection> CREATOR = new Creator<ListingsCollection>() {
        @Override
        public ListingsCollection createFromParcel(Parcel in) {
            return new ListingsCollection(in);
        }

        @Override
        public ListingsCollection[] newArray(int size) {
            return new ListingsCollection[size];
        }
    };

    String ribbonText;
    String ribbonTint;
    String description;

    public ListingsCollection() {
    }

    protected ListingsCollection(Parcel in) {
        // Must come first: it consumes what the superclass's writeToParcel wrote, leaving the
        // stream at ribbonText.
        super(in);
        ribbonText = in.readString();
        ribbonTint = in.readString();
        description = in.readString();
    }

    public String getRibbonText() {
        return ribbonText;
    }

    public String getRibbonTint() {
        return ribbonTint;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base part before the strings, mirroring the constructor's order.
        super.writeToParcel(dest, flags);
        dest.writeString(ribbonText);
        dest.writeString(ribbonTint);
        dest.writeString(description);
    }
}
