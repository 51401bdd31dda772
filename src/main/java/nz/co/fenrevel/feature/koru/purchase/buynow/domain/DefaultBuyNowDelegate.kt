/*
 * Connects the buy-now view model to three repositories. Suspend methods fetch or submit data, and
 * matching map methods fold each Async result into BuyNowViewModel.State through
 * BuyNowStateMapper. The delegate keeps no state of its own, so the caller supplies the current
 * state and stores the returned one. A load call is paired with its map call, for example
 * loadSummary with mapSummaryResult. Afterpay is a two-step purchase: initAfterpayFlow creates a
 * checkout, and purchaseListingWithAfterpay later completes it with the checkout id and order
 * token.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.apollographql.apollo.api.Mutation
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption.FundSourceType
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * Mapper calls are made inside with(mapper) because the mapper's conversions are member extensions
 * on State and on other types, so they only resolve inside that scope.
 */
@Instrumented
internal class DefaultBuyNowDelegate(
    private val repository: BuyNowRepository,
    private val addressesRepository: LegacyAddressesRepository,
    private val paymentInfoRepository: LegacyPaymentInfoRepository,
    private val mapper: BuyNowStateMapper
) {
    /**
     * Fetches the summary with no delivery or payment choices, as used before the buyer has picked
     * anything.
     */
    suspend fun loadSummary(listingId: String) =
        repository.getSummary(
            listingId = listingId
        )

    /**
     * Refetches the summary with the buyer's current picks; any pick still unset is sent as null
     * rather than failing.
     */
    suspend fun updateSummary(listingId: String, formData: BuyNowViewModel.State.FormData) =
        repository.getSummary(
            listingId = listingId,
            selectedDeliveryId = formData.selectedDeliveryOption?.data?.id,
            buyerTransferMethod = formData.selectedPaymentOption?.let {
                with(mapper) { it.toBuyerTransferMethod() }
            },
            buyNowDetailsContextInput = formData.selectedPaymentOption?.let {
                // The context input takes the delivery id too, so payment details are computed
                // against the chosen delivery option.
                with(mapper) {
                    it.toBuyNowDetailsContextInput(
                        formData.selectedDeliveryOption?.data?.id
                    )
                }
            }
        )

    /**
     * Only Loading and Success change the state; any other Async case, errors included, returns
     * the state unchanged.
     */
    fun mapSummaryResult(
        state: BuyNowViewModel.State,
        result: Async<GetListingBuyNowQuery.Data>
    ) = when (result) {
        is Async.Loading -> with(mapper) { state.toLoadingUiState() }
        is Async.Success -> with(mapper) { state.toResultUiState(result()) }
        else -> state
    }

    suspend fun getAfterPayDisplayInformation(amount: Double) =
        repository.getAfterPayDisplayInfo(amount)

    /**
     * Success casts the state to WithContent, so it must only be called once content has loaded;
     * any other state makes the cast throw.
     */
    fun mapAfterPayDisplayInfo(
        state: BuyNowViewModel.State,
        result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data>
    ) = when (result) {
        is Async.Success -> with(mapper) { (state as BuyNowViewModel.State.WithContent).updateAfterPayInfo(result()) }
        else -> state
    }

    suspend fun loadDefaultAddress() =
        addressesRepository.getDefaultDeliveryAddress()

    /**
     * Only a successful load selects the default address; a failed or pending load keeps whatever
     * the state already holds.
     */
    fun mapAddressResult(state: BuyNowViewModel.State, result: Async<DeliveryAddress>) =
        when (result) {
            is Async.Success -> with(mapper) { state.toSelectedAddressUiState(result()) }
            else -> state
        }

    suspend fun loadInstantPaymentMethods(listingId: String) =
        paymentInfoRepository.getPaymentInfo(listingId)

    /**
     * Builds payment methods from the given balance flag and fund source without a network call,
     * unlike the overload below.
     */
    fun mapInstantPaymentMethods(
        state: BuyNowViewModel.State,
        useBalance: Boolean,
        fundSource: FundSource?
    ) = with(mapper) { state.toInstantPaymentMethodsUiState(useBalance, fundSource) }

    /**
     * A successful but null response is treated like a non-success and leaves the state unchanged.
     */
    fun mapInstantPaymentMethods(
        state: BuyNowViewModel.State,
        result: Async<PaymentStatusResponse?>
    ) = when (result) {
        is Async.Success -> result()?.let { with(mapper) { state.toInstantPaymentMethodsUiState(it) } } ?: state
        else -> state
    }

    fun mapPaymentMethodsUpdateInProgress(state: BuyNowViewModel.State, inProgress: Boolean) =
        with(mapper) { state.toPaymentMethodsUpdating(inProgress) }

    /**
     * Runs the form data through the mapper, which decides from the current state what the form
     * allows.
     */
    fun validateFormData(state: BuyNowViewModel.State, formData: BuyNowViewModel.State.FormData) =
        with(mapper) { state.mapFormData(formData) }

    /**
     * A missing delivery option throws IllegalArgumentException before any repository call is
     * made.
     */
    suspend fun initAfterpayFlow(listingId: String, formData: BuyNowViewModel.State.FormData) =
        repository.createAfterpayCheckout(
            listingId = listingId,
            selectedDeliveryOptionId = requireNotNull(formData.selectedDeliveryOption) {
                "Delivery option must be selected"
            }.data.id,
            deliveryAddressId = if (formData.selectedDeliveryOption !is BuyNowViewModel.State.DeliveryOption.Pickup) {
                // The address id is sent only for non-pickup delivery; pickup always sends null
                // even if an address is still selected.
                formData.selectedDeliveryAddress?.id
            } else {
                null
            },
            deliveryInstructions = formData.deliveryInstructions,
            phoneNumber = formData.phoneNumber
        )

    /**
     * Unlike mapSummaryResult, any Async case other than Loading, Success or Error is shown as a
     * failed submission without an error.
     */
    fun mapInitAfterpayFlowResult(
        state: BuyNowViewModel.State,
        result: Async<AfterPayCheckoutForListingMutation.Data>
    ): BuyNowViewModel.State = when (result) {
        is Async.Loading -> with(mapper) { state.toSubmittingUiState() }
        is Async.Success -> with(mapper) { state.toAfterpayFlowInitSuccessUiState(result()) }
        is Async.Error -> with(mapper) { state.toSubmissionFailedUiState(result.error) }
        else -> with(mapper) { state.toSubmissionFailedUiState() }
    }

    /**
     * Leaves the submitting state when the buyer backs out of the Afterpay checkout.
     */
    fun cancelAfterpayFlow(state: BuyNowViewModel.State) = with(mapper) { state.toCancelSubmittingUiState() }

    suspend fun purchaseListing(listingId: String, formData: BuyNowViewModel.State.FormData): Mutation.Data? {
        // Throws IllegalArgumentException when no delivery option is set, before the payment
        // option is checked.
        val selectedDeliveryOption = requireNotNull(formData.selectedDeliveryOption) {
            "Delivery option must be selected"
        }
        // Only Offsite and Ping are handled; any other payment option, or none, throws
        // NotImplementedError.
        return when (formData.selectedPaymentOption) {
            is PaymentOption.Offsite -> {
                repository.purchaseListing(
                    listingId = listingId,
                    selectedDeliveryOptionId = selectedDeliveryOption.data.id,
                    selectedPaymentOption = BuyerTransferMethod.OFFSITE,
                    deliveryAddressId = formData.selectedDeliveryAddress?.id
                        .takeUnless { selectedDeliveryOption is BuyNowViewModel.State.DeliveryOption.Pickup },
                    deliveryInstructions = formData.deliveryInstructions,
                    phoneNumber = formData.phoneNumber
                )
            }
            is PaymentOption.Ping -> {
                // Each selected payment method becomes one fund source, so a purchase can be
                // split, for example part balance and part card.
                repository.purchaseListingWithPing(
                    listingId = listingId,
                    selectedDeliveryOptionId = selectedDeliveryOption.data.id,
                    deliveryAddressId = formData.selectedDeliveryAddress?.id
                        .takeUnless { selectedDeliveryOption is BuyNowViewModel.State.DeliveryOption.Pickup },
                    deliveryInstructions = formData.deliveryInstructions,
                    phoneNumber = formData.phoneNumber,
                    fundSources = formData.selectedPaymentOption.selectedPaymentMethod.map {
                        // The smart cast to Ping is what makes selectedPaymentMethod reachable
                        // here; amountRaw is passed on as it stands.
                        BuyNowRepository.FundSource(
                            id = it.id,
                            type = when (it.type) {
                                FundSourceType.Balance -> BuyNowRepository.FundSource.Type.Balance
                                FundSourceType.Card -> BuyNowRepository.FundSource.Type.Card
                                FundSourceType.Bank -> BuyNowRepository.FundSource.Type.Bank
                            },
                            amount = it.amountRaw
                        )
                    }
                )
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Completes a checkout started by initAfterpayFlow, using the checkout id and order token for
     * that session.
     */
    suspend fun purchaseListingWithAfterpay(checkoutId: String, orderToken: String) =
        repository.completeAfterpayCheckout(
            checkoutId = checkoutId,
            orderToken = orderToken
        )

    /**
     * Success ignores the returned data and only marks the submission as successful.
     */
    fun mapPurchaseListingResult(
        state: BuyNowViewModel.State,
        result: Async<Mutation.Data?>
    ): BuyNowViewModel.State = when (result) {
        is Async.Loading -> with(mapper) { state.toSubmittingUiState() }
        is Async.Success -> with(mapper) { state.toSubmissionSuccessfulUiState() }
        is Async.Error -> with(mapper) { state.toSubmissionFailedUiState(result.error) }
        else -> with(mapper) { state.toSubmissionFailedUiState() }
    }
}
