/*
 * Describes one shipping choice, filled by Jackson from JSON and passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel share one field order, so a change
 * on one side must be mirrored on the other. That order is the type name, optional price, method
 * string, optional shipping id, then an optional list of TaxRate values. Each TaxRate is written
 * and read through its own writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.offers.ShippingOption

/**
 * A shipping method.
 */

@Instrumented
data class ShippingMethod @JsonCreator constructor(

    /**
     * The type of shipping.
     */
    @field:JsonProperty("Type") @param:JsonProperty("Type") val type: ShippingOption,

    /**
     * The shipping price, if available.
     */
    @field:JsonProperty("Price") @param:JsonProperty("Price") val price: Double? = null,

    /**
     * The shipping method.
     */
    @field:JsonProperty("Method") @param:JsonProperty("Method") val method: String? = null,

    /**
     * The ID of the shipping method.
     */
    @field:JsonProperty("ShippingId") @param:JsonProperty("ShippingId") private val shippingId: Long? = null,

    @field:JsonProperty("TaxesIncluded") @param:JsonProperty("TaxesIncluded") private val taxesIncluded: List<TaxRate>? = null

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels by its constant name and is restored with ShippingOption.valueOf, which
        // throws if the name matches no constant.
        dest.writeString(type.name)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(method)
        if (shippingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(shippingId)
        }
        // Null and empty lists differ on the wire. Null writes only 0, and an empty list writes 1
        // then size 0. Two rates give 1, 2, then each rate's own fields.
        if (taxesIncluded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taxesIncluded.size)
            taxesIncluded.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod {
            // The !! holds because writeToParcel always writes type.name, as type is non-null.
            return ShippingMethod(
                ShippingOption.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) {
                    // The size is read once as the range bound. Each TaxRate is then rebuilt by
                    // TaxRate.CREATOR, which relies on it reading back what TaxRate.writeToParcel
                    // wrote.
                    val list = mutableListOf<TaxRate>()
                    (0 until parcel.readInt()).forEach { _ ->
                        list.add(TaxRate.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }

        /**
         * Returns an array of nulls for the framework to fill when unparcelling arrays of shipping
         * methods.
         */
        override fun newArray(size: Int): Array<ShippingMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethod> = Creator()
    }
}
