/*
 * Turns a BuyingState snapshot into the BuyingViewState that the confirm-purchase screen renders.
 * invoke is the single entry point. When payment data is loaded, it first builds a payment model
 * from the fund sources and total. It then calls one private extension per screen section (header,
 * price summary, payment, Afterpay, shipping and delivery address), and each of these reads the
 * same state. Texts and formatting come from BuyingViewResourceProvider, and the mapper keeps no
 * state of its own between calls.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import kotlin.math.roundToInt
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.isPaid
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AfterpayViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.formatInstallmentAmount
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.formatNumberOfPayments
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.offers.buyer.presentation.PaymentModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.calculateBuyerFee
import nz.co.fenrevel.wrapper.model.PaymentProvider
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * Implements the function type (BuyingState) -> BuyingViewState, so an instance can be passed
 * wherever such a mapping function is expected; hasFreeShippingBenefit is fixed per instance and
 * only feeds hasShippingChoice.
 */
class BuyingStateMapper(
    private val resourceProvider: BuyingViewResourceProvider,
    private val hasFreeShippingBenefit: Boolean
) : (BuyingState) -> BuyingViewState {

    /**
     * A missing selected payment counts as not protected rather than null.
     */
    private fun BuyingState.isBuyerProtected(): Boolean =
        selectedData.selectedPaymentDetails?.isBuyerProtected ?: false

    /**
     * Decides isSubmitEnabled: nothing can be submitted before the listing loads, every view type
     * needs a shipping option, and all types except GIVE_AWAY also need a selected payment.
     */
    private fun BuyingState.canSubmit(): Boolean {
        if (listing == null) return false
        val selectedPaymentDetails = selectedData.selectedPaymentDetails
        return when (viewType) {
            ViewType.GIVE_AWAY -> selectedData.shippingOption != null
            // Offers also need an amount strictly above 0.5, so an offer of 0.5 keeps the button
            // disabled while 0.51 enables it.
            ViewType.MAKE_OFFER_TYPE ->
                selectedPaymentDetails != null &&
                    selectedData.shippingOption != null &&
                    offerAmount > 0.5
            else -> selectedPaymentDetails != null && selectedData.shippingOption != null
        }
    }

    override fun invoke(modelState: BuyingState): BuyingViewState {

        // The payment model is built only once payment data has loaded; otherwise it stays null,
        // and it is used solely for the Ping top-up line of the price summary.
        val mappedPaymentModel = modelState.paymentData?.let { paymentDetails ->
            modelState.selectedData.createPaymentModel(
                paymentDetails.fundSources,
                modelState.totalPrice()
            )
        }

        // Listing-derived flags default to false, and prices to null, while the listing is absent;
        // the suggested offer is 90% of the buy-now price rounded to a whole number, e.g. 25.0
        // gives 22.5, which rounds to 23.
        return BuyingViewState(
            headerViewState = modelState.toHeaderViewState(),
            priceSummaryViewState = modelState.toPriceSummaryViewState(mappedPaymentModel),
            paymentViewState = modelState.toPaymentViewState(),
            afterpayViewState = modelState.toAfterpayViewState(),
            shippingViewState = modelState.toShippingViewState(),
            deliveryAddressViewState = modelState.toDeliveryAddressViewState(),
            isBuyerProtected = modelState.isBuyerProtected(),
            isPingSelected = modelState.selectedData.selectedPaymentDetails?.paymentOption == PaymentOption.PING,
            submitText =
                resourceProvider.formatSubmitMessage(
                    modelState.selectedData,
                    modelState.offerAmount,
                    modelState.viewType
                ),
            isSubmitEnabled = modelState.canSubmit(),
            isAuctionAvailable = modelState.listing?.isAuctionAvailable ?: false,
            isMarketplaceListing = modelState.listing?.isMarketplaceListing ?: false,
            suggestedOfferPrice = modelState.listing?.let { (it.buyNowPrice * 0.9).roundToInt() },
            buyNowPrice = modelState.listing?.buyNowPrice,
            isBuyerFeeGreaterThanZero =
                modelState.listing?.buyerFeeInfo?.let {
                    // The fee is computed on offerAmount for every view type; a listing without
                    // buyerFeeInfo yields false.
                    it.calculateBuyerFee(modelState.offerAmount) > 0.0
                }
                    ?: false,
            noPaymentMethodSelected = modelState.selectedData.selectedPaymentDetails == null,
            buyerFeeLearnMore = modelState.listing?.buyerFeeInfo?.learnMore,
            offerAmount = modelState.offerAmount
        )
    }

    private fun BuyingState.toAfterpayViewState(): AfterpayViewState {

        // Returns Absent unless the listing has deferred payment details, those details accept the
        // current total, and the provider is Afterpay; each check runs only after the previous one
        // passed.
        val defferedPaymentDetails =
            listing?.defferedPaymentDetails ?: return AfterpayViewState.Absent
        if (!defferedPaymentDetails.isEligible(totalPrice())) {
            return AfterpayViewState.Absent
        }
        if (defferedPaymentDetails.paymentProvider != PaymentProvider.AFTERPAY) {
            return AfterpayViewState.Absent
        }

        // The Afterpay row shows as chosen only when the selected payment option is AFTERPAY.
        val afterpayIsSelected =
            selectedData.selectedPaymentDetails?.paymentOption == PaymentOption.AFTERPAY

        // The first payment and the per-installment amount come from the same
        // formatInstallmentAmount call, so they match; with 4 payments the remaining count is 3,
        // converted to a word, and the text falls back to empty when the conversion gives null.
        return AfterpayViewState.Details(
            numberOfPayments =
                AfterpayViewState.NumberOfPayments(
                    word =
                        formatNumberOfPayments(defferedPaymentDetails.numberOfPayments),
                    interval = defferedPaymentDetails.paymentInterval,
                    installmentAmount =
                        formatInstallmentAmount(
                            totalPrice(),
                            defferedPaymentDetails.numberOfPayments
                        )
                ),
            firstPayment =
                formatInstallmentAmount(
                    totalPrice(),
                    defferedPaymentDetails.numberOfPayments
                ),
            remainingPayments =
                StringUtil.convertSingleDigitPositiveNumberToWord(
                    defferedPaymentDetails.numberOfPayments - 1
                ).orEmpty(),
            isSelected = afterpayIsSelected
        )
    }

    private fun BuyingState.toPaymentViewState(): PaymentViewState? {

        // A give-away has no payment section; other types get the listing's payment options,
        // enabled only once both the listing and the payment data are loaded.
        return when (viewType) {
            ViewType.GIVE_AWAY -> null
            else ->
                PaymentViewState(
                    paymentOptions = listing?.paymentOptions,
                    isEnabled = listing != null && paymentData != null
                )
        }
    }

    private fun BuyingState.toPriceSummaryViewState(
        paymentModel: PaymentModel?
    ): PriceSummaryViewState {

        // basicPricingText returns a pair, destructured into the breakdown title and its suffix
        // text.
        val (amountText, suffix) = resourceProvider.basicPricingText(offerAmount, viewType)

        return PriceSummaryViewState(
            priceBreakdownTitle = amountText,
            priceBreakdown = suffix,
            shippingPrice =
                resourceProvider.formatShippingText(
                    listing = listing,
                    selectedDetails = selectedData
                ),
            pingBalance =
                resourceProvider.getPingTopUpAmount(
                    paymentModel = paymentModel,
                    selectedDetails = selectedData
                ),
            totalPrice =
                resourceProvider.formatTotalPrice(
                    totalPrice = totalPrice(),
                    viewType = viewType
                ),
            buyerFeeName = listing?.buyerFeeName,
            buyerFee =
                resourceProvider.formatBuyerFee(
                    offeredAmount = offerAmount,
                    listing = listing,
                    selectedPaymentDetails = selectedData.selectedPaymentDetails
                )
        )
    }

    /**
     * Uses let on the nullable listing, so the header still renders before the listing loads, with
     * an empty title and null fields.
     */
    private fun BuyingState.toHeaderViewState(): BuyingHeaderViewState =
        listing.let {
            val category = it?.category
            BuyingHeaderViewState(
                photoUrl = it?.photoUrl,
                category = category,
                title = it?.title ?: "",
                variantInfo = resourceProvider.formatVariantOptions(it),
                buyNowPrice =
                    when {
                        // Listings in categories with these prefixes show no buy-now price in the
                        // header.
                        category?.startsWith("0001-") == true ||
                            category?.startsWith("0350-") == true ||
                            category?.startsWith("5000-") == true -> null
                        // Prices that the helper reports as at or below 0.0 are hidden too;
                        // otherwise the price is formatted with CurrencyFormatter.
                        with(SellProcessHelper) { it?.buyNowPrice.isLessThanOrEqualTo(0.0) } ->
                            null
                        else -> it?.buyNowPrice?.let(CurrencyFormatter::format)
                    }
            )
        }

    private fun BuyingState.toShippingViewState(): ShippingViewState {

        val selectedShippingOption = selectedData.shippingOption

        // A missing shipping option counts as unpaid, so no price text appears until a paid option
        // is chosen.
        val hasPaidShipping = selectedShippingOption?.isPaid ?: false

        val savedAddress = paymentData?.savedAddress
        // A choice between shipping options is offered only when this mapper was created with the
        // free-shipping benefit and the listing is loyalty eligible.
        return ShippingViewState(
            savedAddressName = savedAddress?.name,
            formattedSavedAddress = savedAddress?.formatAddress(),
            formattedShippingPrice =
                if (hasPaidShipping) {
                    CurrencyFormatter.format(selectedData.calculateShippingPrice())
                } else {
                    null
                },
            shippingDescription = resourceProvider.formatShippingDescription(selectedData),
            isShippingSelected = selectedShippingOption != null,
            hasShippingChoice =
                hasFreeShippingBenefit && (listing?.isLoyaltyEligible ?: false)
        )
    }

    private fun BuyingState.toDeliveryAddressViewState(): DeliveryAddressViewState {

        // The delivery address section starts visible only when there is no saved address, and a
        // selected shipping option of type 2 hides it as well.
        var showDeliveryAddress = paymentData?.savedAddress == null

        selectedData.shippingOption?.let {
            showDeliveryAddress = showDeliveryAddress && it.type != 2
        }
        // An address picked in this flow takes precedence over the default delivery address from
        // payment data.
        val address = selectedData.deliveryAddress ?: paymentData?.defaultDeliveryAddress

        var taxMessage: String? = null
        var taxUpliftDialogMessage: String? = null
        var taxUpliftDialogTitle: String? = null

        // Tax texts are filled only when the address has a country and the listing returns a tax
        // offset for that country's tax type; the !! throws if the provider gives no tax type.
        address?.country?.let { country ->
            val taxTypeAndCountry = resourceProvider.getTaxTypeAndCountry(country)
            listing?.calculateTaxOffsetPrice(taxTypeAndCountry.first!!)?.let { taxOffset ->
                if (taxOffset.first > 0) {
                    // The uplift dialog title and message are set only for a positive offset
                    // amount; with an offset of 0, only the inline tax message is produced.
                    taxUpliftDialogMessage =
                        resourceProvider.getTaxDialogMessage(
                            taxOffset.second,
                            taxTypeAndCountry.second
                        )
                    taxUpliftDialogTitle = resourceProvider.getTaxDialogTitle(taxOffset.second)
                }
                taxMessage =
                    resourceProvider.getTaxMessage(
                        taxOffset.second,
                        taxTypeAndCountry.second,
                        taxOffset.first
                    )
            }
        }
        // Visibility also needs a resolved address, so the section stays hidden when there is
        // neither a chosen nor a default address, whatever the flag says.
        return DeliveryAddressViewState(
            isVisible = address != null && showDeliveryAddress,
            name = address?.name,
            formattedAddress = address?.formatAddress(),
            taxMessage = taxMessage,
            taxDialogMessage = taxUpliftDialogMessage,
            taxDialogTitle = taxUpliftDialogTitle
        )
    }
}
