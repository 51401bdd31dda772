/*
 * Holds the type and amount of a tax, both nullable, read from JSON and parcelled by hand with a
 * presence int before each present value.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.TaxType

/**
 * A tax included in a shipping price.
 */
@Instrumented
data class TaxRate @JsonCreator constructor(
    @JsonProperty("Type") val type: TaxType?,
    @JsonProperty("Amount") val amount: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum goes out by constant name; the reader rebuilds it with TaxType.valueOf,
            // which needs that exact name.
            dest.writeString(type.name)
        }
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxRate> = object : Parcelable.Creator<TaxRate> {
            // Reads in write order: marker then name, then marker then double; with type absent
            // and amount 1.5, the parcel holds 0, 1, 1.5.
            override fun createFromParcel(parcel: Parcel) = TaxRate(
                type = if (parcel.readInt() == 0) null else TaxType.valueOf(parcel.readString()!!),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<TaxRate>(size)
        }
    }
}
