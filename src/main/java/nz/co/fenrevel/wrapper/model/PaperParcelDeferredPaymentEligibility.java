/*
 * Parcels a DeferredPaymentEligibility made of two nullable Double bounds, a minimum and a maximum
 * transaction value. CREATOR reads both through Utils.readNullable and passes them to the
 * two-argument constructor, minimum first. writeToParcel writes the two getter values with
 * Utils.writeNullable in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels DeferredPaymentEligibility: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelDeferredPaymentEligibility {
    @NonNull
    static final Parcelable.Creator<DeferredPaymentEligibility> CREATOR = new Parcelable.Creator<DeferredPaymentEligibility>() {
        @Override
        public DeferredPaymentEligibility createFromParcel(Parcel source) {
            // readNullable pairs with writeNullable on the write side for each bound; either bound
            // can be absent, and an absent one arrives at the constructor as null.
            Double minimumTransactionValue = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
            Double maximumTransactionValue = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
            return new DeferredPaymentEligibility(minimumTransactionValue, maximumTransactionValue);
        }

        @Override
        public DeferredPaymentEligibility[] newArray(int size) {
            return new DeferredPaymentEligibility[size];
        }
    };

    private PaperParcelDeferredPaymentEligibility() {
    }

    static void writeToParcel(@NonNull DeferredPaymentEligibility value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.getMinimumTransactionValue(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        Utils.writeNullable(value.getMaximumTransactionValue(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    }
}
