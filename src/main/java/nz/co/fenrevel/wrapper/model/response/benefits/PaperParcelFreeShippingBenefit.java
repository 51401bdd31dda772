package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels FreeShippingBenefit: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelFreeShippingBenefit {
    @NonNull
    static final Parcelable.Creator<FreeShippingBenefit> CREATOR = new Parcelable.Creator<FreeShippingBenefit>() {
        @Override
        public FreeShippingBenefit createFromParcel(Parcel source) {
            FreeShippingBenefit data = new FreeShippingBenefit();
            Utils.writeField(source.readDouble(), FreeShippingBenefit.class, data, "subsidyLimit");
            return data;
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
