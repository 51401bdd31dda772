/*
 * Parcels an UnknownBenefit as nothing at all: writeToParcel writes no bytes, and CREATOR builds a
 * fresh instance without reading.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcels UnknownBenefit, which has no fields.
 */
final class PaperParcelUnknownBenefit {
    @NonNull
    static final Parcelable.Creator<UnknownBenefit> CREATOR = new Parcelable.Creator<UnknownBenefit>() {
        @Override
        public UnknownBenefit createFromParcel(Parcel source) {
            // Reading nothing here matches writing nothing, so the parcel position after this
            // benefit is where it was before it.
            return new UnknownBenefit();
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
