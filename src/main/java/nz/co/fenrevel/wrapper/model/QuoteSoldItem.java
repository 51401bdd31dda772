/*
 * Holds the sale that a shipping quote covers and passes it between Android components as a
 * Parcelable. The sale is its delivery address, title, picture link and chosen shipping. The
 * Parcel constructor reads the nested address and then the three strings in the order
 * writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The sale shipping is quoted for, and where it goes.
 */
@Instrumented
public class QuoteSoldItem implements Parcelable {

    public static final Parcelable.Creator<QuoteSoldItem> CREATOR = new Parcelable.Creator<QuoteSoldItem>() {
        @Override
        public QuoteSoldItem createFromParcel(Parcel in) {
            return new QuoteSoldItem(in);
        }

        @Override
        public QuoteSoldItem[] newArray(int size) {
            return new QuoteSoldItem[size];
        }
    };

    DeliveryAddress deliveryAddress;
    String title;
    String pictureHref;
    String selectedShipping;

    public QuoteSoldItem() {
    }

    protected QuoteSoldItem(Parcel in) {
        // The address is parcelled as a nested Parcelable, loaded with its own class's loader. It
        // comes back null when a null address was written.
        deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        title = in.readString();
        pictureHref = in.readString();
        selectedShipping = in.readString();
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getTitle() {
        return title;
    }

    public String getPictureHref() {
        return pictureHref;
    }

    public String getSelectedShipping() {
        return selectedShipping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(deliveryAddress, flags);
        dest.writeString(title);
        dest.writeString(pictureHref);
        dest.writeString(selectedShipping);
    }
}
