/*
 * Holds the current purchase selections and parcels them by hand. writeToParcel and the CREATOR
 * below must handle the six fields in the same order and format, or every field read after a
 * mismatch comes back shifted.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

data class Selection(
    val shippingOption: ListingShippingOption?,
    val paymentMethod: PaymentMethod?,
    val cachedPingPaymentMethod: PaymentMethod?,
    val quantity: Int = 1,
    val deliveryAddress: DeliveryAddress? = null,
    val hasPhoneNumber: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shippingOption, flags)

        // PaymentMethod writes itself inline rather than as a tagged Parcelable, so a 0/1 marker
        // tells the reader whether a method follows; null writes only the 0.
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }

        if (cachedPingPaymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cachedPingPaymentMethod.writeToParcel(parcel, flags)
        }

        parcel.writeInt(quantity)

        parcel.writeParcelable(deliveryAddress, flags)
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasPhoneNumber) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Selection> = object : Parcelable.Creator<Selection> {
            // Reads fields in write order: a marker of 0 yields null without consuming more data,
            // and any other marker hands off to PaymentMethod.CREATOR.
            override fun createFromParcel(parcel: Parcel) = Selection(
                parcel.readParcelable(Selection::class.java.classLoader),
                if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readParcelable(Selection::class.java.classLoader),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Selection>(size)
        }

        /**
         * Selection with no shipping, payment or cached method, quantity 1, no address and no
         * phone number.
         */
        val NONE = Selection(null, null, null, 1)
    }
}
