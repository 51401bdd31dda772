/*
 * Writes and reads a FreeShippingBenefit as a single double, the subsidy limit, so writeToParcel
 * and CREATOR must stay in step.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcels FreeShippingBenefit: its subsidy limit.
 */
final class PaperParcelFreeShippingBenefit {
    @NonNull
    static final Parcelable.Creator<FreeShippingBenefit> CREATOR = new Parcelable.Creator<FreeShippingBenefit>() {
        @Override
        public FreeShippingBenefit createFromParcel(Parcel source) {
            // A field added to FreeShippingBenefit has to be added both here and in writeToParcel,
            // at the same position, or it is lost in a round trip.
            return new FreeShippingBenefit(source.readDouble());
        }

        @Override
        public FreeShippingBenefit[] newArray(int size) {
            return new FreeShippingBenefit[size];
        }
    };

    private PaperParcelFreeShippingBenefit() {
    }

    static void writeToParcel(@NonNull FreeShippingBenefit value, @NonNull Parcel dest, int flags) {
        dest.writeDouble(value.getSubsidyLimit());
    }
}
