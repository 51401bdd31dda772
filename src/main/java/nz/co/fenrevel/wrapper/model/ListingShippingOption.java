/*
 * Describes one shipping or pick-up option of a listing through an id, a numeric type, a price, a
 * method label, extra shipping data and the taxes included. Type, price and method have setters,
 * so an option can be changed after it is built. The object moves through an Android Parcel in
 * field order, with the tax list placed behind a presence marker so that null and an empty list
 * stay distinct.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;
import nz.co.fenrevel.wrapper.model.listing.ShippingOptionsExtendedData;

/**
 * A way a listing can be shipped or picked up. Type 1 is unknown, 2 "no shipping", 3 free, 4 pick
 * up, 5 custom, 6 undecided (as the API numbers them).
 */
@Instrumented
public class ListingShippingOption implements Parcelable {

    public static final Parcelable.Creator<ListingShippingOption> CREATOR = new Parcelable.Creator<ListingShippingOption>() {
        @Override
        public ListingShippingOption createFromParcel(Parcel in) {
            return new ListingShippingOption(in);
        }

        @Override
        public ListingShippingOption[] newArray(int size) {
            return new ListingShippingOption[size];
        }
    };

    String shippingId;
    int type;
    double price;
    String method;
    ShippingOptionsExtendedData extendedData;
    /**
     * Null means the list was never set. The marker in the parcel keeps a null list from coming
     * back as an empty list.
     */
    List<TaxInfo> taxesIncluded;

    public ListingShippingOption() {
    }

    protected ListingShippingOption(Parcel in) {
        shippingId = in.readString();
        type = in.readInt();
        price = in.readDouble();
        method = in.readString();
        extendedData = in.readParcelable(ShippingOptionsExtendedData.class.getClassLoader());
        // A 0 marker leaves taxesIncluded null; otherwise a new list is filled by readList. For
        // example, two taxes write 1 and then the list, and they come back as a two-item
        // ArrayList.
        if (in.readInt() != 0) {
            taxesIncluded = new ArrayList<>();
            // readList uses TaxInfo's class loader to rebuild each element that writeList wrote.
            in.readList(taxesIncluded, TaxInfo.class.getClassLoader());
        }
    }

    public String getShippingId() {
        return shippingId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ShippingOptionsExtendedData getExtendedData() {
        return extendedData;
    }

    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(shippingId);
        dest.writeInt(type);
        dest.writeDouble(price);
        dest.writeString(method);
        dest.writeParcelable(extendedData, flags);
        // An empty list also writes 1, so an empty list reads back empty rather than null.
        dest.writeInt(taxesIncluded == null ? 0 : 1);
        if (taxesIncluded != null) {
            dest.writeList(taxesIncluded);
        }
    }
}
