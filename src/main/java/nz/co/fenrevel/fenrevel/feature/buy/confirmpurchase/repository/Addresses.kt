/*
 * Bundles an optional list of delivery addresses with an optional saved address and carries them
 * across Android parcels. writeToParcel and createFromParcel must handle the fields in the same
 * order, because the parcel holds no field names.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
data class Addresses(
    val deliveryAddresses: List<DeliveryAddress>?,
    val savedAddress: DeliveryAddress?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Addresses> {
        override fun createFromParcel(parcel: Parcel) = Addresses(
            deliveryAddresses = if (parcel.readInt() == 0) {
                null
            } else {
                // A list of two addresses arrives as 1, then 2, then two parcelables. A null list
                // is a single 0, so the count is read only after a nonzero flag.
                MutableList(parcel.readInt()) { parcel.readParcelable<DeliveryAddress>(Addresses::class.java.classLoader)!! }
            },
            savedAddress = parcel.readParcelable<DeliveryAddress>(Addresses::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<Addresses?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        deliveryAddresses?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { address ->
                dest.writeParcelable(address, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeParcelable(savedAddress, flags)
    }
}
