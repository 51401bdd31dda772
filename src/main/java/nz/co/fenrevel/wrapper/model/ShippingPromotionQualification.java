/*
 * Holds whether a seller's cart items qualify for a shipping promotion, the message describing it
 * and the promotion itself. It passes them between Android components as a Parcelable. Fields go
 * into the parcel as the qualified flag, the message and then the promotion, and the Parcel
 * constructor reads them back in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.response.BuyerPromotionResponse;

/**
 * Whether a seller's items in the cart qualify for a shipping promotion, and how far off they are.
 */
@Instrumented
public class ShippingPromotionQualification implements Parcelable {

    public static final Parcelable.Creator<ShippingPromotionQualification> CREATOR = new Parcelable.Creator<ShippingPromotionQualification>() {
        @Override
        public ShippingPromotionQualification createFromParcel(Parcel in) {
            return new ShippingPromotionQualification(in);
        }

        @Override
        public ShippingPromotionQualification[] newArray(int size) {
            return new ShippingPromotionQualification[size];
        }
    };

    boolean isQualified;
    String qualificationMessage;
    BuyerPromotionResponse shippingPromotion;

    public ShippingPromotionQualification() {
    }

    protected ShippingPromotionQualification(Parcel in) {
        // The flag travels as an int. writeToParcel stores 1 or 0, and only 1 reads back as true.
        isQualified = in.readInt() == 1;
        qualificationMessage = in.readString();
        // The promotion is read with its own class's loader and comes back null when a null
        // promotion was written.
        shippingPromotion = in.readParcelable(BuyerPromotionResponse.class.getClassLoader());
    }

    public boolean isQualified() {
        return isQualified;
    }

    public String getQualificationMessage() {
        return qualificationMessage;
    }

    public BuyerPromotionResponse getShippingPromotion() {
        return shippingPromotion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeInt(isQualified ? 1 : 0);
        dest.writeString(qualificationMessage);
        dest.writeParcelable(shippingPromotion, flags);
    }
}
