/*
 * Holds a Parcelable snapshot of a Listing with the fields a screen needs, built by
 * createBasicListing from a possibly null Listing. That factory flattens nested data into
 * constructor arguments: first photo URL, mapped payment options, a chosen shipping option and the
 * buyer fee. calculateTaxOffsetPrice and variantOptions derive values from the private tax list
 * and variant definition. writeToParcel and Creator.createFromParcel must handle the fields in
 * exactly the same order, with an int flag before each optional value that has no built-in null
 * handling.
 */
package nz.co.fenrevel.fenrevel.feature.listing.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.getBuyerFee
import nz.co.fenrevel.fenrevel.util.hasBidding
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.TaxInfo
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.wrapper.model.VariantDefinition
import nz.co.fenrevel.wrapper.model.VariantOption
import nz.co.fenrevel.fenrevel.util.isMarketplaceListing

/**
 * A basic representation of a Listing
 */
@Instrumented
data class BasicListing constructor(
    val listingId: String,
    val title: String,
    val photoUrl: String?,
    val category: String?,
    private val endDate: Date?,
    private val asAt: Date?,
    val hasPing: Boolean,
    private val taxesIncluded: List<TaxInfo>?,
    val isEligibleForBuyerProtection: Boolean,
    val buyNowPrice: Double,
    val isFlatShippingCharge: Boolean,
    val defferedPaymentDetails: DeferredPayment?,
    private val variantDefinition: VariantDefinition?,
    private val hasVarients: Boolean,
    val isLoyaltyEligible: Boolean?,
    val paymentOptions: List<PaymentOptionMethod>,
    val shippingOption: ListingShippingOption?,
    private val isOnWatchList: Boolean,
    val isAuctionAvailable: Boolean,
    val isMarketplaceListing: Boolean,
    val buyerFeeName: String?,
    private val buyerFeeAmount: Double?,
    val buyerFeeInfo: BuyerFeeInfo?
) : Parcelable {

    /**
     * Takes the options of the first variant whose listingId equals this listing's id; with no
     * definition, no variants or no matching variant it yields an empty list rather than null.
     */
    val variantOptions: List<VariantOption>
        get() = variantDefinition?.variants
            ?.filter { it.listingId == listingId }
            ?.firstOrNull()?.options
            ?: listOf()

    companion object {

        // @JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
        // looks for the creator.
        @JvmField
        val CREATOR: Parcelable.Creator<BasicListing> = Creator()

        // Returns null only when listing is null; otherwise every field comes from the listing,
        // some through helpers.
        fun createBasicListing(listing: Listing?): BasicListing? {
            return listing?.run {
                // A null or empty photos list gives a null photoUrl; otherwise the large URL of
                // the first photo is kept.
                val firstImageUrl = photos?.let {
                    if (it.isNotEmpty()) it[0].value.large
                    else null
                }

                // A null paymentMethods falls back to an empty list, because the paymentOptions
                // property is non-nullable.
                val paymentOptions = paymentMethods?.let {
                    it.map {
                        PaymentOptionMethod.createPaymentOptionMethod(it)
                    }
                } ?: listOf()

                BasicListing(
                    listingId,
                    title,
                    firstImageUrl,
                    category,
                    endDate,
                    asAt,
                    hasPing(),
                    taxesIncluded,
                    isEligibleForBuyerProtection,
                    buyNowPrice,
                    isFlatShippingCharge,
                    DeferredPayment.createDeferredPayment(deferredPaymentDetails),
                    variantDefinition,
                    hasVarients = ListingUtil.hasVariants(this),
                    isLoyaltyEligible = isLoyaltyEligible,
                    paymentOptions = paymentOptions,
                    shippingOption = defaultShippingOption(shippingOptions),
                    isOnWatchList = isOnWatchList,
                    isAuctionAvailable = hasBidding(this),
                    isMarketplaceListing = this.isMarketplaceListing,
                    buyerFeeName = buyerFeeInfo?.buyerFeeName,
                    buyerFeeAmount = this.getBuyerFee(),
                    buyerFeeInfo = buyerFeeInfo
                )
            }
        }

        // Prefers the first option marked as suggested; failing that, the first whose type is not
        // 1. For [type 1, type 2 suggested] the first rule picks the type 2 entry. Returns null
        // when the list is null or nothing matches.
        private fun defaultShippingOption(shippingOptions: List<ListingShippingOption>?): ListingShippingOption? {
            return shippingOptions?.firstOrNull { it.extendedData?.isSuggested == true }
                ?: shippingOptions?.firstOrNull { it.type != 1 }
        }
    }

    /*
    Given existing tax, add/remove tax and return the price offset with the tax it applies to
     */
    fun calculateTaxOffsetPrice(taxType: TaxType): Pair<Double, TaxInfo>? {
        // A null or empty tax list gives null, meaning no offset.
        return taxesIncluded
            ?.takeIf { it.isNotEmpty() }
            ?.let { taxes ->
                val activeTax = taxes.firstOrNull { it.isApplied }

                // Only the first applied tax counts. If a different type is requested, the result
                // is that tax's amount negated, paired with the applied tax. For example, an
                // applied amount of 1.5 gives (-1.5, appliedTax). The requested tax's own amount
                // is not part of this result.
                if (activeTax != null) {
                    // if asked for same tax as active then there is no offset
                    if (taxType != activeTax.type) {
                        Pair(-activeTax.taxAmount, activeTax)
                    } else {
                        null
                    }
                } else {
                    // no active tax, so add the requested one
                    taxes.firstOrNull { taxType == it.type }?.let { tax ->
                        Pair(tax.taxAmount, tax)
                    }
                }
            }
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. The write order is the wire format that
     * Creator.createFromParcel reads back, so adding or reordering a field means changing both
     * methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listingId)
        dest.writeString(title)
        dest.writeString(photoUrl)
        dest.writeString(category)
        dest.writeSerializable(endDate)
        dest.writeSerializable(asAt)
        dest.writeInt(if (hasPing) 1 else 0)
        // Null is marked by a leading 0. Otherwise a 1, then the size, then each element, so the
        // reader knows how many parcelables follow.
        if (taxesIncluded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taxesIncluded.size)
            taxesIncluded.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeInt(if (isEligibleForBuyerProtection) 1 else 0)
        dest.writeDouble(buyNowPrice)
        dest.writeInt(if (isFlatShippingCharge) 1 else 0)
        // DeferredPayment is written inline through its own writeToParcel, with no class name. The
        // reader must therefore call DeferredPayment.CREATOR directly after seeing the 1 flag.
        if (defferedPaymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            defferedPaymentDetails.writeToParcel(dest, flags)
        }
        // writeParcelable records null itself, so no presence flag is needed here or for
        // shippingOption and buyerFeeInfo.
        dest.writeParcelable(variantDefinition, flags)
        dest.writeInt(if (hasVarients) 1 else 0)
        // A nullable Boolean takes two ints: presence, then value. Its three states survive the
        // round trip.
        if (isLoyaltyEligible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLoyaltyEligible == true) 1 else 0)
        }
        // The list is non-null, so only a count precedes the inline elements.
        dest.writeInt(paymentOptions.size)
        paymentOptions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeParcelable(shippingOption, flags)
        dest.writeInt(if (isOnWatchList) 1 else 0)
        dest.writeInt(if (isAuctionAvailable) 1 else 0)
        dest.writeInt(if (isMarketplaceListing) 1 else 0)
        dest.writeString(buyerFeeName)
        // Same presence-flag pattern as the other nullable primitives, followed by the double.
        if (buyerFeeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(buyerFeeAmount)
        }
        dest.writeParcelable(buyerFeeInfo, flags)
    }

    /**
     * Rebuilds a BasicListing by consuming the parcel in the same order that writeToParcel
     * produced it.
     */
    @Instrumented
    class Creator : Parcelable.Creator<BasicListing> {
        /**
         * The suppression covers the cast of the nullable-element tax list to List<TaxInfo>
         * further down.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): BasicListing {
            // listingId and title are written from non-null properties, so they are asserted
            // non-null on read.
            val listingId = source.readString()!!
            val title = source.readString()!!
            val photoUrl = source.readString()
            val category = source.readString()
            val endDate = source.readSerializable() as Date?
            val asAt = source.readSerializable() as Date?
            val hasPing = source.readInt() != 0
            // Mirrors the writer: a 0 flag gives null; otherwise the size is read and exactly that
            // many TaxInfo parcelables follow.
            val taxesIncluded = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val taxes = ArrayList<TaxInfo?>(size)
                repeat(size) {
                    val readParcelable =
                        source.readParcelable<TaxInfo>(BasicListing::class.java.classLoader)
                    taxes.add(readParcelable)
                }
                // The writer only stores elements of a non-null list, so the list is cast to
                // non-null elements.
                taxes as List<TaxInfo>
            }
            val isEligibleForBuyerProtection = source.readInt() != 0
            val buyNowPrice = source.readDouble()
            val isFlatShippingCharge = source.readInt() != 0
            // Must match the inline write: after a 1 flag the DeferredPayment fields are read
            // directly by its CREATOR.
            val deferredPaymentDetails = if (source.readInt() == 0) {
                null
            } else {
                DeferredPayment.CREATOR.createFromParcel(source)
            }
            val variantDefinition =
                source.readParcelable<VariantDefinition>(BasicListing::class.java.classLoader)
            val hasVariants = source.readInt() != 0
            // Restores the tri-state: a 0 flag gives null, otherwise the second int gives true or
            // false.
            val isLoyaltyEligible: Boolean? = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            // Payment options were written inline after their count, so each is read through
            // PaymentOptionMethod.CREATOR.
            val paymentOptionMethodCount = source.readInt()
            val paymentOptions = mutableListOf<PaymentOptionMethod>()
            repeat(paymentOptionMethodCount) {
                val readParcelable = PaymentOptionMethod.CREATOR.createFromParcel(source)
                paymentOptions.add(readParcelable)
            }
            val shippingOption =
                source.readParcelable<ListingShippingOption>(BasicListing::class.java.classLoader)
            val isOnWatchList = source.readInt() != 0
            val isAuctionAvailable = source.readInt() != 0
            val isMarketplaceListing = source.readInt() != 0
            val buyerFeeName = source.readString()
            // A 0 flag means the fee amount was null and no double follows.
            val buyerFeeAmount = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }
            // The last field read; it ends at the same point in the parcel where writeToParcel
            // stopped.
            val buyerFeeInfo = source.readParcelable<BuyerFeeInfo>(BasicListing::class.java.classLoader)

            return BasicListing(
                listingId,
                title,
                photoUrl,
                category,
                endDate,
                asAt,
                hasPing,
                taxesIncluded,
                isEligibleForBuyerProtection,
                buyNowPrice,
                isFlatShippingCharge,
                deferredPaymentDetails,
                variantDefinition,
                hasVariants,
                isLoyaltyEligible,
                paymentOptions,
                shippingOption,
                isOnWatchList,
                isAuctionAvailable,
                isMarketplaceListing,
                buyerFeeName,
                buyerFeeAmount,
                buyerFeeInfo
            )
        }

        /**
         * Android calls this to allocate typed arrays of BasicListing; the slots start as null.
         */
        override fun newArray(size: Int): Array<BasicListing?> {
            return arrayOfNulls(size)
        }
    }
}
