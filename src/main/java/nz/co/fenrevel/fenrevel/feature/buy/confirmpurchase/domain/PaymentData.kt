/*
 * Holds the delivery and payment choices for confirming a purchase, and parcels them so they can
 * pass between Android components. The constructor derives a default delivery address, and two
 * query methods pick a default fund source and test for a positive balance. writeToParcel and the
 * private Parcel constructor must keep the same field order, and each nullable list is preceded by
 * a presence flag.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.BankAccountStatus
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.FundSourceMetadata
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * If defaultDeliveryAddress is not passed, it falls back to savedAddress, then to the first
 * delivery address, then to null; with savedAddress null and addresses A and B, the default is A.
 */
data class PaymentData(
    private val deliveryAddresses: List<DeliveryAddress>?,
    val savedAddress: DeliveryAddress?,
    val fundSources: FundSources? = null,
    private val creditCards: List<FundSourceMetadata>? = null,
    private val minimumAmountForPassword: Double = 0.0,
    private val quantityAvailable: Int = 1,
    private val paymentStatusResponse: PaymentStatusResponse? = null,
    val defaultDeliveryAddress: DeliveryAddress? = savedAddress ?: deliveryAddresses?.firstOrNull()
) : Parcelable {
    /**
     * Returns the first fund source whose verification status is neither ENABLED nor
     * VERIFICATION_REQUIRED, or null when fundSources, its list or any match is absent.
     */
    fun defaultFundSource(): FundSource? {
        return fundSources?.let {
            it.fundSources?.firstOrNull {
                it.verificationStatus != BankAccountStatus.ENABLED &&
                    it.verificationStatus != BankAccountStatus.VERIFICATION_REQUIRED
            }
        }
    }

    /**
     * Gives false when fundSources is null, and also for a balance of exactly 0.0.
     */
    fun hasPingBalance(): Boolean {
        return fundSources?.let {
            it.availableBalance > 0.0
        } ?: false
    }

    /**
     * Covers only the address list, fund sources, cards, password threshold and quantity.
     */
    override fun toString(): String =
        " addresses=$deliveryAddresses, " +
            "fundSources=$fundSources, " +
            "creditCards=$creditCards, " +
            "minimumAmountForPassword=$minimumAmountForPassword)" +
            "quantityAvailable=$quantityAvailable"

    /**
     * Reads in exactly the order writeToParcel writes, because a Parcel stores no field names and
     * any reordering shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.let {
            // A 0 flag means the list was null; otherwise a size and that many items follow, so an
            // empty list comes back empty.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                val list = ArrayList<DeliveryAddress>(size)
                for (i in 0 until size) {
                    list.add(it.readParcelable(PaymentData::class.java.classLoader))
                }

                list
            }
        },
        parcel.readParcelable(PaymentData::class.java.classLoader),
        parcel.readParcelable(PaymentData::class.java.classLoader),
        parcel.let {
            if (it.readInt() != 0) {
                val size = it.readInt()
                val list = ArrayList<FundSourceMetadata>(size)
                for (i in 0 until size) {
                    list.add(it.readParcelable(PaymentData::class.java.classLoader))
                }

                list
            } else {
                null
            }
        },
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readParcelable(PaymentData::class.java.classLoader),
        parcel.readParcelable(PaymentData::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two addresses write 1, then 2, then both items; a null list writes only 0.
        deliveryAddresses?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(savedAddress, flags)
        parcel.writeParcelable(fundSources, flags)

        creditCards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeDouble(minimumAmountForPassword)
        parcel.writeInt(quantityAvailable)
        parcel.writeParcelable(paymentStatusResponse, flags)
        // Written explicitly so the restored object keeps this value instead of deriving it again.
        parcel.writeParcelable(defaultDeliveryAddress, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
