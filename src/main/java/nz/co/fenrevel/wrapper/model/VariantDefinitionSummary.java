/*
 * Holds a variant name and a quantity, and parcels them as a string followed by an int, which the
 * Parcel constructor reads back in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The variant the listing's price and quantity belong to.
 */
@Instrumented
public class VariantDefinitionSummary implements Parcelable {

    public static final Parcelable.Creator<VariantDefinitionSummary> CREATOR = new Parcelable.Creator<VariantDefinitionSummary>() {
        @Override
        public VariantDefinitionSummary createFromParcel(Parcel in) {
            return new VariantDefinitionSummary(in);
        }

        @Override
        public VariantDefinitionSummary[] newArray(int size) {
            return new VariantDefinitionSummary[size];
        }
    };

    String variantName;
    int quantity;

    public VariantDefinitionSummary() {
    }

    protected VariantDefinitionSummary(Parcel in) {
        // A null variantName written by writeString reads back as null; quantity is a primitive,
        // so an unset quantity parcels as 0.
        variantName = in.readString();
        quantity = in.readInt();
    }

    public String getVariantName() {
        return variantName;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(variantName);
        dest.writeInt(quantity);
    }
}
