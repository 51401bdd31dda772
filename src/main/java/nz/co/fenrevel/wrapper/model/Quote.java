/*
 * Holds one courier quote and passes it between Android components as a Parcelable. The quote
 * carries the carrier, total and base price, tax, an int currency code, the delivery method,
 * minimum and maximum ETA, a guarantee flag and a minimum top-up amount. The parcel stores bare
 * values with no names, so the Parcel constructor and writeToParcel must visit the fields in one
 * identical order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A courier's quote for shipping a parcel: price, tax, delivery method and days to deliver.
 */
@Instrumented
public class Quote implements Parcelable {

    public static final Parcelable.Creator<Quote> CREATOR = new Parcelable.Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    Carrier carrier;
    double totalPrice;
    double basePrice;
    double tax;
    int currency;
    String deliveryMethod;
    /**
     * The explicit JSON names pin these two properties to "MinimumETA" and "MaximumETA". The
     * mapping therefore doesn't depend on how a name would be derived from the field names.
     */
    @JsonProperty("MinimumETA")
    int minimumETA;
    @JsonProperty("MaximumETA")
    int maximumETA;
    boolean isGuaranteed;
    double minimumTopUpAmount;

    public Quote() {
    }

    protected Quote(Parcel in) {
        // The nested Carrier is read with its own class's loader. readParcelable yields null when
        // writeToParcel wrote a null carrier.
        carrier = in.readParcelable(Carrier.class.getClassLoader());
        totalPrice = in.readDouble();
        basePrice = in.readDouble();
        tax = in.readDouble();
        currency = in.readInt();
        deliveryMethod = in.readString();
        minimumETA = in.readInt();
        maximumETA = in.readInt();
        // Booleans travel as ints. writeToParcel stores 1 or 0, and only 1 reads back as true.
        isGuaranteed = in.readInt() == 1;
        minimumTopUpAmount = in.readDouble();
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public double getTax() {
        return tax;
    }

    public int getCurrency() {
        return currency;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getMinimumETA() {
        return minimumETA;
    }

    public int getMaximumETA() {
        return maximumETA;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public double getMinimumTopUpAmount() {
        return minimumTopUpAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeParcelable(carrier, flags);
        dest.writeDouble(totalPrice);
        dest.writeDouble(basePrice);
        dest.writeDouble(tax);
        dest.writeInt(currency);
        dest.writeString(deliveryMethod);
        dest.writeInt(minimumETA);
        dest.writeInt(maximumETA);
        dest.writeInt(isGuaranteed ? 1 : 0);
        // This is the last value in both methods, so a new field must be added at the same
        // position in each.
        dest.writeDouble(minimumTopUpAmount);
    }
}
