/*
 * Holds one listing variant and parcels it: listing id, variant name and quantity, then options
 * and photos. A 0/1 flag comes before each list, so a null list comes back as null rather than as
 * an empty list. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;

/**
 * One variant of a listing (e.g. red, size M): its options, stock and photos.
 */
@Instrumented
public class Variant implements Parcelable {

    public static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };

    String listingId;
    String variantName;
    int quantity;
    List<VariantOption> options;
    List<ListingPhotos> photos;

    public Variant() {
    }

    protected Variant(Parcel in) {
        listingId = in.readString();
        variantName = in.readString();
        quantity = in.readInt();
        // A 0 flag means writeToParcel saw a null list, so options stays null; otherwise the list
        // is filled, using VariantOption's class loader to find its creator.
        if (in.readInt() != 0) {
            options = new ArrayList<>();
            in.readList(options, VariantOption.class.getClassLoader());
        }
        // Photos follow the same flag rule; an empty non-null list writes flag 1 and comes back
        // empty, not null.
        if (in.readInt() != 0) {
            photos = new ArrayList<>();
            in.readList(photos, ListingPhotos.class.getClassLoader());
        }
    }

    public String getListingId() {
        return listingId;
    }

    public String getVariantName() {
        return variantName;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<VariantOption> getOptions() {
        return options;
    }

    public List<ListingPhotos> getPhotos() {
        return photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(listingId);
        dest.writeString(variantName);
        dest.writeInt(quantity);
        dest.writeInt(options == null ? 0 : 1);
        if (options != null) {
            dest.writeList(options);
        }
        dest.writeInt(photos == null ? 0 : 1);
        if (photos != null) {
            dest.writeList(photos);
        }
    }
}
