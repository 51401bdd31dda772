/*
 * Turns checkout state into display strings for the confirm-purchase screen, using string and
 * array resources from the supplied Context. Each method works on its own, taking the offer
 * amount, view type, listing or buyer selections. The class holds no state besides the cached
 * Resources. Give-away views get empty or free texts instead of prices. The buyer-fee, shipping,
 * tax and submit-button texts each pick a resource through a chain of checks on their inputs.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import android.content.Context
import android.text.Spannable

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyerSelectedData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.SelectedPaymentDetails
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.fenrevel.feature.offers.buyer.presentation.PaymentModel
import nz.co.fenrevel.fenrevel.util.calculateBuyerFee
import nz.co.fenrevel.fenrevel.util.isInFreeTier
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil
import nz.co.fenrevel.wrapper.model.TaxInfo
import nz.co.fenrevel.wrapper.model.TaxType
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Suppress("TooManyFunctions")
class BuyingViewResourceProvider(private val context: Context) {

    private val resources = context.resources

    /**
     * Returns a label/value pair. Give-aways get two empty strings in place of the offered-price
     * label and amount.
     */
    fun basicPricingText(offeredAmount: Double, viewType: ViewType): Pair<String, String> =
        if (viewType == ViewType.GIVE_AWAY) {
            "" to ""
        } else {
            resources.getString(R.string.offered_price) to CurrencyFormatter.format(offeredAmount)
        }

    fun formatTotalPrice(totalPrice: Double, viewType: ViewType): String = when (viewType) {
        ViewType.GIVE_AWAY -> resources.getString(R.string.sell_free)
        else -> CurrencyFormatter.format(totalPrice)
    }

    /**
     * The checks run in a fixed order. Missing listing or fee info gives an empty string, and a
     * non-positive amount gives zero dollars. Otherwise the computed fee may be overridden. With
     * payment details, it becomes zero dollars when protection is off or Afterpay is chosen, and
     * then free when the amount is in the free tier with protection on. Because the free check
     * runs last, Afterpay with protection in the free tier shows free. Without details, only the
     * free-tier check applies.
     */
    fun formatBuyerFee(
        offeredAmount: Double,
        listing: BasicListing?,
        selectedPaymentDetails: SelectedPaymentDetails?
    ): String {
        // check - listing has buyer fee
        return if (listing == null || listing.buyerFeeInfo == null) {
            ""
        } else {
            // check - offered amount is greater than 0
            if (offeredAmount > 0.0) {
                // create buyer fee string and format to standard currency string
                val buyerFee = listing.buyerFeeInfo.calculateBuyerFee(offeredAmount)
                // var, because the branches below may replace the formatted fee with a zero or
                // free label.
                var buyerFeeString = CurrencyFormatter.format(
                    buyerFee,
                    displayCents = CurrencyFormatter.DisplayCents.VALUE_BELOW_1000
                )

                // check - payment details are selected
                if (selectedPaymentDetails != null) {
                    // check - buyer protection is not selected
                    if (selectedPaymentDetails.isBuyerProtected.not() ||
                            selectedPaymentDetails.paymentOption ==
                            PaymentOption.AFTERPAY
                    ) {
                        // return 0
                        buyerFeeString = resources.getString(R.string.zero_dollars)
                    }

                    // Check if the offered amount is free and has buyer protection, then return Free as buyer fee.
                    if (listing.buyerFeeInfo.isInFreeTier(offeredAmount) &&
                            selectedPaymentDetails.isBuyerProtected) {
                        buyerFeeString = resources.getString(R.string.free)
                    }
                    // else check - offered amount is within free tier
                } else {
                    if (listing.buyerFeeInfo.isInFreeTier(offeredAmount)) {
                        buyerFeeString = resources.getString(R.string.free)
                    }
                }
                // return buyer fee string
                buyerFeeString
            } else {
                // return 0
                resources.getString(R.string.zero_dollars)
            }
        }
    }

    /**
     * Starts from the not-selected text and keeps it when no option is chosen. A positive price
     * returns early with an optional quantity prefix and the formatted total from
     * calculateShippingPrice, e.g. quantity 2 with flat shipping gives "2 x" followed by the
     * price. A zero or negative price picks text by the option's type code, and unmatched codes
     * give an empty string.
     */
    fun formatShippingText(listing: BasicListing?, selectedDetails: BuyerSelectedData): String {
        var shippingText = resources.getString(R.string.ping_shipping_not_selected)
        val shippingOption = selectedDetails.shippingOption

        if (shippingOption != null) {
            when {
                shippingOption.price <= 0.0 -> when (shippingOption.type) {
                    3 ->
                        shippingText = resources.getString(R.string.ping_shipping_free)
                    2 ->
                        shippingText = resources.getString(R.string.buyer_must_pickup)
                    else -> shippingText = ""
                }
                else -> {
                    return quantityText(listing, selectedDetails) + " " +
                        CurrencyFormatter.format(selectedDetails.calculateShippingPrice())
                }
            }
        }
        return shippingText
    }

    fun getPingTopUpAmount(paymentModel: PaymentModel?, selectedDetails: BuyerSelectedData): CharSequence =
        when {
            // A negative balance is shown as the positive shortfall, e.g. -12.5 is formatted from
            // 12.5. A missing model, a non-negative balance, or paying by other means gives an
            // empty string.
            paymentModel != null && paymentModel.pingBalance < 0.0 && !selectedDetails.isPayByOtherMeans ->
                CurrencyFormatter.format(-paymentModel.pingBalance)
            else -> ""
        }

    /**
     * A null listing gives null rather than an empty span.
     */
    fun formatVariantOptions(listing: BasicListing?): Spannable? =
        listing?.let {
            ListingDisplayUtil.createVariantOptionString(context, it.variantOptions)
        }

    fun formatShippingDescription(selectedDetails: BuyerSelectedData): String =
        selectedDetails.shippingOption?.method
                ?: resources.getString(R.string.select_shipping)

    /**
     * Applied or not-applied wording is chosen by whether offsetPrice is positive; both use the
     * country name and tax name as format arguments.
     */
    fun getTaxMessage(taxInfo: TaxInfo, fullCountryName: String, offsetPrice: Double): String =
        resources.getString(
            if (offsetPrice > 0.0) R.string.tax_applied else R.string.tax_not_applied,
            fullCountryName,
            taxInfo.name
        )

    fun getTaxDialogMessage(taxInfo: TaxInfo, fullCountryName: String): String =
        resources.getString(R.string.tax_applied, fullCountryName, taxInfo.name)

    /**
     * Formats with the TaxInfo's own country field, whereas the messages above take a separately
     * resolved full name.
     */
    fun getTaxDialogTitle(taxInfo: TaxInfo): String =
        resources.getString(R.string.tax_applied_header, taxInfo.country, taxInfo.name)

    /**
     * For offers, shipping is checked first, so with no option chosen the prompt is to select
     * shipping whatever the amount; confirm text needs both a shipping option and a positive
     * amount.
     */
    fun formatSubmitMessage(
        selectedDetails: BuyerSelectedData,
        offeredAmount: Double,
        viewType: ViewType
    ): String =
        when (viewType) {
            ViewType.GIVE_AWAY -> resources.getString(R.string.confirm_free)
            // checkout - if offer, return based on 3 scenarios
            ViewType.MAKE_OFFER_TYPE -> when {
                // if shipping option selected, return "confirm offer" OR "enter your offer"
                selectedDetails.shippingOption != null -> {
                    // if offered amount is greater than 0, return "confirm offer"
                    if (offeredAmount > 0.0) {
                        resources.getString(R.string.confirm_offer)
                    } else {
                        resources.getString(R.string.enter_your_offer) // else return "enter your offer"
                    }
                }
                else -> resources.getString(R.string.select_shipping) // otherwise return "select shipping"
            }
            // otherwise return based on whether a shipping option is selected
            else -> when (selectedDetails.shippingOption != null) {
                true -> resources.getString(R.string.confirm_purchase_title)
                false -> resources.getString(R.string.select_shipping)
            }
        }

    /**
     * Builds a new TaxCountryProvider from the delivery country list on each call; when no tax
     * type matches, the type is null and the name is empty.
     */
    fun getTaxTypeAndCountry(deliveryCountry: String): Pair<TaxType?, String> {
        val countryArray = resources.getStringArray(R.array.delivery_address_countries)
        val taxCountryProvider = TaxCountryProvider(countryArray)

        val taxType = taxCountryProvider.getType(deliveryCountry)
        return Pair(taxType, taxType?.let { taxCountryProvider.getFullCountryName(it) }.orEmpty())
    }

    private fun quantityText(listing: BasicListing?, selectedDetails: BuyerSelectedData): String {
        // A prefix appears only for flat-rate shipping with more than one item, so a null listing
        // or a single item adds nothing.
        if (listing == null || !listing.isFlatShippingCharge || selectedDetails.quantity <= 1) {
            return ""
        }
        return "${selectedDetails.quantity} x"
    }
}
