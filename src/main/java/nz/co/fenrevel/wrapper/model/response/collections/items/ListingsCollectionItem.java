/*
 * A CollectionItem for a listing that adds seven strings: header image, ribbon text and tint, now
 * and was prices, location and a price description. The prices are held as strings, not numbers.
 * It parcels the CollectionItem part first, then the seven strings in one fixed order on both the
 * read and the write side.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

/**
 * A listing shown in a collection: its image, ribbon, prices and where it is.
 */
@Instrumented
public class ListingsCollectionItem extends CollectionItem {

    /**
     * Rebuilds through the protected Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ListingsCollectionItem> CREATOR = new Creator<ListingsCollectionItem>() {
        @Override
        public ListingsCollectionItem createFromParcel(Parcel in) {
            return new ListingsCollectionItem(in);
        }

        @Override
        public ListingsCollectionItem[] newArray(int size) {
            return new ListingsCollectionItem[size];
        }
    };

    String headerImage;
    String ribbonText;
    String ribbonTint;
    String nowPrice;
    String wasPrice;
    String location;
    String priceDescription;

    public ListingsCollectionItem() {
    }

    protected ListingsCollectionItem(Parcel in) {
        // Must run first to consume the base part, which writeBaseToParcel writes at the start of
        // writeToParcel.
        super(in);
        headerImage = in.readString();
        ribbonText = in.readString();
        ribbonTint = in.readString();
        nowPrice = in.readString();
        wasPrice = in.readString();
        location = in.readString();
        priceDescription = in.readString();
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getRibbonText() {
        return ribbonText;
    }

    public String getRibbonTint() {
        return ribbonTint;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getWasPrice() {
        return wasPrice;
    }

    public String getLocation() {
        return location;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first because super(in) reads it first. The seven strings then follow
        // in the constructor's order, and a new field must be added at the same spot in both.
        writeBaseToParcel(dest);
        dest.writeString(headerImage);
        dest.writeString(ribbonText);
        dest.writeString(ribbonTint);
        dest.writeString(nowPrice);
        dest.writeString(wasPrice);
        dest.writeString(location);
        dest.writeString(priceDescription);
    }
}
