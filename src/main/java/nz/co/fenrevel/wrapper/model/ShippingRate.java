/*
 * Holds one shipping option: company, price, rate label, the courier address type it applies to
 * and whether a signature is required on delivery. Fields are set and read through plain accessors
 * without checks. The nested enum maps integer codes to address types, and Parcelable work is
 * handed to PaperParcelShippingRate.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShippingRate implements Parcelable {

    public static final Parcelable.Creator<ShippingRate> CREATOR = PaperParcelShippingRate.CREATOR;

    private String companyName;
    private double price;
    private String rateLabel;
    /**
     * This field has no default and stays null until set, unlike fromInt, which always returns a
     * constant.
     */
    private ShippingRate.CourierAddressType courierAddressType;
    private boolean signatureOnDelivery;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRateLabel() {
        return rateLabel;
    }

    public void setRateLabel(String rateLabel) {
        this.rateLabel = rateLabel;
    }

    public ShippingRate.CourierAddressType getCourierAddressType() {
        return courierAddressType;
    }

    public void setCourierAddressType(ShippingRate.CourierAddressType courierAddressType) {
        this.courierAddressType = courierAddressType;
    }

    public boolean isSignatureOnDelivery() {
        return signatureOnDelivery;
    }

    public void setSignatureOnDelivery(boolean signatureOnDelivery) {
        this.signatureOnDelivery = signatureOnDelivery;
    }

    @Instrumented
    public enum CourierAddressType {

        UNKNOWN(-1),
        URBAN(0),
        RURAL(1);

        CourierAddressType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * This field is package-private, so classes in this package can read the code directly as
         * well as through getIntValue.
         */
        final int intValue;

        public int getIntValue() {
            return intValue;
        }

        @NonNull
        @JsonCreator
        public static CourierAddressType fromInt(int type) {
            for (CourierAddressType typeFromIntegerValue : values()) {
                if (typeFromIntegerValue.intValue == type) {
                    return typeFromIntegerValue;
                }
            }
            return UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writing and the CREATOR both come from PaperParcelShippingRate, so the read and write
        // sides are kept together there.
        PaperParcelShippingRate.writeToParcel(this, dest, flags);
    }
}
