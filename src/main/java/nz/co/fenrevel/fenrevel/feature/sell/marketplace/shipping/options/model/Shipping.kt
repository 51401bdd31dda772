/*
 * Parcelable shipping state holding availability, the offered option types, optional courier and
 * custom counts, the current type and an optional previous type. writeToParcel and
 * CREATOR.createFromParcel must agree on the exact field order, because a Parcel stores no field
 * names. Enums are stored as their name strings. The list is stored as a size followed by the
 * names. Each nullable field is stored as an int flag, followed by the value only when the flag is
 * 1.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import android.os.Parcel
import android.os.Parcelable

data class Shipping(
    val isAvailable: Boolean,
    val shippingOptionTypes: List<ShippingOptionType>,
    val courierResultCount: Int? = null,
    val customOptionsCount: Int? = null,
    val currentShippingOptionType: ShippingOptionType,
    val previousShippingOptionType: ShippingOptionType? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)
        // The size prefix tells the reader how many names follow. An empty list writes only 0.
        dest.writeInt(shippingOptionTypes.size)
        for (value in shippingOptionTypes) {
            dest.writeString(value.name)
        }
        // Null flag: write 1 and then the value, or 0 on its own. For example, courierResultCount
        // 3 writes 1 and then 3, while null writes only 0, so the reader must check the flag
        // before reading a value.
        if (courierResultCount != null) {
            dest.writeInt(1) // true
            dest.writeInt(courierResultCount)
        } else {
            dest.writeInt(0) // false
        }
        if (customOptionsCount != null) {
            dest.writeInt(1) // true
            dest.writeInt(customOptionsCount)
        } else {
            dest.writeInt(0) // false
        }
        dest.writeString(currentShippingOptionType.name)
        if (previousShippingOptionType != null) {
            dest.writeInt(1) // true
            dest.writeString(previousShippingOptionType.name)
        } else {
            dest.writeInt(0) // false
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shipping> {
            override fun createFromParcel(parcel: Parcel): Shipping {
                val isAvailable = parcel.readInt() != 0
                val size = parcel.readInt()
                // The list is preallocated to the written size, and the loop reads exactly that
                // many names. Each name must be a ShippingOptionType constant or valueOf throws.
                val shippingOptionTypes = ArrayList<ShippingOptionType>(size)
                for (i in 0 until size) {
                    shippingOptionTypes.add(ShippingOptionType.valueOf(parcel.readString()!!))
                }
                val courierResultCount = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                val customOptionsCount = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                val currentShippingOptionType = ShippingOptionType.valueOf(parcel.readString()!!)
                // previousShippingOptionType is written after the current type, so it is read
                // last. A 0 flag means no string follows.
                val previousShippingOptionType = if (parcel.readInt() != 0) {
                    ShippingOptionType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
                return Shipping(
                    isAvailable,
                    shippingOptionTypes,
                    courierResultCount,
                    customOptionsCount,
                    currentShippingOptionType,
                    previousShippingOptionType
                )
            }

            override fun newArray(size: Int): Array<Shipping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
