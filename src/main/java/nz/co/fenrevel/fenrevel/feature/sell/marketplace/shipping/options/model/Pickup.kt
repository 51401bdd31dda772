/*
 * Parcelable pickup state holding the toggle, the AllowPickups type and a location. writeToParcel
 * and createFromParcel must handle these fields in the same fixed order, because a Parcel stores
 * no field names.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation

data class Pickup(
    val isPickupToggled: Boolean,
    val pickupType: AllowPickups,
    val pickupLocation: PickupLocation
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPickupToggled) 1 else 0)
        dest.writeString(pickupType.name)
        // The location appends its own fields after the type name, so the reader must read it last
        // through PickupLocation.CREATOR.
        pickupLocation.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pickup> {
            override fun createFromParcel(parcel: Parcel): Pickup {
                // Arguments are read in write order. Any nonzero int counts as true, and valueOf
                // throws if the stored name is not an AllowPickups constant.
                return Pickup(
                    parcel.readInt() != 0,
                    AllowPickups.valueOf(parcel.readString()!!),
                    PickupLocation.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Pickup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
