/*
 * Round-trips a SalaryValue through a Parcel as two slots: the label string, then the int value.
 * CREATOR rebuilds the object by passing both to the constructor. The constructor call is the only
 * way values get in, because nothing is set by field.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels SalaryValue: its constructor parameters in order. Reads and writes must keep the same order.
 */
final class PaperParcelSalaryValue {
    @NonNull
    static final Parcelable.Creator<SalaryValue> CREATOR = new Parcelable.Creator<SalaryValue>() {
        @Override
        public SalaryValue createFromParcel(Parcel source) {
            String label = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            int value = source.readInt();
            return new SalaryValue(label, value);
        }

        @Override
        public SalaryValue[] newArray(int size) {
            return new SalaryValue[size];
        }
    };

    private PaperParcelSalaryValue() {
    }

    static void writeToParcel(@NonNull SalaryValue value, @NonNull Parcel dest, int flags) {
        // The label goes first, via the string adapter, which also carries a null label.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
        dest.writeInt(value.getValue());
    }
}
