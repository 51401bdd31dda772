/*
 * Carries a collection's store item across an Android Parcel: its header image, its subtitle and a
 * list of image strings. CREATOR hands a Parcel to the protected constructor. That constructor
 * lets the base class read its part first, then reads the three fields in the order writeToParcel
 * writes them.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

/**
 * A store shown in a collection: its logo, a subtitle and pictures of its listings.
 */
@Instrumented
public class StoresCollectionItem extends CollectionItem {

    public static final Creator<StoresCollectionItem> CREATOR = new Creator<StoresCollectionItem>() {
        @Override
        public StoresCollectionItem createFromParcel(Parcel in) {
            return new StoresCollectionItem(in);
        }

        @Override
        public StoresCollectionItem[] newArray(int size) {
            return new StoresCollectionItem[size];
        }
    };

    String headerImage;
    String subtitle;
    List<String> images;

    public StoresCollectionItem() {
    }

    protected StoresCollectionItem(Parcel in) {
        super(in);
        headerImage = in.readString();
        subtitle = in.readString();
        // createStringArrayList pairs with writeStringList. A list written as null comes back
        // null, and a non-null list comes back as a new ArrayList rather than the instance that
        // was written.
        images = in.createStringArrayList();
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeBaseToParcel(dest);
        dest.writeString(headerImage);
        dest.writeString(subtitle);
        dest.writeStringList(images);
    }
}
