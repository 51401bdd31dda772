/*
 * Holds a buyer's shipping, payment, address and quantity choices as a parcelable value, and works
 * out money amounts and a payment model from them. Shipping tax and listing tax both look up a tax
 * country from the delivery address country through taxCountryProvider. They fall back to 0.0 when
 * the address, country or lookup result is missing. Ping payment details prefer
 * pingSelectedPaymentSource over selectedPaymentDetails, and createPaymentModel combines that
 * choice with the available balance.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.fenrevel.feature.offers.buyer.presentation.PaymentModel
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSources
import nz.co.fenrevel.wrapper.model.ListingShippingOption

@Parcelize
data class BuyerSelectedData(
    val shippingOption: ListingShippingOption? = null,
    val selectedPaymentDetails: SelectedPaymentDetails?,

    /**
     * Preferred over [selectedPaymentDetails] when resolving the ping payment details.
     */
    val pingSelectedPaymentSource: SelectedPaymentDetails?,

    val deliveryAddress: DeliveryAddress? = null,
    private val hasSavedAddress: Boolean = false,
    val quantity: Int = 1,
    private val shippingTax: Double = 0.0,
    private val taxCountryProvider: TaxCountryProvider,
    val fieldDataState: FieldDataState? = null
) : Parcelable {

    /**
     * False when no payment details are selected.
     */
    val isPayByOtherMeans get() = selectedPaymentDetails?.isPayByOtherMeans ?: false

    /**
     * Returns the shipping price according to buyer selection if the shipping is paid, for a single item.
     **/
    fun calculateShippingPrice(): Double {
        val shipping = shippingOption
        // Null or unpaid shipping gives 0.0 without any tax lookup.
        return if (shipping == null || !shipping.isPaid) 0.0
        else shipping.price.plusMoney(calculateShippingTax())
    }

    private fun calculateShippingTax(): Double {
        // The elvis returns 0.0 when the address, its country or the provider result is null.
        val taxCountry = deliveryAddress?.country?.let { taxCountryProvider.getType(it) } ?: return 0.0

        val shipping = shippingOption
        // This local shadows the property and holds the calculated pair. Its first value is used
        // as the tax, and a null pair gives 0.0.
        val shippingOption = shipping?.let { it.calculateShippingTax(taxCountry) }

        return shippingOption?.first ?: 0.0
    }

    /**
     * Returns the total shipping price according to buyer selection if the shipping is paid.
     *
     * @param isFlatShippingCharge whether shipping is a flat charge for the listing rather than priced per item
     **/
    fun calculateTotalShippingPrice(isFlatShippingCharge: Boolean): Double {
        val shipping = shippingOption
        if (shipping == null || !shipping.isPaid) return 0.0
        val singlePrice = shipping.price.plusMoney(calculateShippingTax())
        // With a single price of 5.75 and quantity 3, a flat charge gives 5.75 and per-item
        // pricing gives 17.25.
        return if (isFlatShippingCharge) singlePrice else singlePrice * quantity
    }

    fun calculateBasicTax(listing: BasicListing): Double {
        val taxCountry = deliveryAddress?.country?.let { taxCountryProvider.getType(it) } ?: return 0.0
        // Uses the same country lookup as shipping tax, taking the pair's first value or 0.0.
        return listing.calculateTaxOffsetPrice(taxCountry)?.first ?: 0.0
    }

    fun createPaymentModel(
        fundSources: FundSources?,
        totalPrice: Double,
    ): PaymentModel {
        val paymentModel = PaymentModel()
        // Without fund sources the balance counts as 0.0.
        paymentModel.pingBalance = if (fundSources != null) fundSources.getAvailableBalance() else 0.0
        // With balance use selected, a balance of 50 and a total of 40 give true, while a total of
        // 60 gives false.
        paymentModel.isUsingOnlyPing = selectedPaymentDetails?.usePingBalance == true && paymentModel.pingBalance >= totalPrice
        // && binds tighter than ||, so the ping source flag counts only with a positive balance.
        paymentModel.usingPingBalance = paymentModel.isUsingOnlyPing || pingSelectedPaymentSource?.usePingBalance == true && paymentModel.pingBalance > 0
        if (!paymentModel.isUsingOnlyPing) {
            val fundSource = getPingPaymentDetails()?.fundSource
            if (fundSource != null) {
                paymentModel.logoUrl = fundSource.logo
                paymentModel.mainText = fundSource.label
                paymentModel.cardExtraDetails = fundSource.maskedAccountNumber
                paymentModel.hasCardOrBankPaymentMethod = true
            }
            // A negative balance under pay-by-other-means becomes the top-up, so -12.5 gives 12.5.
            if (selectedPaymentDetails?.isPayByOtherMeans == true && paymentModel.pingBalance < 0) {
                paymentModel.balanceTopUpAmount = -paymentModel.pingBalance
            }
        }
        return paymentModel
    }

    fun getPingPaymentDetails(): SelectedPaymentDetails? {
        return pingSelectedPaymentSource ?: selectedPaymentDetails
    }

    companion object {

        /**
         * An empty selection: no shipping, payment or address, quantity 1 and zero shipping tax.
         */
        fun None(taxProvider: TaxCountryProvider) = BuyerSelectedData(
            shippingOption = null,
            selectedPaymentDetails = null,
            pingSelectedPaymentSource = null,
            taxCountryProvider = taxProvider
        )
    }
}
