/*
 * Holds the immutable state of the confirm-purchase screen, and reduce turns each BuyingEvent into
 * a new copy, so state only changes by producing a new instance. totalPrice combines the listing,
 * the buyer's selections and the offer amount into the amount to pay. The state is written to and
 * read from a Parcel by hand, so the write order and the Creator's read order must stay aligned. A
 * shipping-option extension at the end picks a tax adjustment for a requested tax type.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.parcelableCreator

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.fenrevel.util.calculateBuyerFee
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.TaxInfo
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
data class BuyingState(
    val viewType: ViewType,
    val listing: BasicListing? = null,
    val paymentData: PaymentData? = null,
    val selectedData: BuyerSelectedData,
    val searchQueryId: String? = null,
    val offerAmount: Double = 0.0
) : ParcelableState<BuyingEvent, BuyingState> {
    /**
     * There is no else branch, so any new event type needs its own branch here before this
     * compiles; fields not named in a copy keep their current values.
     */
    override fun reduce(event: BuyingEvent): BuyingState {
        // A new listing also replaces the chosen shipping option with the listing's own
        // shippingOption, discarding any earlier ShippingOptionSelected choice.
        return when (event) {
            is ListingRetrieved -> copy(
                listing = event.listing,
                selectedData = selectedData.copy(shippingOption = event.listing.shippingOption),
                searchQueryId = event.searchQueryId
            )
            is PaymentDataRetrieved -> copy(listing = listing, paymentData = event.paymentData)
            is DeliveryAddressSelected -> copy(
                listing = listing,
                selectedData = selectedData.copy(deliveryAddress = event.address)
            )
            is ShippingOptionSelected -> copy(
                listing = listing,
                selectedData = selectedData.copy(shippingOption = event.listingShippingOption)
            )
            is StoreFieldData -> copy(
                listing = listing, selectedData = selectedData.copy(
                    fieldDataState = FieldDataState(event.instructions, event.phoneNumber)
                )
            )
            is PaymentMethodSelected -> {
                var selectedPaymentDetails: SelectedPaymentDetails? = null
                when (event.paymentOption) {
                    PaymentOption.PING -> {
                        // For PING, a fund source the buyer already picked through
                        // PingFundSourceSelected wins. Only when none is stored is one built from
                        // the payment data's Ping balance and default fund source. If both are
                        // null, the details stay null.
                        if (selectedData.pingSelectedPaymentSource == null && paymentData != null) {
                            selectedPaymentDetails = SelectedPaymentDetails.fromExistingFundSource(paymentData.hasPingBalance(), paymentData.defaultFundSource())
                        } else {
                            selectedPaymentDetails = selectedData.pingSelectedPaymentSource
                        }
                    }
                    else -> {
                        // Every other option maps straight from the enum value, with no fund
                        // source involved.
                        selectedPaymentDetails = SelectedPaymentDetails.fromPaymentOption(event.paymentOption)
                    }
                }

                copy(listing = listing, selectedData = selectedData.copy(selectedPaymentDetails = selectedPaymentDetails))
            }
            is PingFundSourceSelected -> {
                // Only refreshes payment data that is already loaded; if paymentData is null it
                // stays null, while the chosen source is still stored below.
                val newPaymentDataState = paymentData?.let { oldPaymentDataState ->
                    with(event.paymentResponse) {
                        // The arguments are positional, so their order must follow PaymentData's
                        // constructor; the response itself goes in as the last one.
                        oldPaymentDataState.copy(
                            deliveryAddresses,
                            savedAddress,
                            FundSources().apply {
                                // this@with is the payment response, because inside apply a plain
                                // this is the new FundSources.
                                fundSources = this@with.fundSources
                                availableBalance = this@with.balance
                            },
                            creditCards,
                            minimumAmountForPassword,
                            quantityAvailable,
                            this
                        )
                    }
                }

                val newSelectedData = selectedData.copy(pingSelectedPaymentSource = event.paymentDetails)

                copy(
                    listing = listing,
                    paymentData = newPaymentDataState,
                    selectedData = newSelectedData
                )
            }
            is OfferAmountChanged -> {
                copy(offerAmount = event.amount)
            }
        }
    }

    /**
     * Returns 0.0 while no listing is loaded. For example, with offerAmount 10.0, quantity 2,
     * shipping 5.0 and a basic tax of 1.5, the result is 20.0 + 5.0 + 3.0 = 28.0, plus the buyer
     * fee when it applies. The fee is computed from offerAmount alone and is not multiplied by
     * quantity.
     */
    fun totalPrice(): Double {
        return listing?.run {
            // The offer amount, not a listing price, is used as the unit price.
            val currentPrice = offerAmount
            var totalPrice = currentPrice * selectedData.quantity
            totalPrice = totalPrice.plusMoney(
                selectedData.calculateTotalShippingPrice(
                    isFlatShippingCharge = isFlatShippingCharge
                )
            )
            totalPrice = totalPrice.plusMoney(selectedData.calculateBasicTax(listing = this) * selectedData.quantity)
            val buyerFeeInfo = buyerFeeInfo

            // the buyer fee applies to buyer-protected payments other than Afterpay, or when no payment method is chosen yet
            if (buyerFeeInfo != null && (
                        (selectedData.selectedPaymentDetails?.isBuyerProtected == true
                                && selectedData.selectedPaymentDetails?.paymentOption !=
                                PaymentOption.AFTERPAY) || selectedData.selectedPaymentDetails == null)
            ) {
                totalPrice = totalPrice.plusMoney(buyerFeeInfo.calculateBuyerFee(offerAmount))
            }

            totalPrice
        } ?: 0.0
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and each nullable parcelable is preceded by a 0/1
     * presence flag. Creator.createFromParcel reads them back in exactly this order, so any change
     * must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(viewType.name)
        if (listing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            listing.writeToParcel(dest, flags)
        }
        if (paymentData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentData.writeToParcel(dest, flags)
        }
        selectedData.writeToParcel(dest, flags)
        dest.writeString(searchQueryId)
        dest.writeDouble(offerAmount)
    }

    @Instrumented
    class Creator : Parcelable.Creator<BuyingState> {
        /**
         * viewType is restored with valueOf on the stored name, so a renamed enum constant fails
         * on parcels written earlier, and a missing name throws at !!.
         */
        override fun createFromParcel(parcel: Parcel) = BuyingState(
            viewType = ViewType.valueOf(parcel.readString()!!),
            listing = if (parcel.readInt() == 0) null else BasicListing.CREATOR.createFromParcel(parcel),
            paymentData = if (parcel.readInt() == 0) null else PaymentData.CREATOR.createFromParcel(parcel),
            selectedData = parcelableCreator<BuyerSelectedData>().createFromParcel(parcel),
            searchQueryId = parcel.readString(),
            offerAmount = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<BuyingState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyingState> = Creator()
    }
}

/**
 * Returns null when taxesIncluded is null or when no adjustment is needed.
 */
fun ListingShippingOption.calculateShippingTax(taxType: TaxType): Pair<Double, TaxInfo>? =
    taxesIncluded?.let { tax ->
        val appliedTax = tax.firstOrNull { it.isApplied }
        if (appliedTax != null) {
            // An applied tax of a different type is reversed: an applied tax of type A worth 1.5,
            // with type B requested, gives -1.5 paired with the applied tax. An applied tax of the
            // requested type falls through to null.
            if (taxType != appliedTax.type) {
                return -appliedTax.taxAmount to appliedTax
            }
        } else {
            // When nothing is applied, the first tax of the requested type is returned as a
            // positive amount.
            val desiredTax = tax.firstOrNull { taxType == it.type }
            if (desiredTax != null) {
                return desiredTax.taxAmount to desiredTax
            }
        }
        return null
    }
