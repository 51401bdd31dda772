/*
 * Turns the acceptance screen's query results, account lookups, mutation results and user choices
 * into new values of the view model's State, through extension functions called inside a with(...)
 * scope. Each method reads the current State and returns a copy; most expect State.WithContent and
 * either cast to it or fall back to Loading or the unchanged state. A query result is first split
 * by the injected mappers into product summary, price summary, delivery options and payment
 * options, and later calls layer balances, Afterpay installments, addresses and submission
 * outcomes on top. The selected payment option is matched by runtime class, so rebuilding the
 * options keeps the user's kind of choice while replacing its data.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel.State
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.DeliveryPreferenceInput
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

@Instrumented
internal class AcceptFixedPriceOfferStateMapper(
    private val deliveryOptionsMapper: AcceptFixedPriceOfferDeliveryOptionsMapper,
    private val priceComponentsMapper: AcceptFixedPriceOfferPriceComponentsMapper,
    private val paymentOptionsMapper: AcceptFixedPriceOfferPaymentOptionsMapper,
    private val noticeMapper: AcceptFixedPriceOfferNoticeMapper,
    private val footnoteMapper: AcceptFixedPriceOfferFootnoteMapper,
    private val resourceProvider: AcceptFixedPriceOfferResourceProvider,
    private val afterPayMapper: AfterPayMapper,
    private val appConfig: RemoteConfig,
) {
    /**
     * Built here rather than passed into the constructor, so it cannot be swapped out by whoever
     * constructs this mapper.
     */
    private val buyerProtectionDetailsMapper: BuyerProtectionDetailsFragmentMapper = BuyerProtectionDetailsFragmentMapper()

    /**
     * Keeps the content on screen and flags it as updating when content already exists, so a
     * reload does not blank the page. Any other state becomes Loading.
     */
    fun State.toLoadingUiState(): State {
        return if (this is State.WithContent) {
            copy(isUpdating = true)
        } else {
            State.Loading
        }
    }

    /**
     * Preconditions: listing, buyerFixedPriceOfferDetail and
     * onMarketplaceListingPurchaseContentDetails must be non-null. requireNotNull throws
     * IllegalArgumentException and checkNotNull throws IllegalStateException when they are not.
     * All other missing pieces become null fields instead of failures.
     */
    fun State.toResultUiState(result: GetListingAcceptFixedPriceQuery.Data): State {
        // A missing sub-config counts as disabled, because null == true is false.
        val isMonetisationBuyerExperimentEnabled =
            appConfig.getSubConfig(KoruSubConfig::class)?.enableMonetisationBuyerExperiment == true

        val listing = requireNotNull(result.listing)
        val buyNowPrice =
            listing.contentViews.myFenreVelListingContentCard?.details
                ?.onMarketplaceListingContentDetails?.buyNowPrice
        val priceComponents = with(priceComponentsMapper) { listing.toPriceSummary() }
        val offerPrice =
            checkNotNull(result.listing.contentViews.buyerFixedPriceOfferDetail).offerDetail.offerPrice
        val productSummary =
            State.ProductSummary(
                title =
                    result.listing.contentViews.listingDetailsPageContentCard.title,
                thumbnailUrl =
                    result.listing.contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.fullSize,
                offerPrice = offerPrice,
                buyNowPrice = buyNowPrice,
            )
        // Null when any link in the chain is missing, so the screen then has no notices.
        val notices =
            result.listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails
                ?.fixedPriceOfferDetails?.notices?.let {
                    with(noticeMapper) { it.noticeComponent() }
                }

        val buyerProtectionDetails =
            result.listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails
                ?.fixedPriceOfferDetails?.buyerProtectionDetails?.buyerProtectionDetailsFragment?.let {
                    with(buyerProtectionDetailsMapper) { it.toBuyerProtectionDetails() }
                }

        // Null footnote entries are dropped before mapping. The built footnote is then discarded
        // (set to null) unless the monetisation experiment flag is on.
        val footNote =
            result.listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.footnotes?.let {
                with(footnoteMapper) { it.filterNotNull().footNote() }
            }?.toAcceptFixedPriceOfferFootNote()
                .takeIf { isMonetisationBuyerExperimentEnabled }

        val listingPurchaseDetails =
            checkNotNull(
                result.listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails,
            )
        val deliveryOptions =
            with(deliveryOptionsMapper) {
                listingPurchaseDetails.yourDeliveryOptions.deliveryOptionsForPreferences.toDeliveryOptions()
            }.toAcceptFixedPriceOfferDeliveryOptions()
        // Used as the selected delivery option in both branches below, so a fresh result
        // overwrites whatever delivery option the user had picked before.
        val recommendedDeliveryOption =
            listingPurchaseDetails.yourDeliveryOptions.recommendedDeliveryOption
                ?.let {
                    with(deliveryOptionsMapper) { it.toDeliveryOption() }
                }?.toAcceptFixedPriceOfferDeliveryOption()

        val availableTransferMethods = listingPurchaseDetails.yourTransferMethods
        val buyerAvailableTransferMethods =
            result.actionMetadata.listingActionMetaData.listingBuyNowPurchase
                ?.availableTransferMethods
        // Prefers the help link from the shipping-excluded Afterpay information and falls back to
        // the general Afterpay help link. The result is null when neither exists.
        val afterPayHelpLinkInfo =
            listingPurchaseDetails.afterPayDetails?.shippingExcludedAfterPayDisplayInformation?.helpLinkInformation?.afterPayHelpLinkInformationFragment
                ?: listingPurchaseDetails.afterPayDetails?.helpLinkInformation?.afterPayHelpLinkInformationFragment
        val paymentOptions =
            with(paymentOptionsMapper) {
                this@toResultUiState.toPaymentOptions(
                    transferMethods = availableTransferMethods.filterNotNull(),
                    availableTransferMethods = buyerAvailableTransferMethods?.filterNotNull(),
                    afterpayHelpDetails = afterPayHelpLinkInfo,
                )
            }
        // The installment count comes only from the shipping-excluded information and may be null.
        val paymentOptionsWithAmountAvailable =
            with(paymentOptionsMapper) {
                paymentOptions.allocateBalance(
                totalAmount = priceComponents.total.amount,
                installments = listingPurchaseDetails.afterPayDetails?.shippingExcludedAfterPayDisplayInformation?.numberOfInstallments,
            ) }
        // Keeps the previous selection by class, not by equality. For example, if a Ping option
        // was selected, the first Ping option in the new list becomes selected. The result is null
        // if no option of that class remains, or if the previous state had no content.
        val selectedPaymentOption =
            (this as? State.WithContent)?.let { state ->
                paymentOptionsWithAmountAvailable.firstOrNull {
                    state.formData.selectedPaymentOption?.javaClass == it.javaClass
                }
            }
        // Replaces the fetched content but keeps the other form fields the user entered, such as
        // address, instructions and phone. It also clears the isUpdating flag set by
        // toLoadingUiState.
        return if (this is State.WithContent) {
            copy(
                productSummary = productSummary,
                deliveryOptions = deliveryOptions,
                paymentOptions = paymentOptionsWithAmountAvailable,
                priceSummary = priceComponents,
                formData =
                    formData.copy(
                        selectedDeliveryOption = recommendedDeliveryOption,
                        selectedPaymentOption = selectedPaymentOption,
                    ),
                notices = notices,
                buyerProtectionDetails = buyerProtectionDetails,
                footNote = footNote,
                isUpdating = false,
            )
        } else {
            // First load: the form starts empty apart from the recommended delivery option.
            // isComplete starts false even if both selections are present, and mapFormData is what
            // recomputes it.
            State.WithContent(
                productSummary = productSummary,
                deliveryOptions = deliveryOptions,
                paymentOptions = paymentOptionsWithAmountAvailable,
                priceSummary = priceComponents,
                formData =
                    State.FormData(
                        selectedDeliveryOption = recommendedDeliveryOption,
                        selectedDeliveryAddress = null,
                        deliveryInstructions = null,
                        phoneNumber = null,
                        selectedPaymentOption = selectedPaymentOption,
                        isComplete = false,
                    ),
                notices = notices,
                buyerProtectionDetails = buyerProtectionDetails,
                footNote = footNote,
            )
        }
    }

    /**
     * Throws ClassCastException unless the state already has content.
     */
    fun State.toSubmissionSuccessfulUiState(): State.WithContent {
        return (this as State.WithContent).copy(
            isSubmitting = false,
            uiEvent =
                State.Event.Success(
                    resourceProvider.purchaseSuccessful,
                ),
        )
    }

    /**
     * Message precedence: the userMessage of the first error carried by a KoruErrors, otherwise
     * the generic purchaseFailed text. A null or non-Koru throwable always gives the generic text.
     */
    fun State.toSubmissionFailedUiState(error: Throwable? = null): State.WithContent {
        val state = this as State.WithContent
        val error = (error as? KoruErrors)?.errors?.firstOrNull()?.extensions?.userMessage
        return state.copy(
            isSubmitting = false,
            uiEvent = State.Event.Error(error ?: resourceProvider.purchaseFailed),
        )
    }

    /**
     * Only the payment options are replaced. The selected option in formData is left untouched.
     */
    fun State.WithContent.updateAfterPayInfo(result: GetAfterPayInstallmentDisplayInformationQuery.Data): State {
        val paymentOptionsWithInstallment = afterPayMapper.updateAfterPayInfo(paymentOptions, result)
        return copy(paymentOptions = paymentOptionsWithInstallment)
    }

    /**
     * A response without a redirect URL is treated as a failed submission with the generic error.
     * Otherwise isSubmitting stays true while the redirect event is handled.
     */
    fun State.toAfterpayFlowInitSuccessUiState(data: AfterPayCheckoutForFixedPriceOfferMutation.Data): State.WithContent {
        val state = this as State.WithContent
        val redirectUrl = data.afterPayCheckoutForFixedPriceOffer.redirectCheckoutUrl
        return if (redirectUrl == null) {
            state.toSubmissionFailedUiState()
        } else {
            state.copy(
                isSubmitting = true,
                uiEvent =
                    State.Event.AfterpayFlowInitSuccess(url = redirectUrl.toString()),
            )
        }
    }

    /**
     * Only the delivery address in the form changes; the other form fields and the content are
     * kept.
     */
    fun State.toSelectedAddressUiState(address: DeliveryAddress): State.WithContent {
        val state = this as State.WithContent
        return state.copy(
            formData =
                state.formData.copy(
                    selectedDeliveryAddress = address.toUiState(),
                ),
        )
    }

    /**
     * Only Ping options are rebuilt. Precondition: fundSources must be non-null whenever a Ping
     * option exists, or the !! below throws a NullPointerException. The first fund source, or null
     * if there is none, seeds the payment method. The method then allocates the account balance
     * against the order total; for example, a total of 50.0 and a balance of 20.0 are passed in as
     * those two amounts.
     */
    fun State.toInstantPaymentMethodsUiState(pingAccount: PingAccountResponse): State.WithContent {
        val state = this as State.WithContent
        val availableBalance = pingAccount.fundSources
        val paymentOptions =
            state.paymentOptions.map { paymentOption ->
                if (paymentOption is PaymentOption.Ping) {
                    val availableBalanceAmount =
                        availableBalance!!.availableBalance
                    val initializedPaymentOption =
                        with(paymentOptionsMapper) { availableBalance.fundSources?.firstOrNull().initPaymentMethods() }
                    paymentOption.copy(
                        balance = availableBalanceAmount,
                        selectedPaymentMethod =
                            with(paymentOptionsMapper) {
                                initializedPaymentOption.allocateBalance(
                                totalAmount = state.priceSummary.total.amount,
                                useBalance = availableBalance.availableBalance,
                            ) },
                    )
                } else {
                    paymentOption
                }
            }
        // A Ping selection is repointed to the rebuilt Ping instance so it carries the new
        // balance. Any other selection, including null, is kept as it was.
        val selectedPaymentOption =
            if (state.formData.selectedPaymentOption is PaymentOption.Ping) {
                paymentOptions.firstOrNull { it is PaymentOption.Ping }
            } else {
                state.formData.selectedPaymentOption
            }
        return state.copy(
            paymentOptions = paymentOptions,
            formData =
                state.formData.copy(
                    selectedPaymentOption = selectedPaymentOption,
                ),
        )
    }

    /**
     * When useBalance is false, no balance is allocated, so the whole total must be covered by the
     * given fund source. The stored balance is kept, so it is allocated again if useBalance is
     * later set to true.
     */
    fun State.toInstantPaymentMethodsUiState(
        useBalance: Boolean,
        fundSource: FundSource?,
    ): State.WithContent {
        // Works like the account-based overload, but with a fund source the user chose. useBalance
        // decides whether the stored balance takes part in the allocation.
        val state = this as State.WithContent
        val paymentOptions =
            state.paymentOptions.map { paymentOption ->
                if (paymentOption is PaymentOption.Ping) {
                    // Rebuilds from the given fund source, so a null fund source is passed
                    // straight to initPaymentMethods.
                    val initializedPaymentOption = with(paymentOptionsMapper) { fundSource.initPaymentMethods() }
                    paymentOption.copy(
                        balance = paymentOption.balance,
                        selectedPaymentMethod =
                            with(paymentOptionsMapper) {
                                // With a stored balance of 20.0, useBalance true passes 20.0. With
                                // useBalance false, takeIf yields null and 0.0 is passed instead.
                                initializedPaymentOption.allocateBalance(
                                totalAmount = state.priceSummary.total.amount,
                                useBalance = paymentOption.balance.takeIf { useBalance } ?: 0.0,
                            ) },
                    )
                } else {
                    paymentOption
                }
            }
        // Unlike the other overload, Ping becomes the selected option no matter what was selected
        // before. It is null only if the list has no Ping option. The updating flag set by
        // toPaymentMethodsUpdating is cleared at the same time.
        val selectedPaymentOption =
            paymentOptions.firstOrNull {
                it is PaymentOption.Ping
            }
        return state.copy(
            paymentOptions = paymentOptions,
            formData =
                state.formData.copy(
                    selectedPaymentOption = selectedPaymentOption,
                    selectedPaymentOptionUpdating = false,
                ),
        )
    }

    /**
     * Sets or clears the payment-option updating flag. Without content, nothing changes.
     */
    fun State.toPaymentMethodsUpdating(inProgress: Boolean): State {
        return if (this is State.WithContent) {
            copy(formData = formData.copy(selectedPaymentOptionUpdating = inProgress))
        } else {
            this
        }
    }

    /**
     * Without content there is nothing to submit from, so the screen shows Loading.
     */
    fun State.toSubmittingUiState(): State {
        return if (this is State.WithContent) {
            copy(isSubmitting = true)
        } else {
            State.Loading
        }
    }

    /**
     * Clears the submitting flag. Without content the state is returned unchanged.
     */
    fun State.toCancelSubmittingUiState(): State {
        return if (this is State.WithContent) {
            copy(isSubmitting = false)
        } else {
            this
        }
    }

    /**
     * Replaces the whole form with the one given and ignores its isComplete value. isComplete is
     * true only when both a payment option and a delivery option are selected. For example, a
     * delivery option with a null payment option gives false.
     */
    fun State.mapFormData(formData: State.FormData): State {
        return if (this is State.WithContent) {
            copy(
                formData =
                    formData.copy(
                        isComplete =
                            formData.selectedPaymentOption != null &&
                                formData.selectedDeliveryOption != null,
                    ),
            )
        } else {
            this
        }
    }

    /**
     * Maps each payment option kind to the transfer method the API expects, and null to null.
     * Because this is a when expression without an else branch, adding a new PaymentOption subtype
     * stops compilation until it gets a branch here.
     */
    fun PaymentOption?.toTransferMethod(): BuyerTransferMethod? {
        return when (this) {
            is PaymentOption.Afterpay -> BuyerTransferMethod.AFTER_PAY
            is PaymentOption.Offsite -> BuyerTransferMethod.OFFSITE
            is PaymentOption.Ping -> BuyerTransferMethod.PING
            null -> null
        }
    }

    /**
     * transferMethod is always sent as present. The delivery preference object is always present
     * too. Only its desiredDeliveryOption is left absent when deliveryOption is null.
     */
    fun PaymentOption.toFixedPriceOfferDetailsContextInput(deliveryOption: String?): FixedPriceOfferDetailsContextInput {
        return FixedPriceOfferDetailsContextInput(
            transferMethod = Optional.present(this.toTransferMethod()),
            deliveryOption =
                Optional.presentIfNotNull(
                    DeliveryPreferenceInput(
                        desiredDeliveryOption = Optional.presentIfNotNull(deliveryOption),
                    ),
                ),
        )
    }

    /**
     * Null and blank address parts are dropped before joining with ", ". For example, the parts
     * "A", "", null, "C" give "A, C".
     */
    private fun DeliveryAddress.toUiState() =
        State.DeliveryAddress(
            id = id.toLong(),
            name = name,
            address =
                listOfNotNull(address1, address2, suburb, city)
                    .filter { it.isNotBlank() }
                    .joinToString(),
        )

    /**
     * Rebuilds the option as a new instance of the same subtype, carrying the same data.
     */
    private fun State.DeliveryOption.toAcceptFixedPriceOfferDeliveryOption(): State.DeliveryOption =
        when (this) {
            is State.DeliveryOption.Pickup -> State.DeliveryOption.Pickup(data)
            is State.DeliveryOption.Shipment -> State.DeliveryOption.Shipment(data)
        }

    /**
     * Applies the single-option rebuild to every option, keeping list order.
     */
    private fun List<State.DeliveryOption>.toAcceptFixedPriceOfferDeliveryOptions(): List<State.DeliveryOption> = map { it.toAcceptFixedPriceOfferDeliveryOption() }

    /**
     * Rebuilds the footnote, keeping only its text.
     */
    private fun State.FootNote.toAcceptFixedPriceOfferFootNote(): State.FootNote = State.FootNote(text = text)
}
