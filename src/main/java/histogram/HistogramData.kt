/*
 * Holds histogram bar values, an optional selected range and a maximum value, and moves them
 * through an Android Parcel. writeToParcel writes the value count, each value as a Serializable, a
 * 1/0 presence flag before each optional bound, and then maxValue. HistogramDataCreator reads the
 * same fields in the same order, so the writer and the reader must always change together.
 */
package histogram

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class HistogramData(
    val values: List<Number>,
    val selectedFrom: Int?,
    val selectedTo: Int?,
    val maxValue: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistogramData> = HistogramDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        // Each Number is written as a Serializable, which is why the reader casts every item back
        // to Number.
        values.forEach { dest.writeSerializable(it) }
        // The flag goes before the bound so a null can be told apart from any stored int,
        // including 0.
        if (selectedFrom != null) {
            dest.writeInt(1)
            dest.writeInt(selectedFrom)
        } else {
            dest.writeInt(0)
        }
        if (selectedTo != null) {
            dest.writeInt(1)
            dest.writeInt(selectedTo)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(maxValue)
    }


    @Instrumented
    class HistogramDataCreator : Parcelable.Creator<HistogramData> {
        override fun createFromParcel(parcel: Parcel): HistogramData = with(parcel) {
            val size = readInt()
            val values = ArrayList<Number>(size).apply {
                repeat(size) {
                    add(readSerializable() as Number)
                }
            }
            // Kotlin evaluates arguments in the order they are written, so these reads consume the
            // parcel in the same order the writer produced it.
            HistogramData(
                values = values,
                selectedFrom = if (readInt() != 0) readInt() else null,
                selectedTo = if (readInt() != 0) readInt() else null,
                maxValue = readInt()
            )
        }

        override fun newArray(size: Int): Array<HistogramData?> = arrayOfNulls(size)
    }
}
