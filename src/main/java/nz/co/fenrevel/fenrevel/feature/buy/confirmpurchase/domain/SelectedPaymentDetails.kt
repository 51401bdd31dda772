/*
 * Records the chosen payment option, an optional fund source and whether to use the balance, and
 * parcels them between Android components. The companion factories build instances, and two flags
 * classify the option.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

data class SelectedPaymentDetails(
    val paymentOption: PaymentOption,
    val fundSource: FundSource? = null,
    val usePingBalance: Boolean = false
) : Parcelable {
    /**
     * Exactly one of isBuyerProtected and isPayByOtherMeans is true: PING and AFTERPAY are
     * protected, and every other option pays by other means.
     */
    val isBuyerProtected: Boolean
        get() = paymentOption == PaymentOption.PING || paymentOption == PaymentOption.AFTERPAY

    val isPayByOtherMeans: Boolean
        get() = paymentOption != PaymentOption.PING && paymentOption != PaymentOption.AFTERPAY

    /**
     * The option is stored by enum name, so valueOf throws if the name matches no constant; the
     * boolean is stored as 1 or 0.
     */
    private constructor(parcel: Parcel) : this(
        PaymentOption.valueOf(parcel.readString()),
        parcel.readParcelable(SelectedPaymentDetails::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentOption.name)
        parcel.writeParcelable(fundSource, flags)
        parcel.writeInt(if (usePingBalance) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SelectedPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): SelectedPaymentDetails {
            return SelectedPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<SelectedPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPaymentDetails> = Creator()

        fun fromPaymentOption(paymentOption: PaymentOption) = SelectedPaymentDetails(paymentOption)

        fun fromPaymentOption(paymentOption: PaymentOption, fundSource: FundSource?, pingBalance: Boolean) =
            SelectedPaymentDetails(paymentOption, fundSource, pingBalance)

        /**
         * Always sets the option to PING.
         */
        fun fromExistingFundSource(pingBalance: Boolean, fundSource: FundSource?) =
            SelectedPaymentDetails(PaymentOption.PING, fundSource, pingBalance)
    }
}
