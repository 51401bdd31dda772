/*
 * Represents a titled block of items placed among search results, generic over the Parcelable item
 * kind, and carries it across a Parcel. The fields go in a fixed order: title, layout type,
 * insertion index, banner image, then a 0/1 marker and, when it is 1, the item list. CREATOR
 * rebuilds a plain Collection by itself, while the protected Parcel constructor reads the same
 * sequence for subclasses. Both must stay in step with writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.LargeBannerImage;
import nz.co.fenrevel.wrapper.model.SearchResultInterface;

/**
 * A collection shown among search results: its title, how it is laid out, where it goes in the
 * results and its items.
 */
@Instrumented
public class Collection<T extends Parcelable> implements Parcelable, SearchResultInterface {

    @SuppressWarnings("rawtypes")
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        @SuppressWarnings("unchecked")
        public Collection createFromParcel(Parcel in) {
            // Builds a raw Collection instead of calling the Parcel constructor, so the item type
            // is lost and items are read with Collection's class loader.
            Collection collection = new Collection();
            collection.title = in.readString();
            collection.layoutType = in.readInt();
            collection.insertionIndex = in.readInt();
            collection.bannerImage = in.readParcelable(LargeBannerImage.class.getClassLoader());
            if (in.readInt() != 0) {
                collection.items = new ArrayList<>();
                in.readList(collection.items, Collection.class.getClassLoader());
            }
            return collection;
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    String title;
    int layoutType;
    int insertionIndex;
    LargeBannerImage bannerImage;
    List<T> items;

    public Collection() {
    }

    /** Reads the fields every collection parcels; the kinds of collection read their own after these. */
    protected Collection(Parcel in) {
        title = in.readString();
        layoutType = in.readInt();
        insertionIndex = in.readInt();
        bannerImage = in.readParcelable(LargeBannerImage.class.getClassLoader());
        // A 0 marker means writeToParcel saw a null list, so items stays null. Otherwise the list
        // is filled in place, and each element is found through the runtime subclass's loader.
        if (in.readInt() != 0) {
            items = new ArrayList<>();
            in.readList(items, getClass().getClassLoader());
        }
    }

    public String getTitle() {
        return title;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getInsertionIndex() {
        return insertionIndex;
    }

    public LargeBannerImage getBannerImage() {
        return bannerImage;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(layoutType);
        dest.writeInt(insertionIndex);
        dest.writeParcelable(bannerImage, flags);
        // Writing the marker before the list lets a null list come back as null instead of as an
        // empty list.
        dest.writeInt(items == null ? 0 : 1);
        if (items != null) {
            dest.writeList(items);
        }
    }

    /** Type 3 among search results: collections are mixed in with listings (0) and ads. */
    @Override
    public int getSearchResultType() {
        return 3;
    }
}
