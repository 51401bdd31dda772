/*
 * Implements the post-purchase delegate by pairing suspend calls, which fetch or submit data
 * through three repositories, with map functions that fold each Async result into a new screen
 * state using the mapper's extension functions. In the submission mappers, Loading becomes a
 * submitting state, Success becomes a completion state and Error becomes a failure state. The load
 * mappers for address, payment methods and AfterPay info change the state only on a non-null
 * success. Several map functions fire analytics events as side effects, so mapping the same result
 * twice sends the event twice. Form data is read from the view model state and turned into
 * repository arguments.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import android.util.Log
import com.apollographql.apollo.api.Mutation
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State as PostPurchaseState
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.PostPurchaseFormData
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.WithContent
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseLegacyAddressRepository
import nz.co.fenrevel.feature.koru.purchase.postpurchase.data.PostPurchaseRepository
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption.FundSourceType
import nz.co.fenrevel.koru.AfterPayCheckoutForPurchaseMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.ListingDetailsCreatePingPurchaseTransactionMutation
import nz.co.fenrevel.koru.SetPurchaseBuyerInformationMutation
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

/**
 * All collaborators are injected read-only; each map function builds its output from the state it
 * is given rather than from stored fields.
 */
@Instrumented
internal class DefaultPostPurchaseDelegate(
    private val repository: PostPurchaseRepository,
    private val legacyAddressRepository: PostPurchaseLegacyAddressRepository,
    private val paymentInfoRepository: LegacyPaymentInfoRepository,
    private val mapper: PostPurchaseStateMapper,
    private val logger: Logger,
    private val analytics: PostPurchaseAnalyticsDelegate,
) : PostPurchaseDelegate {

    override suspend fun loadSummary(
        listingId: String,
        formData: PostPurchaseFormData?,
    ) = repository.loadSummary(
        listingId = listingId,
        selectedPaymentOption = formData?.selectedPaymentOption?.let {
            // The conversion extension is reached through the Loading scope; null form data or no
            // selected option sends null to the repository.
            with(PostPurchaseViewModel.State.Loading) { it.toTransferMethod() }
        },
    )

    override suspend fun getAfterPayDisplayInformation(amount: Double) =
        repository.getAfterPayDisplayInfo(amount)

    /**
     * Loading and Success change the state, while Uninitialized and Error return the input state
     * as is, so a failed load shows no error here.
     */
    override fun mapSummaryResult(state: PostPurchaseState, result: Async<GetListingPostPurchaseQuery.Data?>) = with(mapper) {
        when (result) {
            is Async.Loading -> state.toLoadingUiState()
            is Async.Success -> {
                try {
                    // A null payload makes requireNotNull throw, so a success with no data also
                    // ends in UnRecoverableError through the catch.
                    state.toResultUiState(requireNotNull(result.invoke()))
                } catch (e: Exception) {
                    // A summary that cannot be mapped is logged and shown as an unrecoverable error
                    logger.logException(Log.ERROR, "Koru Post purchase", e)
                    PostPurchaseState.UnRecoverableError
                }
            }
            Async.Uninitialized, is Async.Error -> state
        }
    }

    override fun mapAfterPayDisplayInfo(
        state: PostPurchaseState,
        result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data?>,
    ) = with(mapper) {
        if (result is Async.Success) {
            // Only non-null success data changes the state, and the state is then treated as
            // WithContent to attach the instalment info.
            result.invoke()?.let { (state as WithContent).updateAfterPayInfo(it) } ?: state
        } else {
            state
        }
    }

    override suspend fun loadDefaultAddress() = legacyAddressRepository.getDefaultDeliveryAddress()

    override fun mapAddressResult(state: PostPurchaseState, result: Async<DeliveryAddress?>) = with(mapper) {
        when (result) {
            is Async.Success -> result.invoke()?.let { state.toSelectedAddressUiState(it) } ?: state
            else -> state
        }
    }

    override suspend fun loadInstantPaymentMethods() = paymentInfoRepository.getPingAccount()

    override fun mapInstantPaymentMethods(
        state: PostPurchaseState,
        useBalance: Boolean,
        fundSource: FundSource?,
    ): PostPurchaseState {
        // This overload reports fund-source completion on every call; the Async overload below
        // sends no analytics.
        analytics.onFundSourceComplete()
        return with(mapper) { state.toInstantPaymentMethodsUiState(useBalance, fundSource) }
    }

    override fun mapInstantPaymentMethods(state: PostPurchaseState, result: Async<PingAccountResponse?>) = with(mapper) {
        when (result) {
            is Async.Success -> result.invoke()?.let { state.toInstantPaymentMethodsUiState(it) } ?: state
            else -> state
        }
    }

    /**
     * The fund-source event fires on every call, whether inProgress is true or false.
     */
    override fun mapPaymentMethodsUpdateInProgress(state: PostPurchaseState, inProgress: Boolean): PostPurchaseState {
        analytics.onFundSource()
        return with(mapper) { state.toPaymentMethodsUpdating(inProgress) }
    }

    override suspend fun purchaseWithPing(purchaseId: String, formData: PostPurchaseFormData) =
        if (formData.selectedPaymentOption is PaymentOption.Ping) {
            repository.postPurchaseWithPing(
                purchaseId = purchaseId,
                fundSources = formData.selectedPaymentOption.selectedPaymentMethod.map {
                    // Each selected payment method becomes one repository fund source carrying its
                    // id, mapped type and raw amount. For example, a balance part plus a card part
                    // yields two entries.
                    PostPurchaseRepository.FundSource(
                        it.id,
                        when (it.type) {
                            FundSourceType.Balance -> PostPurchaseRepository.FundSource.Type.Balance
                            FundSourceType.Card -> PostPurchaseRepository.FundSource.Type.Card
                            FundSourceType.Bank -> PostPurchaseRepository.FundSource.Type.Bank
                        },
                        it.amountRaw,
                    )
                },
            )
        } else {
            throw NotImplementedError()
        }

    /**
     * Unlike setPurchaseBuyerInformation, a missing delivery address is passed on as a null id
     * rather than skipping the call.
     */
    override suspend fun initPostPurchaseAfterpayCheckout(
        state: WithContent,
    ) = repository.createAfterpayPostPurchase(
        purchaseId = state.purchaseId,
        deliveryAddressId = state.formData.selectedDeliveryAddress?.id,
        deliveryInstructions = state.formData.deliveryInstructions,
        phoneNumber = state.formData.phoneNumber,
    )

    override fun mapPostPurchaseAfterpayCheckout(
        state: PostPurchaseState,
        result: Async<AfterPayCheckoutForPurchaseMutation.Data?>,
    ) = with(mapper) {
        // Success with null data counts as a failed submission without an error. No success
        // analytics are sent at this step; they are sent in mapAfterpayResult.
        when (result) {
            is Async.Loading -> state.toSubmittingUiState()
            is Async.Success -> result.invoke()?.let { state.toAfterpayFlowInitSuccessUiState(it) } ?: state.toSubmissionFailedUiState()
            is Async.Error -> state.also { sendErrorAnalytics() }.toSubmissionFailedUiState(result.error)
            Async.Uninitialized -> state
        }
    }

    override fun mapPurchaseWithPingResult(
        state: PostPurchaseState,
        result: Async<ListingDetailsCreatePingPurchaseTransactionMutation.Data?>,
    ) = with(mapper) {
        when (result) {
            is Async.Loading -> state.toSubmittingUiState()
            is Async.Success -> state.also { sendSuccessAnalytics() }.toSubmissionSuccessState()
            is Async.Error -> state.also { sendErrorAnalytics() }.toSubmissionFailedUiState(result.error)
            Async.Uninitialized -> state
        }
    }

    override suspend fun setPurchaseBuyerInformation(state: WithContent): SetPurchaseBuyerInformationMutation.Data? {
        val selectedDeliveryAddress = state.formData.selectedDeliveryAddress
        // Without a selected address the repository is not called and null is returned.
        return if (selectedDeliveryAddress != null) {
            repository.setPurchaseBuyerInformation(
                purchaseId = state.purchaseId,
                deliveryAddressId = selectedDeliveryAddress.id,
                deliveryInstructions = state.formData.deliveryInstructions,
                phoneNumber = state.formData.phoneNumber,
            )
        } else {
            null
        }
    }

    override fun mapSetPurchaseBuyerInformationResult(
        state: PostPurchaseState,
        result: Async<SetPurchaseBuyerInformationMutation.Data?>,
    ) = with(mapper) {
        when (result) {
            is Async.Loading -> state.toSubmittingUiState()
            is Async.Success -> state.also { sendSuccessAnalytics() }.toSetPurchaseBuyerInformationSuccessUiState()
            is Async.Error -> state.also { sendErrorAnalytics() }.toSubmissionFailedUiState(result.error)
            Async.Uninitialized -> state
        }
    }

    override fun cancelAfterPay(state: PostPurchaseState) = with(mapper) {
        // No analytics are sent on cancel.
        state.toCancelSubmittingUiState()
    }

    override fun validateFormData(
        state: WithContent,
        formData: PostPurchaseFormData,
    ) = state.copy(
        formData = formData.copy(
            isComplete = formData.selectedPaymentOption != null,
        ),
    )

    override suspend fun completeAfterpayCheckout(checkoutId: String, orderToken: String) =
        repository.completeAfterpayCheckout(checkoutId, orderToken)

    /**
     * Accepts any mutation data. Unlike the other mappers, Uninitialized is treated as a failed
     * submission instead of leaving the state unchanged.
     */
    override fun mapAfterpayResult(state: PostPurchaseState, result: Async<Mutation.Data?>) = with(mapper) {
        when (result) {
            is Async.Loading -> state.toSubmittingUiState()
            is Async.Success -> state.also { sendSuccessAnalytics() }.toSubmissionSuccessState()
            is Async.Error -> state.also { sendErrorAnalytics() }.toSubmissionFailedUiState(result.error)
            Async.Uninitialized -> state.toSubmissionFailedUiState()
        }
    }

    private fun sendSuccessAnalytics() {
        analytics.onComplete()
    }

    private fun sendErrorAnalytics() {
        analytics.onError()
    }
}
