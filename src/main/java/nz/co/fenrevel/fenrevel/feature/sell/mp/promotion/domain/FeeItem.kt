/*
 * Holds one fee line, made of a numeric type, a description and an amount, with value equality. It
 * round-trips through a Parcel via its Creator, which reads int, string, then double in the order
 * writeToParcel writes them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FeeItem(val type: Int, val description: String, val fees: Double) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeItem) return false

        if (type != other.type) return false
        if (description != other.description) return false
        // Double.compareTo is used, so NaN equals NaN and 0.0 differs from -0.0, which matches
        // Double.hashCode below.
        if (fees.compareTo(other.fees) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + fees.hashCode()
        return result
    }

    override fun toString(): String = "FeeItem(type=$type, description=$description, fees=$fees)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(description)
        dest.writeDouble(fees)
    }

    @Instrumented
    class Creator : Parcelable.Creator<FeeItem> {
        override fun createFromParcel(parcel: Parcel): FeeItem = parcel.run {
            // description is non-null, so a null string read here throws a NullPointerException
            // instead of building an invalid FeeItem.
            FeeItem(readInt(), readString()!!, readDouble())
        }

        override fun newArray(size: Int): Array<FeeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeItem> = Creator()
    }
}
