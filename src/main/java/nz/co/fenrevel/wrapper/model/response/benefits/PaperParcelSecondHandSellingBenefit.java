/*
 * Writes a SecondHandSellingBenefit as three ints and rebuilds it from them, in the same order,
 * through its constructor.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcels SecondHandSellingBenefit: unlimited, quota, quota remaining, in that order.
 */
final class PaperParcelSecondHandSellingBenefit {
    @NonNull
    static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = new Parcelable.Creator<SecondHandSellingBenefit>() {
        @Override
        public SecondHandSellingBenefit createFromParcel(Parcel source) {
            // Only 1 reads as unlimited; 0 or any other int reads as limited, and writeToParcel
            // writes only 1 or 0.
            boolean isUnlimited = source.readInt() == 1;
            // The read order must match writeToParcel: both values are ints, so swapping quota and
            // quotaRemaining here would silently swap the two values.
            int quota = source.readInt();
            int quotaRemaining = source.readInt();
            return new SecondHandSellingBenefit(isUnlimited, quota, quotaRemaining);
        }

        @Override
        public SecondHandSellingBenefit[] newArray(int size) {
            return new SecondHandSellingBenefit[size];
        }
    };

    private PaperParcelSecondHandSellingBenefit() {
    }

    static void writeToParcel(@NonNull SecondHandSellingBenefit value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.isUnlimited() ? 1 : 0);
        dest.writeInt(value.getQuota());
        dest.writeInt(value.getQuotaRemaining());
    }
}
