/*
 * Bundles what is needed to book shipping for a sale and carries it between Android components as
 * a Parcelable. Parceling is layered: writeShippingFields writes the shipping prefix and the
 * superclass Parcel constructor reads it. The four lists, the sold item and two strings then
 * follow in one fixed order. Each list passes through the private writeList and readList helpers,
 * which add a flag so a null list comes back null rather than empty.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;

/**
 * What is needed to book shipping for a sale: parcels, packaging, pick up dates and addresses.
 */
@Instrumented
public class QuotesStatusResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * Lets Parcel rebuild this class through the protected Parcel constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<QuotesStatusResponse> CREATOR = new Parcelable.Creator<QuotesStatusResponse>() {
        @Override
        public QuotesStatusResponse createFromParcel(android.os.Parcel in) {
            return new QuotesStatusResponse(in);
        }

        @Override
        public QuotesStatusResponse[] newArray(int size) {
            return new QuotesStatusResponse[size];
        }
    };

    List<Parcel> parcels;
    List<PackagingType> packagingTypes;
    List<PickupDate> pickupDates;
    List<DeliveryAddress> pickUpAddresses;
    QuoteSoldItem quoteSoldItem;
    String defaultBookingName;
    String previousPickupInstructions;

    public QuotesStatusResponse() {
    }

    protected QuotesStatusResponse(android.os.Parcel in) {
        // Must run first: it consumes the shipping prefix that writeShippingFields wrote, leaving
        // the stream at the first list's flag.
        super(in);
        parcels = readList(in, Parcel.class.getClassLoader());
        packagingTypes = readList(in, PackagingType.class.getClassLoader());
        pickupDates = readList(in, PickupDate.class.getClassLoader());
        pickUpAddresses = readList(in, DeliveryAddress.class.getClassLoader());
        // readParcelable returns null when writeParcelable was given null, so a missing sold item
        // round-trips as null.
        quoteSoldItem = in.readParcelable(QuoteSoldItem.class.getClassLoader());
        defaultBookingName = in.readString();
        previousPickupInstructions = in.readString();
    }

    public List<Parcel> getParcels() {
        return parcels;
    }

    public List<PackagingType> getPackagingTypes() {
        return packagingTypes;
    }

    public List<PickupDate> getPickupDates() {
        return pickupDates;
    }

    public List<DeliveryAddress> getPickUpAddresses() {
        return pickUpAddresses;
    }

    public QuoteSoldItem getQuoteSoldItem() {
        return quoteSoldItem;
    }

    public String getDefaultBookingName() {
        return defaultBookingName;
    }

    public String getPreviousPickupInstructions() {
        return previousPickupInstructions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        writeShippingFields(dest, flags);
        writeList(dest, parcels);
        writeList(dest, packagingTypes);
        writeList(dest, pickupDates);
        writeList(dest, pickUpAddresses);
        dest.writeParcelable(quoteSoldItem, flags);
        dest.writeString(defaultBookingName);
        dest.writeString(previousPickupInstructions);
    }

    /**
     * Reads the flag that writeList wrote. A 0 gives null without reading further, and any other
     * value reads a list into a new ArrayList. Example: an empty list was written as flag 1 plus
     * the list, so it comes back as an empty list, not null.
     */
    private static <T> List<T> readList(android.os.Parcel in, ClassLoader loader) {
        if (in.readInt() == 0) {
            return null;
        }
        List<T> list = new ArrayList<>();
        in.readList(list, loader);
        return list;
    }

    /**
     * Writes 0 for null and stops; otherwise it writes 1 followed by Parcel.writeList, whose
     * elements must be types that writeList can handle.
     */
    private static void writeList(android.os.Parcel dest, List<?> list) {
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeList(list);
        }
    }
}
