/*
 * Holds the mutable text, amounts and flags that a payment method view renders, and makes them
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel form one fixed sequence: strings
 * first, then the optional PingBalance, then booleans and the top-up amount. Adding, removing or
 * reordering a field means changing both sides together, or every later value is read from the
 * wrong slot.
 */
package nz.co.fenrevel.presenter.buy

import android.os.Parcel
import android.os.Parcelable

/**
 * View state holding data to update text, visibility etc for views
 */
data class PaymentMethodViewState(
        var mainText: String? = null,
        var extraText: String? = null,
        var logoUrl: String? = null,
        var cardBankAmountText: String? = null,
        var balanceAmountText: String? = null,
        var pingBalanceText: PingBalance? = null,
        var pingBalanceErrorTextEnabled: Boolean = false,
        var isNewPaymentMethod: Boolean = false,
        var isUsingPingBalance: Boolean = false,
        var isPingBalanceNegative: Boolean = false,
        var balanceTopUpAmount: Double = 0.0,
        var isUsingMultiplePaymentMethods: Boolean = false,
        var hasCardOrBankPaymentMethod: Boolean = true,
        var isSelected: Boolean = false,
        var displayNegativePingBalance: Boolean = true
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainText)
        dest.writeString(extraText)
        dest.writeString(logoUrl)
        dest.writeString(cardBankAmountText)
        dest.writeString(balanceAmountText)
        // A 0/1 presence marker comes before the nested PingBalance, because a null cannot be
        // written inline; the reader checks this marker before calling PingBalance.CREATOR.
        if (pingBalanceText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pingBalanceText!!.writeToParcel(dest, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (pingBalanceErrorTextEnabled) 1 else 0)
        dest.writeInt(if (isNewPaymentMethod) 1 else 0)
        dest.writeInt(if (isUsingPingBalance) 1 else 0)
        dest.writeInt(if (isPingBalanceNegative) 1 else 0)
        // This double sits between the boolean ints, so the reader must call readDouble at exactly
        // this point.
        dest.writeDouble(balanceTopUpAmount)
        dest.writeInt(if (isUsingMultiplePaymentMethods) 1 else 0)
        dest.writeInt(if (hasCardOrBankPaymentMethod) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (displayNegativePingBalance) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodViewState> =
                object : Parcelable.Creator<PaymentMethodViewState> {
                    // The arguments follow constructor parameter order, which matches the write
                    // order in writeToParcel.
                    override fun createFromParcel(source: Parcel): PaymentMethodViewState {
                        return PaymentMethodViewState(
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                if (source.readInt() == 0) null else
                                    PingBalance.CREATOR.createFromParcel(source),
                                source.readInt() != 0,
                                source.readInt() != 0,
                                source.readInt() != 0,
                                source.readInt() != 0,
                                source.readDouble(),
                                source.readInt() != 0,
                                source.readInt() != 0,
                                source.readInt() != 0,
                                source.readInt() != 0
                        )
                    }

                    // Returns a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<PaymentMethodViewState?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
