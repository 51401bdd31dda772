/*
 * Holds a listing's deferred-payment terms, built from wrapper DeferredPaymentDetails by
 * createDeferredPayment, and checks a price against its optional bounds through isEligible.
 * Because it is Parcelable, writeToParcel and CREATOR must keep the same field order. Each
 * nullable bound is preceded by an int flag so the reader knows whether a double follows.
 */
package nz.co.fenrevel.fenrevel.feature.listing.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails
import nz.co.fenrevel.wrapper.model.PaymentProvider

data class DeferredPayment(
        val paymentProvider: PaymentProvider,
        val numberOfPayments: Int,
        val paymentInterval: String,
        private val minimumTransactionValue: Double?,
        private val maximumTransactionValue: Double?
) : Parcelable {

    /**
     * The range is inclusive, and a null bound falls back to Double.MIN_VALUE or Double.MAX_VALUE.
     * For example, min 50.0 and max 1000.0 accept 50.0 and 1000.0 but reject 1000.01.
     */
    fun isEligible(totalPrice: Double): Boolean =
            totalPrice in (minimumTransactionValue ?: Double.MIN_VALUE)..(maximumTransactionValue
                ?: Double.MAX_VALUE)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The provider enum is stored by its constant name and rebuilt with valueOf, so
            // renaming a constant breaks reading.
            writeString(paymentProvider.name)
            writeInt(numberOfPayments)
            writeString(paymentInterval)

            // Flag 0 means null and no double follows; flag 1 means a double follows.
            if (minimumTransactionValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minimumTransactionValue)
            }

            if (maximumTransactionValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maximumTransactionValue)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeferredPayment> {
            override fun createFromParcel(parcel: Parcel) = DeferredPayment(
                    PaymentProvider.valueOf(parcel.readString()),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<DeferredPayment?> = arrayOfNulls(size)
        }

        /**
         * Returns null for null details, and the two bounds are taken from the nested eligibility
         * object.
         */
        fun createDeferredPayment(defferedPaymentDetails: DeferredPaymentDetails?): DeferredPayment? {
            return defferedPaymentDetails?.let {
                DeferredPayment(
                        it.paymentProvider,
                        it.numberOfPayments,
                        it.paymentInterval,
                        it.eligibility.minimumTransactionValue,
                        it.eligibility.maximumTransactionValue
                )
            }
        }
    }
}
