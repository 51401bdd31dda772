/*
 * Drives the post-purchase checkout screen by holding a single State that starts as Loading and
 * becomes WithContent or UnRecoverableError once the listing summary has been mapped. Loading and
 * mapping run through execute, and each result is folded into state by a map function, while
 * withState and setState read and replace the current state. At start-up the summary must finish
 * before instant payment methods, the default address and Afterpay display details are requested,
 * since the later two depend on the loaded content. Form edits, submission, Afterpay completion or
 * cancellation and the service-fee dialog then update that same state, with analytics events sent
 * along the way.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.Fail
import nz.co.fenrevel.chassis.Success
import nz.co.fenrevel.feature.koru.purchase.analytics.PostPurchaseAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.Loading
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.PostPurchaseFormData
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State.WithContent
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.DefaultPostPurchaseDelegate
import nz.co.fenrevel.feature.koru.purchase.postpurchase.domain.PostPurchaseDelegate
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.type.BuyerTransferMethod
import nz.co.fenrevel.wrapper.model.FundSource
import kotlin.coroutines.resume

/**
 * Implements PostPurchaseDelegate by forwarding each of its members to delegate, and reports
 * screen lifecycle and user actions through analytics.
 */
internal class PostPurchaseViewModel(
    val listingId: String,
    private val delegate: DefaultPostPurchaseDelegate,
    private val analytics: PostPurchaseAnalyticsDelegate
) : ChassisViewModel<PostPurchaseViewModel.State>(Loading),
    PostPurchaseDelegate by delegate {
    /**
     * Lets the view model be built with a runtime listingId, which the companion factory passes
     * in.
     */
    interface PostPurchaseViewModelFactory {
        fun create(listingId: String): PostPurchaseViewModel
    }

    /**
     * Only Loading, WithContent and UnRecoverableError implement State, so these three are the
     * screen states; the nested types are value holders used inside WithContent.
     */
    sealed interface State : ChassisState {
        data object Loading : State

        data class ProductSummary(
            val title: String,
            val thumbnailUrl: String?
        )

        /**
         * A snapshot of the buyer's form; isComplete has no default, so every caller must set it.
         */
        data class PostPurchaseFormData(
            val selectedDeliveryAddress: DeliveryAddress?,
            val selectedDeliveryOption: DeliveryOption?,
            val deliveryInstructions: String?,
            val phoneNumber: String?,
            val selectedPaymentOption: PaymentOption?,
            val selectedPaymentOptionUpdating: Boolean = false,
            val isComplete: Boolean,
            val purchaseBuyerInformation: GetListingPostPurchaseQuery.PurchaseBuyerInformation? = null,
            val buyerInfoValidationError: String? = null,
            val showDeliveryAddressRequiredError: Boolean = false,
        )

        /**
         * A one-shot UI signal stored in WithContent.uiEvent; uiEventConsumed resets it to None,
         * and onUiDetached reads Success to decide whether the buyer abandoned the flow.
         */
        sealed interface Event {
            data class AfterpayFlowInitSuccess(val url: String) : Event
            data class Error(val message: String) : Event
            data class Success(val message: String) : Event
            data object None : Event
        }

        data class WithContent(
            val productSummary: ProductSummary,
            val priceSummary: PriceSummary,
            val paymentOptions: List<PaymentOption>,
            val notices: List<Notice>? = emptyList(),
            val buyerProtectionDetails: BuyerProtectionDetails? = null,
            val formData: PostPurchaseFormData,
            val purchaseId: String,
            val deliveryOptionRequiresBuyerInformation: Boolean = false,
            val isUpdating: Boolean = false,
            val isSubmitting: Boolean = false,
            val uiEvent: Event = Event.None,
            val learnMoreDataToShow: LearnMoreComponent? = null
        ) : State

        data object UnRecoverableError : State

        /**
         * The when has no else branch, so it compiles only while PaymentOption has exactly these
         * subtypes; adding a new option breaks the build until it is mapped here.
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
         * Marker type with no members; selectedDeliveryOption can hold any implementation.
         */
        interface DeliveryOption

        /**
         * This screen-level address is a different type from the wrapper model DeliveryAddress
         * that updateDeliveryAddress receives.
         */
        data class DeliveryAddress(
            val id: Long,
            val name: String,
            val address: String
        )
    }

    companion object {
        /**
         * Ignores modelClass and always builds the view model through factory with the given
         * listingId, so the unchecked cast holds only when a PostPurchaseViewModel is requested.
         */
        fun factory(factory: PostPurchaseViewModelFactory, listingId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(listingId) as T
            }
    }

    init {
        viewModelScope.launch {
            // The summary has to be loaded before the follow-up requests can inspect the content
            suspend { loadSummary(listingId) }.execute { mapSummaryResult(this, it) }.join()
            // Not joined, so the instant payment methods load runs alongside the checks below
            // rather than before them.
            suspend { loadInstantPaymentMethods() }.execute { mapInstantPaymentMethods(this, it) }

            // If the summary failed and the state is not WithContent, no start event is sent and
            // no follow-up loads begin.
            withState { val state = this
                if (state is WithContent) {
                    analytics.onStart()

                    if (state.deliveryOptionRequiresBuyerInformation) {
                        suspend { loadDefaultAddress() }.execute { mapAddressResult(this, it) }
                    }

                    if (state.paymentOptions.any { it is PaymentOption.Afterpay }) {
                        // Uses the total from the summary loaded above; a later summary reload
                        // does not refresh this Afterpay information.
                        suspend { getAfterPayDisplayInformation(state.priceSummary.total.amount) }.execute {
                            mapAfterPayDisplayInfo(this as WithContent, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the summary only when the payment option goes from unset to set, or when it changes
     * class. For example, Ping to Afterpay reloads, but a Ping replaced by another Ping that
     * differs in value does not reload, although it still fires the selection analytics because
     * the equality check differs.
     */
    fun updateForm(formData: PostPurchaseFormData) = withState { val state = this
        val wasPreviouslyNull = state is WithContent
            && state.formData.selectedPaymentOption == null
            && formData.selectedPaymentOption != null
        val changedFromPreviousState = state is WithContent
            && state.formData.selectedPaymentOption != null
            && formData.selectedPaymentOption != null
            && state.formData.selectedPaymentOption?.javaClass != formData.selectedPaymentOption?.javaClass

        if (
            state is WithContent &&
            state.formData.selectedPaymentOption != formData.selectedPaymentOption &&
            formData.selectedPaymentOption != null
        ) {
            analytics.onPaymentTypeSelected(
                formData.selectedPaymentOption!!.analyticsName,
                this@PostPurchaseViewModel.listingId
            )
        }

        if (wasPreviouslyNull || changedFromPreviousState) {
            suspend { loadSummary(listingId, formData) }.execute { mapSummaryResult(this, it) }
        }

        // Validation is applied to the state read at the start of this call, not to any state the
        // summary reload produces later.
        if (state is WithContent) setState {
            validateFormData(state, formData)
        }
    }

    /**
     * Replaces state with the mapping of the balance flag and fund source applied to the current
     * state.
     */
    fun updateInstantPaymentMethods(useBalance: Boolean, fundSource: FundSource?) = withState { val state = this
        setState {
            mapInstantPaymentMethods(state, useBalance, fundSource)
        }
    }

    /**
     * Records whether a payment-method update is running; the mapping decides how it reaches the
     * state.
     */
    fun paymentMethodsUpdateInProgress(inProgress: Boolean) = withState { val state = this
        setState {
            mapPaymentMethodsUpdateInProgress(state, inProgress)
        }
    }

    /**
     * Submit event to trigger transaction from the post purchase
     */
    fun submitForm(formData: PostPurchaseFormData) {
        // The transaction event is sent for any option while content is shown, but only Afterpay
        // and Ping go on to start a request; Offsite and null stop here.
        withState {
            if (this is WithContent) {
                analytics.onTransaction()
            }
        }
        when (formData.selectedPaymentOption) {
            // handle afterpay
            is PaymentOption.Afterpay -> {
                withState { val state = this
                    (state as? WithContent)?.let { content ->
                        suspend { initPostPurchaseAfterpayCheckout(content) }.execute {
                            mapPostPurchaseAfterpayCheckout(state, it)
                        }
                    }
                }
            }

            is PaymentOption.Ping -> {
                // Buyer information is saved first only when the delivery option requires it, and
                // the Ping purchase starts only if that save reports Success.
                withState { val state = this
                    (state as? WithContent)?.let { content ->
                        viewModelScope.launch {
                            if (!content.deliveryOptionRequiresBuyerInformation ||
                                executeSetPurchaseBuyerInformation(content)
                            ) {
                                executePurchaseWithPing(content)
                            }
                        }
                    }
                }
            }

            else -> {
                // NOOP
            }
        }
    }

    /**
     * Starts the Ping purchase with the purchase id and form as they were at submission, and maps
     * the result against that same state.
     */
    internal fun executePurchaseWithPing(state: WithContent) {
        suspend {
            purchaseWithPing(
                state.purchaseId,
                state.formData
            )
        }.execute { mapPurchaseWithPingResult(state, it) }
    }

    // Suspends until the buyer information mutation has finished and returns whether it succeeded
    internal suspend fun executeSetPurchaseBuyerInformation(state: WithContent): Boolean =
        suspendCancellableCoroutine { continuation ->
            suspend { setPurchaseBuyerInformation(state) }.execute { result ->
                when (result) {
                    is Success -> continuation.resume(true)
                    is Fail -> continuation.resume(false)
                    else -> Unit
                }
                // Runs for every result, including those that are neither Success nor Fail, so
                // state reflects progress; only the first two outcomes resume the suspended
                // caller.
                mapSetPurchaseBuyerInformationResult(state, result)
            }
        }

    /**
     * Abandon is tracked unless the last event is Success. Once uiEventConsumed resets it to None,
     * a later detach also counts as an abandon.
     */
    fun onUiDetached() = withState {
        if (this is WithContent && this.uiEvent !is State.Event.Success) {
            analytics.onAbandon()
        }
    }

    /**
     * Leaves any state that is not WithContent unchanged.
     */
    fun uiEventConsumed() = setState {
        (this as? WithContent)?.copy(uiEvent = State.Event.None) ?: this
    }

    /**
     * Completes the Afterpay checkout with the identifiers returned from the Afterpay flow and
     * maps the outcome into state.
     */
    fun finaliseAfterpayPurchase(checkoutId: String, orderToken: String) {
        suspend {
            completeAfterpayCheckout(
                checkoutId = checkoutId,
                orderToken = orderToken
            )
        }.execute {
            mapAfterpayResult(this, it)
        }
    }

    /**
     * Wraps an address that is already known in a suspend block so it passes through the same
     * execute and mapAddressResult path as the loaded default address.
     */
    fun updateDeliveryAddress(newDeliveryAddress: nz.co.fenrevel.wrapper.model.DeliveryAddress) {
        analytics.onEditAddressComplete()
        suspend { newDeliveryAddress }.execute {
            mapAddressResult(this, it)
        }
    }

    /**
     * Reloads the summary to restore the pre-Afterpay pricing, and separately applies
     * cancelAfterPay to the current state; the reload result is mapped whenever it arrives.
     */
    fun cancelAfterpayPurchase() {
        suspend { loadSummary(listingId) }.execute { result ->
            mapSummaryResult(this, result)
        }

        withState { val state = this
            setState {
                cancelAfterPay(state)
            }
        }
    }

    fun trackAddressSelection() {
        analytics.onEditAddress()
    }

    fun trackPaymentSelectionChanged() {
        analytics.onPaymentSelected()
    }

    /**
     * The service-fee event is sent even when there is no content; the component is stored in
     * state only for WithContent, and hideServiceFeesDialog clears it again.
     */
    fun showServiceFeesDialog(learnMoreComponent: LearnMoreComponent) = withState { val state = this
        analytics.onServiceFeeClicked(listingId)
        setState {
            if (state is WithContent) state.copy(learnMoreDataToShow = learnMoreComponent)
            else state
        }
    }

    fun hideServiceFeesDialog() = withState { val state = this
        setState {
            if (state is WithContent) state.copy(learnMoreDataToShow = null)
            else state
        }
    }

    /**
     * Sends only the screen-view analytics event and does not touch state.
     */
    fun onScreenView() {
        analytics.onScreenView()
    }
}
