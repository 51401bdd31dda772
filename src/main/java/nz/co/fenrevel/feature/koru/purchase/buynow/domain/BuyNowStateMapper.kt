/*
 * Turns the buy-now screen's State into its next State as GraphQL results, payment status and user
 * choices arrive. toResultUiState builds the content state from the listing query. It hands
 * delivery, price, notice, footnote and payment parts to the injected mappers, then keeps the
 * user's previous payment choice where it can. The remaining State extensions change one part of
 * an existing WithContent state, such as the submitting flag, the UI event, the form data or the
 * Ping and Afterpay options. Most of them cast to WithContent, so they must only be called once
 * content has loaded.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel.State
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.type.BuyNowDetailsContextInput
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.DeliveryPreferenceInput
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * Holds no mutable state of its own. Each method returns a new State built with data-class copy
 * and leaves its receiver unchanged.
 */
internal class BuyNowStateMapper(
    private val deliveryOptionsMapper: BuyNowDeliveryOptionsMapper,
    private val priceComponentsMapper: BuyNowPriceComponentsMapper,
    private val paymentOptionsMapper: BuyNowPaymentOptionsMapper,
    private val noticeMapper: BuyNowNoticeMapper,
    private val footnoteMapper: BuyNowFootnoteMapper,
    private val resourceProvider: BuyNowResourceProvider,
    private val afterPayMapper: AfterPayMapper,
    private val appConfig: RemoteConfig
) {
    /**
     * Built here rather than injected, and used only for the buyer-protection section in
     * toResultUiState.
     */
    private val buyerProtectionDetailsMapper = BuyerProtectionDetailsFragmentMapper()

    /**
     * A state that already has content stays on screen with a submitting flag, while any other
     * state is replaced by Loading.
     */
    fun State.toLoadingUiState() =
        when (this) {
            is State.WithContent -> copy(isSubmitting = true)
            else -> State.Loading
        }

    /**
     * Rebuilds the whole content section from a fresh query result. If the receiver is already
     * WithContent, its other fields and form entries are kept.
     */
    fun State.toResultUiState(result: GetListingBuyNowQuery.Data): State {
        val configuration = appConfig
            .getSubConfig(KoruSubConfig::class)
        // A missing KoruSubConfig counts as the experiment being off, so footnotes are then
        // dropped.
        val enableNewDelivery = configuration?.enableMonetisationBuyerExperiment ?: false

        // A null listing throws IllegalStateException instead of producing a partial state.
        val listing = checkNotNull(result.listing)
        val productSummary = State.ProductSummary(
            title = listing
                .contentViews
                .listingDetailsPageContentCard
                .title,
            thumbnailUrl = listing
                .contentViews
                .listingDetailsPageContentCard
                .photos
                .firstOrNull()
                ?.urls
                ?.fullSize
        )
        // The total in this summary is later the amount that payment balances are allocated
        // against.
        val priceSummary = with(priceComponentsMapper) { listing.toPriceSummary() }

        val listingPurchaseContentCard = listing
            .contentViews
            .listingPurchaseContentCard

        // Null when the purchase details or buy-now details are absent, so the notice section is
        // simply omitted.
        val notice = listingPurchaseContentCard
            .onMarketplaceListingPurchaseContentDetails
            ?.buyNowDetails
            ?.notices
            ?.let { with(noticeMapper) { it.noticeComponent() } }

        val buyerProtectionDetails = listingPurchaseContentCard
            .onMarketplaceListingPurchaseContentDetails
            ?.buyNowDetails
            ?.buyerProtectionDetails
            ?.buyerProtectionDetailsFragment
            ?.let { with(buyerProtectionDetailsMapper) { it.toBuyerProtectionDetails() } }

        // Footnotes are only shown while the monetisation buyer experiment is enabled
        val footNote = listingPurchaseContentCard
            .onMarketplaceListingPurchaseContentDetails
            ?.footnotes
            ?.let { with(footnoteMapper) { it.filterNotNull().footNote() } }
            .takeIf { enableNewDelivery }

        // Notices and buyer protection tolerate missing purchase details, but delivery and payment
        // options cannot, so a missing value throws IllegalStateException here.
        val listingPurchaseContentView = checkNotNull(listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails)
        val deliveryOptions = with(deliveryOptionsMapper) {
            listingPurchaseContentView.yourDeliveryOptions.deliveryOptionsForPreferences.toDeliveryOptions()
        }
        // The recommended option becomes the preselected delivery choice, and that choice is reset
        // on every refresh.
        val selectedDeliveryOption = listingPurchaseContentView
            .yourDeliveryOptions
            .recommendedDeliveryOption
            ?.let { with(deliveryOptionsMapper) { it.toDeliveryOption() } }

        val availableTransferMethods = listingPurchaseContentView.yourTransferMethods
        // The transfer methods in the action metadata are passed separately from those in the
        // content view, and either may be null.
        val actionMetadataTransferMethods =
            result.actionMetadata.listing.listingBuyNowPurchase?.availableTransferMethods
        // Prefers the help link from the shipping-excluded Afterpay information and falls back to
        // the general Afterpay help link.
        val afterPayDisplaySingleFragment =
            listingPurchaseContentView.afterPayDetails?.shippingExcludedAfterPayDisplayInformation?.helpLinkInformation?.afterPayHelpLinkInformationFragment
                ?: listingPurchaseContentView.afterPayDetails?.helpLinkInformation?.afterPayHelpLinkInformationFragment

        val availablePaymentOptions = with(paymentOptionsMapper) {
            // The qualified receiver passes the current State, because inside with the bare this
            // would be the mapper.
            this@toResultUiState.toPaymentOptions(
                transferMethods = availableTransferMethods.filterNotNull(),
                availableTransferMethods = actionMetadataTransferMethods?.filterNotNull(),
                afterpayHelpDetails = afterPayDisplaySingleFragment
            )
        }
        // Null when the shipping-excluded Afterpay information is missing, and it is passed on as
        // the installment count.
        val allocatedBalance = listingPurchaseContentView.afterPayDetails?.shippingExcludedAfterPayDisplayInformation?.numberOfInstallments
        val allocatedPaymentOptions = with(paymentOptionsMapper) {
            availablePaymentOptions.allocateBalance(
                totalAmount = priceSummary.total.amount,
                installments = allocatedBalance
            )
        }

        val prevSelected = (this as? State.WithContent)
            ?.formData
            ?.selectedPaymentOption

        // Restores the previous selection by matching runtime class. For example, a previously
        // chosen Ping option selects the newly built Ping option, which carries fresh data. With
        // no previous choice, or a first load, nothing is selected.
        val selectedPaymentOption = if (this is State.WithContent) allocatedPaymentOptions
            .find { it::class.java == prevSelected?.javaClass }
        else null

        // Clears isSubmitting so that a refresh after a submission re-enables the form.
        return when (this) {
            is State.WithContent -> copy(
                productSummary = productSummary,
                deliveryOptions = deliveryOptions,
                paymentOptions = allocatedPaymentOptions,
                priceSummary = priceSummary,
                formData = formData.copy(
                    selectedDeliveryOption = selectedDeliveryOption,
                    selectedPaymentOption = selectedPaymentOption
                ),
                notices = notice,
                buyerProtectionDetails = buyerProtectionDetails,
                footNote = footNote,
                isSubmitting = false
            )

            else -> State.WithContent(
                productSummary = productSummary,
                deliveryOptions = deliveryOptions,
                paymentOptions = allocatedPaymentOptions,
                priceSummary = priceSummary,
                formData = State.FormData(
                    selectedDeliveryOption,
                    null,
                    null,
                    null,
                    selectedPaymentOption,
                    isComplete = false
                ),
                notices = notice,
                buyerProtectionDetails = buyerProtectionDetails,
                footNote = footNote
            )
        }
    }

    /**
     * Throws ClassCastException if called before content exists.
     */
    fun State.toSubmissionSuccessfulUiState() =
        (this as State.WithContent).copy(
            isSubmitting = false,
            uiEvent = State.Event.Success(resourceProvider.getPurchaseSuccessful())
        )

    fun State.toSubmissionFailedUiState(error: Throwable? = null): State.WithContent {

        // Uses the user-facing message from the first server error only when the error is
        // KoruErrors, and a null or other error gives the default failure text.
        val errorCode = (error as? KoruErrors)?.errors
            ?.firstOrNull()
            ?.extensions
            ?.userMessage

        val msg =  errorCode ?: resourceProvider.getPurchaseFailed()

        return (this as State.WithContent).copy(
            isSubmitting = false,
            uiEvent = State.Event.Error(msg)
        )
    }

    fun State.toSelectedAddressUiState(address: DeliveryAddress) =
        (this as State.WithContent).copy(formData = formData.copy(selectedDeliveryAddress = address.toUiState()))

    /**
     * Refreshes every Ping option with the latest balance and a payment method built from the
     * first fund source, allocated against the order total. Non-Ping options pass through
     * unchanged.
     */
    fun State.toInstantPaymentMethodsUiState(
        paymentStatus: PaymentStatusResponse
    ): State.WithContent {
        val withContentState = this as State.WithContent
        val updatedPaymentOptions = withContentState.paymentOptions.map {
            (it as? PaymentOption.Ping)?.run {
                copy(
                    balance = paymentStatus.balance,
                    selectedPaymentMethod = with(paymentOptionsMapper) {
                        // An empty fund-source list gives null to initPaymentMethods.
                        paymentStatus.fundSources.firstOrNull().initPaymentMethods().allocateBalance(
                            withContentState.priceSummary.total.amount,
                            paymentStatus.balance
                        )
                    }
                )
            } ?: it
        }

        // Copy creates a new Ping instance, so the selection is pointed at it to stay in step with
        // the list. Any other selection is left as it was.
        val selectedPaymentOption = if (withContentState.formData.selectedPaymentOption is PaymentOption.Ping) {
            updatedPaymentOptions.find { it is PaymentOption.Ping }
        } else withContentState.formData.selectedPaymentOption

        return withContentState.copy(
            paymentOptions = updatedPaymentOptions,
            formData = withContentState.formData.copy(selectedPaymentOption = selectedPaymentOption)
        )
    }

    /**
     * Rebuilds the Ping payment method from the user's chosen fund source. The balance counts only
     * when useBalance is true, and a null balance counts as 0.0.
     */
    fun State.toInstantPaymentMethodsUiState(
        useBalance: Boolean,
        fundSource: FundSource?
    ): State.WithContent {
        val withContentState = this as State.WithContent
        val updatedPaymentOptions = withContentState.paymentOptions.map {
            (it as? PaymentOption.Ping)?.run {
                copy(
                    selectedPaymentMethod = with(paymentOptionsMapper) {
                        fundSource.initPaymentMethods().allocateBalance(
                            withContentState.priceSummary.total.amount,
                            if (useBalance) (balance ?: 0.0) else 0.0
                        )
                    }
                )
            } ?: it
        }

        // Always selects the Ping option, or null if none exists, and clears the updating flag set
        // by toPaymentMethodsUpdating.
        return withContentState.copy(
            paymentOptions = updatedPaymentOptions,
            formData = withContentState.formData.copy(
                selectedPaymentOption = updatedPaymentOptions.find { it is PaymentOption.Ping },
                selectedPaymentOptionUpdating = false
            )
        )
    }

    /**
     * Outside WithContent the state is returned unchanged, so an in-progress flag is lost if
     * content has not loaded.
     */
    fun State.toPaymentMethodsUpdating(inProgress: Boolean) =
        if (this is State.WithContent)
            copy(
                formData = formData.copy(
                    selectedPaymentOptionUpdating = inProgress
                )
            )
        else this

    /**
     * Behaves the same as toLoadingUiState.
     */
    fun State.toSubmittingUiState() =
        if (this is State.WithContent)
            copy(
                isSubmitting = true
            )
        else State.Loading

    fun State.toCancelSubmittingUiState() =
        if (this is State.WithContent)
            copy(
                isSubmitting = false
            )
        else this

    /**
     * The Afterpay mapper decides which options change with the installment information.
     */
    fun State.WithContent.updateAfterPayInfo(result: GetAfterPayInstallmentDisplayInformationQuery.Data): State = copy(
        paymentOptions = afterPayMapper.updateAfterPayInfo(paymentOptions, result)
    )

    /**
     * A redirect URL keeps isSubmitting true while the Afterpay flow opens. Without one, the state
     * falls back to the failure state with the default message, since no error is passed.
     */
    fun State.toAfterpayFlowInitSuccessUiState(data: AfterPayCheckoutForListingMutation.Data): State.WithContent {
        val content = this as State.WithContent

        return data.afterPayCheckoutForListing.redirectCheckoutUrl?.let {
            content.copy(
                isSubmitting = true,
                uiEvent = State.Event.AfterpayFlowInitSuccess(url = it.toString())
            )
        } ?: content.toSubmissionFailedUiState()
    }

    /**
     * Replaces the whole form with the given one and recomputes isComplete, which needs both a
     * payment option and a delivery option. A delivery address is not required.
     */
    fun State.mapFormData(formData: State.FormData) =
        if (this is State.WithContent)
            copy(
                formData = formData.copy(
                    isComplete = formData.selectedPaymentOption != null && formData.selectedDeliveryOption != null
                )
            )
        else this

    /**
     * The when has no else branch, so any new PaymentOption subtype needs a branch here before
     * this compiles.
     */
    fun PaymentOption.toBuyerTransferMethod() = when (this) {
        is PaymentOption.Ping -> BuyerTransferMethod.PING
        is PaymentOption.Offsite -> BuyerTransferMethod.OFFSITE
        is PaymentOption.Afterpay -> BuyerTransferMethod.AFTER_PAY
    }

    /**
     * Null and blank parts are dropped and the rest are joined with ", ". For example, address1 "1
     * A St", a blank address2, suburb "Town" and a null city give "1 A St, Town".
     */
    private fun DeliveryAddress.toUiState() =
        State.DeliveryAddress(
            id = id.toLong(),
            name = name,
            address = listOfNotNull(address1, address2, suburb, city)
                .filter { it.isNotBlank() }
                .joinToString()
        )

    /**
     * Never actually returns null. The delivery preference is always present, and only its inner
     * desiredDeliveryOption is absent when deliveryOption is null.
     */
    fun PaymentOption.toBuyNowDetailsContextInput(
        deliveryOption: String?
    ): BuyNowDetailsContextInput? =
        BuyNowDetailsContextInput(
            transferMethod = Optional.present(this.toBuyerTransferMethod()),
            deliveryOption = Optional.presentIfNotNull(
                DeliveryPreferenceInput(desiredDeliveryOption = Optional.presentIfNotNull(deliveryOption))
            ),
        )
}
