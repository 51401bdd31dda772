/*
 * Holds a price total's numeric amount, currency, label, display text and optional subtitle. It
 * parcels them as a double, three nullable strings and a flag-guarded subtitle.
 */
package nz.co.fenrevel.koru.common.models.price

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceTotal(
    val amount: Double,
    private val currency: String?,
    val label: String?,
    val display: String?,
    val subtitle: Subtitle? = null
) : Parcelable {
    /**
     * The double is read first because it was written first; a null subtitle is stored as a single
     * 0.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcelableCreator<Subtitle>().createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(label)
        parcel.writeString(display)
        // A leading 0/1 marks whether the subtitle follows
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceTotal> {
        override fun createFromParcel(parcel: Parcel): PriceTotal {
            return PriceTotal(parcel)
        }

        override fun newArray(size: Int): Array<PriceTotal?> {
            return arrayOfNulls(size)
        }
    }

}
