/*
 * Holds a suggested shipping price, destination and delivery time and copies them through a
 * Parcel. price is a boxed Double so that it can be absent. It travels by writeValue and
 * readValue, which tag the value's type and so keep null distinct from 0.0. deliveryTime is a
 * nested Parcelable that may also be null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The shipping the site suggests for a listing.
 */
@Instrumented
public class SuggestedShipping implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a SuggestedShipping.
     */
    public static final Parcelable.Creator<SuggestedShipping> CREATOR = new Parcelable.Creator<SuggestedShipping>() {
        @Override
        public SuggestedShipping createFromParcel(Parcel in) {
            return new SuggestedShipping(in);
        }

        @Override
        public SuggestedShipping[] newArray(int size) {
            return new SuggestedShipping[size];
        }
    };

    Double price;
    String destination;
    DeliveryTime deliveryTime;

    public SuggestedShipping() {
    }

    protected SuggestedShipping(Parcel in) {
        // readValue returns Object, hence the cast. A null written by writeValue reads back as
        // null, not as a number.
        price = (Double) in.readValue(Double.class.getClassLoader());
        destination = in.readString();
        deliveryTime = in.readParcelable(DeliveryTime.class.getClassLoader());
    }

    /**
     * Returns null when no price was set or parcelled, so unboxing it without a check throws
     * NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public String getDestination() {
        return destination;
    }

    public DeliveryTime getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeValue(price);
        dest.writeString(destination);
        dest.writeParcelable(deliveryTime, flags);
    }
}
