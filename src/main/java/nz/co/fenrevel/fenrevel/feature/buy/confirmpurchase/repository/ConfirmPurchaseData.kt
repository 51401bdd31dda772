/*
 * Holds what the confirm-purchase step needs about a listing, its sale, addresses, funding options
 * and phone details, and moves it between Android components as a parcel. writeToParcel and
 * createFromParcel encode the fields in one fixed order. Nullable collections and nested objects
 * are preceded by a 1 or 0 presence flag. Any field that is added or reordered must be changed in
 * both places.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.model.FundSourceMetadata
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale

@Instrumented
data class ConfirmPurchaseData(
    val listing: Listing,
    val sale: Sale? = null,
    val addresses: Addresses? = null,
    val fundSources: FundSources? = null,
    val paymentMethods: List<PaymentMethod>? = null,
    val minimumAmountForPassword: Double = 0.00,
    val quantityAvailable: Int,
    val fundSourceMetadata: List<FundSourceMetadata> = emptyList(),
    val phoneNumberRequired: Boolean = false,
    val defaultDeliveryAddressId: String? = null,
    private val phoneNumber: String? = null,
) : Parcelable {
    /**
     * Prints only the listing title rather than the whole listing, and leaves out the sale,
     * payment methods and phone fields.
     */
    override fun toString() =
        "ConfirmPurchaseData(listing=${listing.title}, addresses=$addresses, fundSources=$fundSources, " +
            "minimumAmountForPassword=$minimumAmountForPassword, " +
            "quantityAvailable=$quantityAvailable, " +
            "fundSourceMetaData=$fundSourceMetadata)"

    companion object CREATOR : Parcelable.Creator<ConfirmPurchaseData> {
        override fun createFromParcel(parcel: Parcel) = ConfirmPurchaseData(
            listing = parcel.readParcelable<Listing>(ConfirmPurchaseData::class.java.classLoader)!!,
            sale = parcel.readParcelable<Sale>(ConfirmPurchaseData::class.java.classLoader),
            addresses = if (parcel.readInt() == 0) {
                null
            } else {
                // Addresses is written inline by its own writeToParcel with no class header, so it
                // is read by calling its creator directly rather than through readParcelable.
                Addresses.createFromParcel(parcel)
            },
            fundSources = parcel.readParcelable<FundSources>(ConfirmPurchaseData::class.java.classLoader),
            paymentMethods = if (parcel.readInt() == 0) {
                null
            } else {
                // Two payment methods are written as 1, then 2, then two inline bodies, while a
                // null list is a lone 0.
                MutableList(parcel.readInt()) { PaymentMethod.CREATOR.createFromParcel(parcel) }
            },
            minimumAmountForPassword = parcel.readDouble(),
            quantityAvailable = parcel.readInt(),
            fundSourceMetadata = MutableList(parcel.readInt()) { parcel.readParcelable<FundSourceMetadata>(ConfirmPurchaseData::class.java.classLoader)!! },
            phoneNumberRequired = parcel.readInt() != 0,
            defaultDeliveryAddressId = parcel.readString(),
            phoneNumber = parcel.readString(),
        )

        override fun newArray(size: Int): Array<ConfirmPurchaseData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(listing, flags)
        dest.writeParcelable(sale, flags)
        addresses?.let {
            dest.writeInt(1)
            addresses.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeParcelable(fundSources, flags)
        paymentMethods?.let {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            paymentMethods.forEach { method ->
                method.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeDouble(minimumAmountForPassword)
        dest.writeInt(quantityAvailable)
        dest.writeInt(fundSourceMetadata.size)
        fundSourceMetadata.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(if (phoneNumberRequired) 1 else 0)
        dest.writeString(defaultDeliveryAddressId)
        dest.writeString(phoneNumber)
    }
}
