/*
 * Carries a seller's fixed price offer across Android components as a Parcel: the price, expiry,
 * quantity and list of recipients. The Parcel constructor reads exactly what writeToParcel writes,
 * in the same order. The recipients list is written behind a 0/1 flag, so a null list and an empty
 * list come back as different values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A fixed price offer the seller made on a listing, and who it went to.
 */
@Instrumented
public class FixedPriceOfferDetails implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferDetails> CREATOR = new Parcelable.Creator<FixedPriceOfferDetails>() {
        @Override
        public FixedPriceOfferDetails createFromParcel(Parcel in) {
            return new FixedPriceOfferDetails(in);
        }

        @Override
        public FixedPriceOfferDetails[] newArray(int size) {
            return new FixedPriceOfferDetails[size];
        }
    };

    double offerPrice;
    Date offerExpiryDate;
    int quantity;
    List<FixedPriceOfferRecipient> recipients;

    public FixedPriceOfferDetails() {
    }

    protected FixedPriceOfferDetails(Parcel in) {
        offerPrice = in.readDouble();
        // Date has no Parcel method of its own, so writeValue/readValue send it as a Serializable,
        // and a null expiry stays null.
        offerExpiryDate = (Date) in.readValue(Date.class.getClassLoader());
        quantity = in.readInt();
        // A flag of 0 leaves recipients null. A flag of 1 means a list follows, and an empty list
        // reads back as an empty ArrayList.
        if (in.readInt() != 0) {
            recipients = new ArrayList<>();
            in.readList(recipients, FixedPriceOfferRecipient.class.getClassLoader());
        }
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public Date getOfferExpiryDate() {
        return offerExpiryDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<FixedPriceOfferRecipient> getRecipients() {
        return recipients;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeDouble(offerPrice);
        dest.writeValue(offerExpiryDate);
        dest.writeInt(quantity);
        dest.writeInt(recipients == null ? 0 : 1);
        if (recipients != null) {
            dest.writeList(recipients);
        }
    }
}
