package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels UnknownBenefit: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelUnknownBenefit {
    @NonNull
    static final Parcelable.Creator<UnknownBenefit> CREATOR = new Parcelable.Creator<UnknownBenefit>() {
        @Override
        public UnknownBenefit createFromParcel(Parcel source) {
            UnknownBenefit data = new UnknownBenefit();
            return data;
        }

        @Override
        public UnknownBenefit[] newArray(int size) {
            return new UnknownBenefit[size];
        }
    };

    private PaperParcelUnknownBenefit() {
    }

    static void writeToParcel(@NonNull UnknownBenefit value, @NonNull Parcel dest, int flags) {
    }
}
