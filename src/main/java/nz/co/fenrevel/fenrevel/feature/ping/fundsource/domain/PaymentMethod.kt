/*
 * Describes how a payment is funded: from the ping balance, from an existing fund source, through
 * a deferred option, or by other means. Factory functions build each combination.
 * fromPaymentDetails maps a selected PaymentOption onto one of those factories. Parcelable support
 * is written by hand, so writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.SelectedPaymentDetails
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * Domain equivalent of PaymentMethodViewState
 */
data class PaymentMethod(
    val isPing: Boolean = false,
    val isDeferred: Boolean = false,
    val usePingBalance: Boolean = false,
    val isNewFundSource: Boolean = false,
    val fundSource: FundSource? = null
) : Parcelable {

    /**
     * This is true whenever no balance is used and no fund source is set. That includes
     * deferred(), which leaves both unset.
     */
    val isPayByOtherMeans: Boolean
        get() = usePingBalance.not() && fundSource == null

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, in the exact order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPing) 1 else 0)
        dest.writeInt(if (isDeferred) 1 else 0)
        dest.writeInt(if (usePingBalance) 1 else 0)
        dest.writeInt(if (isNewFundSource) 1 else 0)
        dest.writeParcelable(fundSource, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()

        fun pingBalance() = PaymentMethod(isPing = true, usePingBalance = true)

        fun deferred() = PaymentMethod(isDeferred = true)

        @JvmStatic
        fun fromExistingFundSource(
            usePingBalance: Boolean,
            fundSource: FundSource?
        ) = PaymentMethod(isPing = true, usePingBalance = usePingBalance, fundSource = fundSource)

        fun fromPayByOtherMeans(): PaymentMethod = PaymentMethod()

        fun fromPaymentDetails(
            paymentDetails: SelectedPaymentDetails
        ) = when (paymentDetails.paymentOption) {
            // PING keeps isPing true even when fundSource is null.
            PaymentOption.PING -> fromExistingFundSource(
                usePingBalance = paymentDetails.usePingBalance,
                fundSource = paymentDetails.fundSource
            )

            // Any option other than PING or AFTERPAY falls back to the all-defaults
            // pay-by-other-means value.
            PaymentOption.AFTERPAY -> deferred()
            else -> fromPayByOtherMeans()
        }
    }

    class Creator : Parcelable.Creator<PaymentMethod> {

        /**
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): PaymentMethod = PaymentMethod(
            isPing = source.readInt() != 0,
            isDeferred = source.readInt() != 0,
            usePingBalance = source.readInt() != 0,
            isNewFundSource = source.readInt() != 0,
            fundSource = source.readParcelable(PaymentMethod::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
    }
}
