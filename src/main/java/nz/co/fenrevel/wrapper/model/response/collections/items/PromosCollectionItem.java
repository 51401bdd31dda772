/*
 * Carries a collection's promo item, with its header image and subtitle strings, across an Android
 * Parcel. CREATOR hands a Parcel to the protected constructor, which mirrors writeToParcel step
 * for step.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

/**
 * A promo shown in a collection: its image and subtitle.
 */
@Instrumented
public class PromosCollectionItem extends CollectionItem {

    public static final Creator<PromosCollectionItem> CREATOR = new Creator<PromosCollectionItem>() {
        @Override
        public PromosCollectionItem createFromParcel(Parcel in) {
            return new PromosCollectionItem(in);
        }

        @Override
        public PromosCollectionItem[] newArray(int size) {
            return new PromosCollectionItem[size];
        }
    };

    String headerImage;
    String subtitle;

    /**
     * The no-arg constructor leaves both strings null.
     */
    public PromosCollectionItem() {
    }

    protected PromosCollectionItem(Parcel in) {
        super(in);
        // Parcel values carry no names, so these reads must come after the base part and keep the
        // order that writeToParcel uses. readString gives back null where null was written.
        headerImage = in.readString();
        subtitle = in.readString();
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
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
    }
}
