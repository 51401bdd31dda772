/*
 * Pairs a PaymentOption enum with an optional name, built from a wrapper PaymentMethod and passed
 * between components as a Parcelable. The fields are written and read back in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.listing.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.offers.PaymentMethod
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

data class PaymentOptionMethod(
        val paymentOption: PaymentOption,
        private val name: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by constant name and restored with valueOf, so the stored name must
        // match an existing constant.
        parcel.writeString(paymentOption.name)
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOptionMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentOptionMethod {
                return PaymentOptionMethod(PaymentOption.valueOf(parcel.readString()), parcel.readString())
            }

            override fun newArray(size: Int): Array<PaymentOptionMethod?> = arrayOfNulls(size)
        }

        fun createPaymentOptionMethod(paymentMethod: PaymentMethod): PaymentOptionMethod {
            return PaymentOptionMethod(
                    paymentMethod.paymentOption,
                    paymentMethod.name
            )
        }
    }
}
