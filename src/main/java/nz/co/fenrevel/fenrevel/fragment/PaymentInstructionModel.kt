/*
 * Carries the text and amounts for one purchase's payment instructions, and passes them between
 * Android components as a Parcelable. The companion's map builds an instance from a listing's
 * sale, and CREATOR rebuilds one from a parcel. writeToParcel and createFromParcel must keep the
 * same field order. Each nullable double is preceded by an int flag: 1 means a value follows, 0
 * means null.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.paymentMethod
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
data class PaymentInstructionModel

constructor(
    val paymentInstruction: String? = null,
    val sellerEmail: String,
    val listingTitle: String,
    val purchaseId: String,
    val qty: Int = 1,
    val price: Double = 0.0,
    val subTotalPrice: Double? = 0.0,
    val totalShippingPrice: Double = 0.0,
    val totalSalePrice: Double = 0.0,
    val paymentOptions: String,
    val reference: String,
    private val paymentMethod: String = "",
    val buyerFeePrice: Double? = null,
    val buyerFeeName: String? = null,
    val buyerFeeLearnMore: LearnMore? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInstructionModel> {
            // Reads fields in exactly the order writeToParcel writes them. Strings asserted with
            // !! throw if the parcel holds null in their slot.
            override fun createFromParcel(parcel: Parcel): PaymentInstructionModel =
                PaymentInstructionModel(
                    paymentInstruction = parcel.readString(),
                    sellerEmail = parcel.readString()!!,
                    listingTitle = parcel.readString()!!,
                    purchaseId = parcel.readString()!!,
                    qty = parcel.readInt(),
                    price = parcel.readDouble(),
                    subTotalPrice = when (parcel.readInt()) {
                        // A flag of 0 means the writer had null and no double follows. For
                        // example, flag 1 followed by 12.5 gives subTotalPrice 12.5.
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    totalShippingPrice = parcel.readDouble(),
                    totalSalePrice = parcel.readDouble(),
                    paymentOptions = parcel.readString()!!,
                    reference = parcel.readString()!!,
                    paymentMethod = parcel.readString()!!,
                    buyerFeePrice = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readDouble()
                    },
                    buyerFeeName = parcel.readString(),
                    buyerFeeLearnMore = parcel.readParcelable(PaymentInstructionModel::class.java.classLoader))

            // Required by Parcelable.Creator so the platform can allocate typed arrays of this
            // model.
            override fun newArray(size: Int): Array<PaymentInstructionModel?> = arrayOfNulls(size)
        }

        /**
         * Returns null when the listing has no sale for purchaseId. Seller email, title and
         * payment options come from the listing, and the rest comes from the sale.
         */
        fun map(listing: Listing, purchaseId: String): PaymentInstructionModel? = listing.getSale(purchaseId)?.let { sale ->
            val buyerFeeSale = sale.buyerFeeSale
            // buyerFeePrice prefers the buyer-fee sale's price when that object exists and
            // otherwise falls back to the sale's own price. The fee name and learn-more link come
            // only from buyerFeeSale, so they are null without it.
            PaymentInstructionModel(
                paymentInstruction = sale.paymentInstructions,
                sellerEmail = listing.member.email,
                listingTitle = listing.title,
                purchaseId = sale.purchaseId,
                qty = sale.quantitySold,
                price = sale.price,
                subTotalPrice = sale.subtotalPrice,
                totalShippingPrice = sale.totalShippingPrice,
                totalSalePrice = sale.totalSalePrice,
                paymentOptions = listing.paymentOptions,
                reference = sale.referenceNumber,
                paymentMethod = sale.paymentMethod,
                buyerFeePrice = if (buyerFeeSale != null) buyerFeeSale.buyerFeePrice else sale.buyerFeePrice,
                buyerFeeName = buyerFeeSale?.buyerFeeName,
                buyerFeeLearnMore = buyerFeeSale?.learnMore,
            )
        }
    }

    override fun describeContents(): Int {
        // Zero declares no special objects, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentInstruction)
        dest.writeString(sellerEmail)
        dest.writeString(listingTitle)
        dest.writeString(purchaseId)
        dest.writeInt(qty)
        dest.writeDouble(price)
        // subTotalPrice defaults to 0.0 but may still be null, so the flag is always written
        // before any double.
        subTotalPrice.let { nonNullValue ->
            if (nonNullValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(nonNullValue)
            }
        }
        dest.writeDouble(totalShippingPrice)
        dest.writeDouble(totalSalePrice)
        dest.writeString(paymentOptions)
        dest.writeString(reference)
        dest.writeString(paymentMethod)
        // Uses the same 1/0 flag scheme as subTotalPrice, expressed with the elvis operator.
        buyerFeePrice?.let { nonNullValue ->
            dest.writeInt(1)
            dest.writeDouble(nonNullValue)
        } ?: dest.writeInt(0)
        dest.writeString(buyerFeeName)
        // Written last so createFromParcel reads it last, using this class's class loader.
        dest.writeParcelable(buyerFeeLearnMore, flags)
    }
}
