package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels SecondHandSellingBenefit: every field in declaration order. Reads and writes must
 * keep the same order.
 */
final class PaperParcelSecondHandSellingBenefit {
    @NonNull
    static final Parcelable.Creator<SecondHandSellingBenefit> CREATOR = new Parcelable.Creator<SecondHandSellingBenefit>() {
        @Override
        public SecondHandSellingBenefit createFromParcel(Parcel source) {
            SecondHandSellingBenefit data = new SecondHandSellingBenefit();
            Utils.writeField(source.readInt() == 1, SecondHandSellingBenefit.class, data, "isUnlimited");
            Utils.writeField(source.readInt(), SecondHandSellingBenefit.class, data, "quota");
            Utils.writeField(source.readInt(), SecondHandSellingBenefit.class, data, "quotaRemaining");
            return data;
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
