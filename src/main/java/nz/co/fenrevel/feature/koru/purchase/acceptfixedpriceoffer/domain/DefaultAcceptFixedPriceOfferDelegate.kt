package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import com.apollographql.apollo.api.Mutation
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.data.AcceptFixedPriceOfferRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.CompleteAfterPayCheckoutMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.koru.type.FixedPriceOfferDetailsContextInput
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

/**
 * Each fetch here returns raw data and each matching map function turns its Async result into a
 * new screen state, keeping network calls separate from state changes.
 */
@Instrumented
internal class DefaultAcceptFixedPriceOfferDelegate(
    private val repository: AcceptFixedPriceOfferRepository,
    private val addressesRepository: LegacyAddressesRepository,
    private val paymentInfoRepository: LegacyPaymentInfoRepository,
    private val mapper: AcceptFixedPriceOfferStateMapper
) {

    /**
     * Fetch the offer summary for the listing.
     */
    suspend fun loadSummary(listingId: String): GetListingAcceptFixedPriceQuery.Data? =
            repository.getSummary(listingId = listingId)

    /**
     * Fetch the offer summary for the listing using the current form data options.
     */
    suspend fun updateSummary(
        listingId: String,
        formData: AcceptFixedPriceOfferViewModel.State.FormData
    ): GetListingAcceptFixedPriceQuery.Data? =
            repository.getSummary(
                listingId,
                formData.selectedDeliveryOption?.data?.id,
                formData.selectedPaymentOption?.let {
                    // Without a payment option, an empty context input is sent, so the summary can
                    // still be priced from the delivery option alone.
                    with(mapper) { it.toFixedPriceOfferDetailsContextInput(formData.selectedDeliveryOption?.data?.id) }
                } ?: FixedPriceOfferDetailsContextInput()
        )

    /**
     * Process the loaded summary result.
     *
     * @param state The last known state.
     * @param result The result of the loading operation
     */
    fun mapSummaryResult(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<GetListingAcceptFixedPriceQuery.Data>
    ) = with(mapper) {
        // An error or any other result leaves the state unchanged, so a failed refresh keeps the
        // previously shown summary instead of showing an error.
        when (result) {
            is Async.Loading -> state.toLoadingUiState()
            is Async.Success -> state.toResultUiState(result())
            else -> state
        }
    }

    /**
     * Fetch the BNPL display information for the offer.
     */
    suspend fun getAfterPayDisplayInformation(amount: Double):
            GetAfterPayInstallmentDisplayInformationQuery.Data? =
            repository.getAfterPayDisplayInfo(amount)

    /**
     * Process the BNPL display info result.
     *
     * @param state The last known state.
     * @param result The result of the loading operation.
     */
    fun mapAfterPayDisplayInfo(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data>
    ) = with(mapper) {
        // Only a success changes the state. The cast assumes display info is requested only once
        // content is showing; any other state subclass throws ClassCastException here.
        when (result) {
            is Async.Success -> (state as AcceptFixedPriceOfferViewModel.State.WithContent).updateAfterPayInfo(result())
            else -> state
        }
    }

    /**
     * Fetch the default delivery address.
     */
    suspend fun loadDefaultAddress(): DeliveryAddress? =
            addressesRepository.getDefaultDeliveryAddress()

    /**
     * Process the loaded default delivery address.
     *
     * @param state The last known state.
     * @param result The result of the loading operation.
     */
    fun mapAddressResult(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<DeliveryAddress>
    ) = with(mapper) {
        // A successful result with no default address is still passed on, so the mapper decides
        // how an empty selection looks; only a load that did not succeed keeps the old state.
        when (result) {
            is Async.Success -> state.toSelectedAddressUiState(result())
            else -> state
        }
    }

    /**
     * Fetch the user's instant payment methods (eg. Ping).
     */
    suspend fun loadInstantPaymentMethods(): PingAccountResponse? =
            paymentInfoRepository.getPingAccount()

    /**
     * Process the payment methods info when updating the selected fund source.
     *
     * @param state The last known state.
     * @param useBalance Whether the balance is used.
     * @param fundSource pre-selected fund source
     */
    fun mapInstantPaymentMethods(
        state: AcceptFixedPriceOfferViewModel.State,
        useBalance: Boolean,
        fundSource: FundSource?
    ) = with(mapper) { state.toInstantPaymentMethodsUiState(useBalance, fundSource) }

    /**
     * Process the payment methods info.
     *
     * @param state The last known state.
     * @param result The result of the loading operation.
     */
    fun mapInstantPaymentMethods(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<PingAccountResponse?>
    ) = with(mapper) {
        // A successful load that returns no account leaves the state unchanged, the same as a
        // failed load.
        when (result) {
            is Async.Success -> result()?.let { state.toInstantPaymentMethodsUiState(it) } ?: state
            else -> state
        }
    }

    /**
     * Process the state of the fund source update.
     *
     * @param state The last known state.
     * @param inProgress should display progress indicator.
     */
    fun mapPaymentMethodsUpdateInProgress(
        state: AcceptFixedPriceOfferViewModel.State,
        inProgress: Boolean
    ) = with(mapper) { state.toPaymentMethodsUpdating(inProgress) }

    /**
     * Validate the form details and return the result of the validation.
     *
     * @param state The last known state.
     * @param formData The form data to perform validation on.
     */
    fun validateFormData(
        state: AcceptFixedPriceOfferViewModel.State,
        formData: AcceptFixedPriceOfferViewModel.State.FormData
    ) = with(mapper) { state.mapFormData(formData) }

    /**
     * Perform the finalisation of the offer.
     *
     * @param listingId The id of the listing/item.
     * @param offerId The id of the offer.
     * @param formData The form data collected from the user.
     */
    suspend fun acceptOffer(
        listingId: String,
        offerId: String,
        formData: AcceptFixedPriceOfferViewModel.State.FormData
    ): Mutation.Data? {
        // A delivery option is required before anything is sent; its absence throws
        // IllegalArgumentException rather than returning null, so the caller sees a failure
        // instead of a missing result.
        val selectedDeliveryOption = formData.selectedDeliveryOption
                ?: throw IllegalArgumentException("Delivery option must be selected")
        // Only offsite and Ping payments are submitted here; any other selection, including none,
        // throws NotImplementedError. Afterpay goes through initAfterpayFlow and
        // acceptOfferWithAfterpay instead.
        return when (formData.selectedPaymentOption) {
            is PaymentOption.Offsite -> repository.acceptOffer(
                offerId,
                selectedDeliveryOption.data.id,
                BuyerTransferMethod.OFFSITE,
                if (selectedDeliveryOption is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup) null else
                    formData.selectedDeliveryAddress?.id,
                formData.deliveryInstructions,
                formData.phoneNumber
            )
            is PaymentOption.Ping -> repository.acceptOfferWithPing(
                offerId,
                selectedDeliveryOption.data.id,
                if (selectedDeliveryOption is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup) null else
                    formData.selectedDeliveryAddress?.id,
                formData.deliveryInstructions,
                formData.phoneNumber,
                (formData.selectedPaymentOption as PaymentOption.Ping).selectedPaymentMethod.map {
                    // Each selected Ping fund source becomes one repository FundSource, keeping
                    // its id and raw amount, so a split payment such as balance plus card sends
                    // two entries in the order the user chose them.
                    AcceptFixedPriceOfferRepository.FundSource(
                        it.id,
                        when (it.type) {
                            // This mapping is exhaustive over PaymentOption.FundSourceType with no
                            // else branch, so adding a new type stops compilation until a
                            // repository type is chosen for it.
                            PaymentOption.FundSourceType.Balance -> AcceptFixedPriceOfferRepository.FundSource.Type.Balance
                            PaymentOption.FundSourceType.Card -> AcceptFixedPriceOfferRepository.FundSource.Type.Card
                            PaymentOption.FundSourceType.Bank -> AcceptFixedPriceOfferRepository.FundSource.Type.Bank
                        },
                        it.amountRaw
                    )
                }
            )
            else -> throw NotImplementedError()
        }
    }

    /**
     * Process the Accept Offer X result.
     *
     * @param state The last known state.
     * @param result The result of the submit operation.
     */
    fun mapAcceptOfferResult(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<Mutation.Data?>
    ) =
        with(mapper) {
            // Any result other than loading, success or error is still treated as a failed
            // submission, so the form never remains in the submitting state.
            when (result) {
                is Async.Loading -> state.toSubmittingUiState()
                is Async.Success -> state.toSubmissionSuccessfulUiState()
                is Async.Error -> state.toSubmissionFailedUiState(result.error)
                else -> state.toSubmissionFailedUiState()
            }
        }

    /**
     * Perform the operations required to setup an Afterpay payment flow for the offer.
     *
     * @param listingId The id of the listing/item.
     * @param offerId The id of the offer.
     * @param formData The form data collected from the user.
     */
    suspend fun initAfterpayFlow(
        listingId: String,
        offerId: String,
        formData: AcceptFixedPriceOfferViewModel.State.FormData
    ): AfterPayCheckoutForFixedPriceOfferMutation.Data? {
        // This uses the same delivery option precondition as acceptOffer, and the checkout is
        // created with the same delivery, address, instruction and phone fields.
        val selectedDeliveryOption = formData.selectedDeliveryOption
                ?: throw IllegalArgumentException("Delivery option must be selected")
        // For pickup, the address id is always sent as null, even if an address is selected,
        // because no delivery address applies.
        return repository.createAfterpayCheckout(
            offerId,
            selectedDeliveryOption.data.id,
            if (selectedDeliveryOption is AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup) null else
                formData.selectedDeliveryAddress?.id,
            formData.deliveryInstructions,
            formData.phoneNumber
        )
    }

    /**
     * Process the Afterpay initialisation result.
     *
     * @param state The last known state.
     * @param result The result of the submit operation.
     */
    fun mapInitAfterpayFlowResult(
        state: AcceptFixedPriceOfferViewModel.State,
        result: Async<AfterPayCheckoutForFixedPriceOfferMutation.Data>
    ) = with(mapper) {
        // This uses the same failure handling as mapAcceptOfferResult, so a failed or unknown
        // checkout creation leaves the submitting state with an error.
        when (result) {
            is Async.Loading -> state.toSubmittingUiState()
            is Async.Success -> state.toAfterpayFlowInitSuccessUiState(result())
            is Async.Error -> state.toSubmissionFailedUiState(result.error)
            else -> state.toSubmissionFailedUiState()
        }
    }

    /**
     * Cancel any in-progress Afterpay.
     */
    fun cancelAfterpayFlow(state: AcceptFixedPriceOfferViewModel.State) = with(mapper) { state.toCancelSubmittingUiState() }

    /**
     * Perform the operations to complete the Afterpay flow for the offer.
     *
     * @param checkoutId The checkout ID
     * @param orderToken The order token
     */
    suspend fun acceptOfferWithAfterpay(
        checkoutId: String,
        orderToken: String
    ): CompleteAfterPayCheckoutMutation.Data =
            checkNotNull(repository.completeAfterpayCheckout(
                checkoutId = checkoutId,
                orderToken = orderToken))
}
