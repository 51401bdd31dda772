/*
 * Converts an HourlyRateValue to and from a Parcel through its constructor, not by field access.
 * writeToParcel emits the label through the library's string adapter and then the int from
 * getValue. CREATOR reads both back and passes them to the constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels HourlyRateValue: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelHourlyRateValue {
    @NonNull
    static final Parcelable.Creator<HourlyRateValue> CREATOR = new Parcelable.Creator<HourlyRateValue>() {
        @Override
        public HourlyRateValue createFromParcel(Parcel source) {
            String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Second slot, because the int follows the label on the write side.
            int value = source.readInt();
            return new HourlyRateValue(label, value);
        }

        @Override
        public HourlyRateValue[] newArray(int size) {
            return new HourlyRateValue[size];
        }
    };

    private PaperParcelHourlyRateValue() {
    }

    static void writeToParcel(@NonNull HourlyRateValue value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
        dest.writeInt(value.getValue());
    }
}
