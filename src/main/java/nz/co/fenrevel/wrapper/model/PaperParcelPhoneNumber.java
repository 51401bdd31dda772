/*
 * Carries a PhoneNumber through an Android Parcel as two strings, prefix then number. It rebuilds
 * the object by passing both values to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels PhoneNumber: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelPhoneNumber {
    @NonNull
    static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel source) {
            // Both values are read into locals first because the constructor takes them together.
            // Reading number before prefix would swap them without any error, since both are
            // strings.
            String prefix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String number = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new PhoneNumber(prefix, number);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    private PaperParcelPhoneNumber() {
    }

    static void writeToParcel(@NonNull PhoneNumber value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrefix(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumber(), dest, flags);
    }
}
