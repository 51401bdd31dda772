/*
 * Pairs a TaxType with a subtotal amount and copies both through a Parcel. The type travels as its
 * constant name, or as a null string when absent, and the amount travels as a double.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A subtotal of a tax over a listing's price and shipping.
 */
@Instrumented
public class TaxSubTotal implements Parcelable {

    /**
     * Android looks this field up by name when it unparcels a TaxSubTotal.
     */
    public static final Parcelable.Creator<TaxSubTotal> CREATOR = new Parcelable.Creator<TaxSubTotal>() {
        @Override
        public TaxSubTotal createFromParcel(Parcel in) {
            return new TaxSubTotal(in);
        }

        @Override
        public TaxSubTotal[] newArray(int size) {
            return new TaxSubTotal[size];
        }
    };

    TaxType type;
    double subTotal;

    public TaxSubTotal() {
    }

    protected TaxSubTotal(Parcel in) {
        // A null string gives a null type. Otherwise TaxType.valueOf turns the written name back
        // into the constant, so "AU" gives AU.
        String typeName = in.readString();
        type = typeName == null ? null : TaxType.valueOf(typeName);
        subTotal = in.readDouble();
    }

    public TaxType getType() {
        return type;
    }

    /**
     * A default-constructed instance returns 0.0 here and null from getType.
     */
    public double getSubTotal() {
        return subTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(type == null ? null : type.name());
        dest.writeDouble(subTotal);
    }
}
