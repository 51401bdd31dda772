/*
 * Moves the post-purchase screen's State from one step to the next: loading, the listing query
 * result, address and payment choices, and submission with its outcome. Every function is an
 * extension on State, so it is called inside with(mapper) or as a member of this class. Most steps
 * act only on WithContent. Some cast to WithContent directly, so they must only run once content
 * has loaded. Submission steps set the isUpdating and isSubmitting flags and attach a one-off
 * uiEvent for the caller to handle.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.common.models.price.mappers.BuyerProtectionDetailsFragmentMapper
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

/**
 * Keeps no mutable state. The injected mappers are entered with with(...) so that their extension
 * functions apply to the query data and payment options.
 */
@Instrumented
internal class PostPurchaseStateMapper(
    private val priceComponentMapper: PostPurchasePriceComponentMapper,
    private val postPurchasePaymentOptionMapper: PostPurchasePaymentOptionMapper,
    private val buyNowPaymentOptionsMapper: BuyNowPaymentOptionsMapper,
    private val resourceProvider: PostPurchaseResourceProvider,
    private val afterPayMapper: AfterPayMapper,
    private val noticeMapper: PostPurchaseNoticeMapper,
) {

    /**
     * Built once per instance and reused by both branches of toResultUiState.
     */
    private val buyerProtectionDetailsMapper = BuyerProtectionDetailsFragmentMapper()

    /**
     * A screen that already shows content keeps it and only raises isUpdating. Any other state
     * falls back to the full Loading state.
     */
    fun State.toLoadingUiState(): State =
        when (this) {
            is State.WithContent -> copy(isUpdating = true)
            else -> State.Loading
        }

    /**
     * Only callable on loaded content. It replaces only paymentOptions, merging the installment
     * result into the current options through afterPayMapper.
     */
    fun State.WithContent.updateAfterPayInfo(result: GetAfterPayInstallmentDisplayInformationQuery.Data): State =
        copy(paymentOptions = afterPayMapper.updateAfterPayInfo(paymentOptions, result))

    /**
     * requireNotNull throws IllegalArgumentException when the listing, the first buyer content
     * card or the marketplace purchase details are missing, so a partial response never becomes
     * content.
     */
    fun State.toResultUiState(result: GetListingPostPurchaseQuery.Data): State {
        val listing =
            requireNotNull(result.listing)

        val productSummary = State.ProductSummary(
            title = listing.contentViews.listingDetailsPageContentCard.title,
            thumbnailUrl = listing.contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.fullSize,
        )
        val buyerContentCard =
            requireNotNull(listing.contentViews.buyerContentCard?.firstOrNull())
        // A payment method already set on the purchase wins over the offered ones. If
        // paymentMethod is present, one option is built even when availablePaymentMethods lists
        // three. If both are null, the list is empty.
        val paymentMethods = buyerContentCard.paymentMethod?.let {
            listOf(it)
        } ?: buyerContentCard.availablePaymentMethods ?: emptyList()
        // This is true only when the delivery option needs buyer details and none have been
        // supplied yet. Once purchaseBuyerInformation exists, it is false.
        val purchaseBuyerInformationRequired =
            buyerContentCard.deliveryOptionRequiresBuyerInformation &&
                buyerContentCard.purchaseBuyerInformation == null

        val notices = with(noticeMapper) { buyerContentCard.notices.noticeComponent() }

        val priceSummary = with(priceComponentMapper) { buyerContentCard.toPriceSummary() }

        val purchaseContentDetails =
            requireNotNull(listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails)

        // These base options are built once and then passed to allocateBalance.
        val allBaseOptions = with(postPurchasePaymentOptionMapper) { toPaymentOptions(paymentMethods) }

        // The number of installments is null whenever afterPayDetails or its shipping-excluded
        // display information is absent.
        val balance = with(postPurchasePaymentOptionMapper) { allBaseOptions.allocateBalance(
            totalAmount = priceSummary.total.amount,
            installments =
            purchaseContentDetails
                .afterPayDetails
                ?.shippingExcludedAfterPayDisplayInformation
                ?.numberOfInstallments,
        ) }

        // Keep the previous selection if an option of the same type is still offered
        val selectedOption = if (this is State.WithContent) {
            // Matching is by runtime class, not equality, so a re-fetched option with new amounts
            // replaces the old selected instance. If nothing was selected, the right side is null,
            // no class equals it, and selectedOption stays null.
            balance.find { it::class == formData.selectedPaymentOption?.let { option -> option::class } }
        } else {
            null
        }

        // An update uses the balance-allocated options. A first load uses the plain
        // toPaymentOptions list, and its selectedOption is always null because this is not
        // WithContent.
        return when (this) {
            is State.WithContent -> copy(
                productSummary = productSummary,
                priceSummary = priceSummary,
                paymentOptions = balance,
                notices = notices,
                buyerProtectionDetails = buyerContentCard.buyerProtectionDetails?.buyerProtectionDetailsFragment?.let {
                    // Buyer protection details are null whenever the card or its fragment is
                    // absent.
                    with(buyerProtectionDetailsMapper) { it.toBuyerProtectionDetails() }
                },
                formData = if (purchaseBuyerInformationRequired) {
                    formData.copy(
                        selectedPaymentOption = selectedOption,
                    )
                } else {
                    formData.copy(
                        selectedDeliveryAddress = null,
                        purchaseBuyerInformation = null,
                        buyerInfoValidationError = null,
                        selectedPaymentOption = selectedOption,
                    )
                },
                purchaseId = buyerContentCard.reference,
                deliveryOptionRequiresBuyerInformation = purchaseBuyerInformationRequired,
            )

            else -> State.WithContent(
                productSummary = productSummary,
                priceSummary = priceSummary,
                paymentOptions = with(postPurchasePaymentOptionMapper) { toPaymentOptions(paymentMethods) },
                notices = notices,
                buyerProtectionDetails =
                buyerContentCard.buyerProtectionDetails?.buyerProtectionDetailsFragment?.let {
                    with(buyerProtectionDetailsMapper) { it.toBuyerProtectionDetails() }
                },
                formData = State.PostPurchaseFormData(
                    null,
                    null,
                    null,
                    null,
                    selectedOption,
                    showDeliveryAddressRequiredError = false,
                    isComplete = false,
                ),
                purchaseId = buyerContentCard.reference,
                deliveryOptionRequiresBuyerInformation = purchaseBuyerInformationRequired,
            )
        }
    }

    /**
     * Throws ClassCastException for any state other than WithContent. Only the selected address
     * changes.
     */
    fun State.toSelectedAddressUiState(address: DeliveryAddress): State.WithContent {
        this as State.WithContent

        return copy(
            formData = formData
                .copy(
                    selectedDeliveryAddress = address.toUiState(),
                ),
        )
    }

    /**
     * Joins the non-null, non-blank parts with the default ", " separator. For example, address1
     * "12 Main St", an empty address2, a null suburb and city "Town" give "12 Main St, Town".
     */
    private fun DeliveryAddress.toUiState() =
        State.DeliveryAddress(
            id = this@toUiState.id.toLong(),
            name = name,
            address = listOfNotNull(address1, address2, suburb, city)
                .filter { it.isNotBlank() }
                .joinToString(),
        )

    /**
     * Any state without content is returned unchanged.
     */
    fun State.toPaymentMethodsUpdating(inProgress: Boolean): State =
        when (this) {
            is State.WithContent -> copy(
                formData = formData
                    .copy(selectedPaymentOptionUpdating = inProgress),
            )

            else -> this
        }

    /**
     * Same fallback as toLoadingUiState, but it also marks a submission in progress.
     */
    fun State.toSubmittingUiState(): State =
        when (this) {
            is State.WithContent -> copy(isUpdating = true, isSubmitting = true)
            else -> State.Loading
        }

    /**
     * Clears both flags and leaves uiEvent as it was.
     */
    fun State.toCancelSubmittingUiState(): State =
        when (this) {
            is State.WithContent -> copy(isUpdating = false, isSubmitting = false)
            else -> this
        }

    /**
     * Has the same body as toCancelSubmittingUiState: both flags are cleared and no event is
     * added.
     */
    fun State.toSetPurchaseBuyerInformationSuccessUiState(): State =
        when (this) {
            is State.WithContent -> copy(isUpdating = false, isSubmitting = false)
            else -> this
        }

    /**
     * A missing redirect URL counts as a failure and produces the generic error message, because
     * no error is passed. On success the flags stay true, so the screen remains blocked while the
     * redirect is handled.
     */
    fun State.toAfterpayFlowInitSuccessUiState(data: AfterPayCheckoutForPurchaseMutation.Data): State =
        (this as State.WithContent).run {
            val redirectUrl =
                data.afterPayCheckoutForPurchase.redirectCheckoutUrl?.toString()

            if (redirectUrl == null) {
                toSubmissionFailedUiState()
            } else {
                copy(
                    isUpdating = true,
                    isSubmitting = true,
                    uiEvent = State.Event.AfterpayFlowInitSuccess(
                        redirectUrl,
                    ),
                )
            }
        }

    /**
     * Uses the first error's userMessage when error is a KoruErrors that carries one. Otherwise it
     * uses the provider's generic message. For example, a null error or a plain exception yields
     * resourceProvider.errorMessage.
     */
    fun State.toSubmissionFailedUiState(error: Throwable? = null): State.WithContent =
        (this as State.WithContent).copy(
            isUpdating = false,
            isSubmitting = false,
            uiEvent = State.Event.Error(
                message = (
                    error as? KoruErrors
                    )?.errors?.firstOrNull()?.extensions?.userMessage
                    ?: resourceProvider.errorMessage,
            ),
        )

    /**
     * Ends the submission and attaches the success event with the provider's message.
     */
    fun State.toSubmissionSuccessState(): State.WithContent =
        (this as State.WithContent).copy(
            isUpdating = false,
            isSubmitting = false,
            uiEvent = State.Event.Success(
                message = resourceProvider.paymentSuccessful,
            ),
        )

    /**
     * Refreshes every Ping option from the account response. The option's balance becomes
     * availableBalance, and its payment method is built from the first fund source and split
     * against the price total.
     */
    fun State.toInstantPaymentMethodsUiState(pingAccount: PingAccountResponse): State.WithContent {
        this as State.WithContent

        val fundSources = pingAccount.fundSources

        val updatedPaymentOptions = paymentOptions.map {
            when (it) {
                is PaymentOption.Ping -> {
                    val fundSource = fundSources!!.fundSources?.firstOrNull()
                    it.copy(
                        balance = fundSources.availableBalance,
                        selectedPaymentMethod = with(buyNowPaymentOptionsMapper) {
                            fundSource.initPaymentMethods().allocateBalance(
                            priceSummary.total.amount,
                            fundSources.availableBalance,
                        ) },
                    )
                }

                else -> it
            }
        }
        // If the selected option was a Ping, it is swapped for the refreshed instance, so the
        // selection carries the new balance. Any other selection is kept.
        return copy(
            paymentOptions = updatedPaymentOptions,
            formData = formData.copy(
                selectedPaymentOption = when (formData.selectedPaymentOption) {
                    is PaymentOption.Ping -> updatedPaymentOptions.find { it is PaymentOption.Ping }
                    else -> formData.selectedPaymentOption
                },
            ),
        )
    }

    /**
     * The balance is applied only when useBalance is true. For example, a Ping balance of 40.0
     * with useBalance false allocates 0.0.
     */
    fun State.toInstantPaymentMethodsUiState(
        useBalance: Boolean,
        fundSource: FundSource?,
    ): State.WithContent {
        this as State.WithContent

        val updatedPaymentOptions = paymentOptions.map {
            when (it) {
                is PaymentOption.Ping -> it.copy(
                    selectedPaymentMethod = with(buyNowPaymentOptionsMapper) {
                        fundSource.initPaymentMethods().allocateBalance(
                        priceSummary.total.amount,
                        it.balance?.takeIf { useBalance } ?: 0.0,
                    ) },
                )

                else -> it
            }
        }
        // Forces the selection to the Ping option (null if there is none). It also clears the flag
        // raised by toPaymentMethodsUpdating(true).
        return copy(
            paymentOptions = updatedPaymentOptions,
            formData = formData.copy(
                selectedPaymentOption = updatedPaymentOptions.find { it is PaymentOption.Ping },
                selectedPaymentOptionUpdating = false,
            ),
        )
    }
}
