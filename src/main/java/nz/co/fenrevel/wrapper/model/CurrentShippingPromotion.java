/*
 * Holds a shipping promotion's description and integer discount, and parcels them as a string
 * followed by an int, which the Parcel constructor reads back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A shipping promotion that applies to a listing right now.
 */
@Instrumented
public class CurrentShippingPromotion implements Parcelable {

    /**
     * Android rebuilds parcelled promotions through this public static CREATOR, which calls the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CurrentShippingPromotion> CREATOR = new Parcelable.Creator<CurrentShippingPromotion>() {
        @Override
        public CurrentShippingPromotion createFromParcel(Parcel in) {
            return new CurrentShippingPromotion(in);
        }

        @Override
        public CurrentShippingPromotion[] newArray(int size) {
            return new CurrentShippingPromotion[size];
        }
    };

    String description;
    int discount;

    public CurrentShippingPromotion() {
    }

    protected CurrentShippingPromotion(Parcel in) {
        description = in.readString();
        // discount is a primitive int, so a promotion with no discount is parcelled and read back
        // as 0.
        discount = in.readInt();
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(description);
        dest.writeInt(discount);
    }
}
