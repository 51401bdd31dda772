/*
 * Lets a pickup location, a text value with an integer id, pass through an Android Parcel:
 * writeToParcel writes the string then the int, and the Creator reads them back in that same
 * order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import android.os.Parcel
import android.os.Parcelable

data class PickupLocation(
    val value: String,
    val id: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(id)
    }

    class Creator : Parcelable.Creator<PickupLocation> {
        /**
         * The !! throws if the string read back is null.
         */
        override fun createFromParcel(`in`: Parcel): PickupLocation = PickupLocation(
            `in`.readString()!!,
            `in`.readInt()
        )

        override fun newArray(size: Int): Array<PickupLocation?> = arrayOfNulls(size)
    }

    companion object {
        val NONE = PickupLocation("", -1)
        @JvmField
        val CREATOR: Parcelable.Creator<PickupLocation> = Creator()
    }
}
