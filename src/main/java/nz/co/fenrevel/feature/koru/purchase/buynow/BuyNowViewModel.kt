/*
 * Runs a buy-now checkout screen whose State starts as Loading and becomes WithContent once the
 * listing summary maps successfully. On creation it loads the summary first, then the default
 * delivery address, then, when content exists, instant payment methods and, if needed, Afterpay
 * instalment text. Almost every fetch and state mapping is forwarded to DefaultBuyNowDelegate. The
 * view model only orders the calls: execute runs a suspend block and hands the current state and
 * the Async result to a mapping function. Form edits are validated at once and refetch the summary
 * only on pricing-relevant changes, and submission branches between a direct purchase and an
 * Afterpay checkout that is finalised or cancelled later.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Mutation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.koru.purchase.buynow.analytics.BuyNowAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.DefaultBuyNowDelegate
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingBuyNowQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * listingId is fixed for the view model's lifetime and is reused for every summary, payment and
 * purchase request and for analytics events.
 */
internal class BuyNowViewModel(
    val listingId: String,
    private val delegate: DefaultBuyNowDelegate,
    private val analytics: BuyNowAnalyticsDelegate,
) : ChassisViewModel<BuyNowViewModel.State>(BuyNowViewModel.State.Loading) {

    /**
     * All loading runs in one coroutine so the steps keep their order, and only the summary step
     * is joined before the later steps start.
     */
    init {
        viewModelScope.launch {
            suspend {
                loadSummary(listingId)
            }.execute { result -> mapSummaryResult(this, result) }
                .join() // make sure summary is loaded before executing the following requests

            suspend {
                loadDefaultAddress()
            }.execute { result -> mapAddressResult(this, result) }

            // State is read after the summary has been mapped, so if the summary failed and the
            // state is not WithContent, payment methods and Afterpay information are never
            // requested.
            withState {
                val it = this
                if (it is State.WithContent) {
                    suspend {
                        loadInstantPaymentMethods(listingId)
                    }.execute { result -> mapInstantPaymentMethods(this, result) }

                    // Only load the afterpay display data if there is an Afterpay option
                    val afterpay: PaymentOption.Afterpay? =
                        it.paymentOptions.filterIsInstance<PaymentOption.Afterpay>().firstOrNull()
                    // A blank subtitle means instalment text still has to be fetched, and it is
                    // priced from the summary's total amount. The mapper casts to WithContent, so
                    // it relies on the state still holding content when the result arrives.
                    if (afterpay != null && afterpay.subtitle.isBlank()) {
                        suspend {
                            getAfterPayDisplayInformation(it.priceSummary.total.amount)
                        }.execute { result ->
                            mapAfterPayDisplayInfo(this as State.WithContent, result)
                        }
                    }
                }
            }
        }
    }

    /**
     * checkNotNull turns a null delegate response into an IllegalStateException thrown inside the
     * suspend block, so mappers never receive null data; the other wrapped loaders below follow
     * the same pattern.
     */
    suspend fun loadSummary(listingId: String): GetListingBuyNowQuery.Data =
        checkNotNull(delegate.loadSummary(listingId))

    fun mapSummaryResult(
        state: State,
        result: Async<GetListingBuyNowQuery.Data>,
    ) = delegate.mapSummaryResult(state, result)

    /**
     * Re-queries the summary with the current form selections so that delivery and payment choices
     * can change the price summary.
     */
    suspend fun updateSummary(listingId: String, formData: State.FormData): GetListingBuyNowQuery.Data =
        checkNotNull(delegate.updateSummary(listingId, formData))

    fun mapAddressResult(state: State, result: Async<nz.co.fenrevel.wrapper.model.DeliveryAddress>) =
        delegate.mapAddressResult(state, result)

    /**
     * Unlike the other loaders there is no null check here, because the delegate's result is
     * passed through as it is.
     */
    suspend fun loadDefaultAddress(): nz.co.fenrevel.wrapper.model.DeliveryAddress =
        delegate.loadDefaultAddress()

    suspend fun loadInstantPaymentMethods(listingId: String): PaymentStatusResponse =
        checkNotNull(delegate.loadInstantPaymentMethods(listingId))

    fun mapInstantPaymentMethods(state: State, result: Async<PaymentStatusResponse>) =
        delegate.mapInstantPaymentMethods(state, result)

    /**
     * Synchronous overload used when the buyer toggles balance use or picks a fund source; no
     * request is made here.
     */
    fun mapInstantPaymentMethods(
        state: State,
        useBalance: Boolean,
        fundSource: FundSource?,
    ) =
        delegate.mapInstantPaymentMethods(state, useBalance, fundSource)

    fun mapPaymentMethodsUpdateInProgress(state: State, inProgress: Boolean) =
        delegate.mapPaymentMethodsUpdateInProgress(state, inProgress)

    suspend fun getAfterPayDisplayInformation(
        amount: Double,
    ): GetAfterPayInstallmentDisplayInformationQuery.Data =
        checkNotNull(delegate.getAfterPayDisplayInformation(amount))

    fun mapAfterPayDisplayInfo(
        state: State,
        result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data>,
    ) = delegate.mapAfterPayDisplayInfo(state, result)

    fun cancelAfterpayFlow(state: State) = delegate.cancelAfterpayFlow(state)

    fun onScreenView() {
        analytics.onScreenView()
    }

    /**
     * A summary refetch is needed when the delivery option changes, when a payment option is
     * chosen for the first time, or when the payment option changes type. For example, switching
     * from card to Afterpay refetches, changing only the address does not, and clearing the
     * payment option does not.
     */
    fun updateForm(formData: State.FormData) = withState { val state = this
        val updateFormState = state is State.WithContent &&
            (state.formData.selectedDeliveryOption != formData.selectedDeliveryOption ||
                (state.formData.selectedPaymentOption == null && formData.selectedPaymentOption != null) ||
                (state.formData.selectedPaymentOption != null && formData.selectedPaymentOption != null &&
                    state.formData.selectedPaymentOption!!::class != formData.selectedPaymentOption!!::class))

        // Analytics fires on any change to a non-null payment option, including a change to
        // another option of the same type that does not trigger a refetch.
        if (state is State.WithContent && state.formData.selectedPaymentOption != formData.selectedPaymentOption && formData.selectedPaymentOption != null) {
            analytics.onPaymentTypeSelected(
                formData.selectedPaymentOption!!.analyticsName,
                listingId,
            )
        }
        // Validation uses the state captured by withState, so the form is updated immediately,
        // before any refetched summary arrives.
        setState {
            validateFormData(state, formData)
        }

        // The refetched summary goes through the same mapper as the initial load, so it replaces
        // the content built from the earlier summary.
        if (updateFormState) {
            suspend {
                updateSummary(listingId, formData)
            }.execute { result -> mapSummaryResult(this, result) }
        }
    }

    /**
     * Wraps an already known address in a suspend block so that it passes through the same Async
     * mapping path as the loaded default address.
     */
    fun updateDeliveryAddress(newDeliveryAddress: nz.co.fenrevel.wrapper.model.DeliveryAddress) {
        suspend {
            newDeliveryAddress
        }.execute { result -> mapAddressResult(this, result) }
    }

    fun updateInstantPaymentMethods(useBalance: Boolean, fundSource: FundSource?) =
        withState { val state = this
            setState {
                mapInstantPaymentMethods(state, useBalance, fundSource)
            }
        }

    /**
     * Only flags the payment-method update in progress and makes no request itself.
     */
    fun paymentMethodsUpdateInProgress(inProgress: Boolean) = withState { val state = this
        setState { mapPaymentMethodsUpdateInProgress(state, inProgress) }
    }

    suspend fun purchaseListing(
        listingId: String,
        formData: State.FormData,
    ): Mutation.Data =
        checkNotNull(delegate.purchaseListing(listingId, formData))

    suspend fun purchaseListingWithAfterpay(
        checkoutId: String,
        orderToken: String,
    ): Mutation.Data =
        checkNotNull(delegate.purchaseListingWithAfterpay(checkoutId, orderToken))

    fun mapPurchaseListingResult(
        state: State,
        result: Async<Mutation.Data>,
    ) = delegate.mapPurchaseListingResult(state, result)

    fun validateFormData(state: State, formData: State.FormData) =
        delegate.validateFormData(state, formData)

    /**
     * The returned Job lets callers track or cancel submission. Afterpay first creates a checkout
     * whose result is mapped separately, while every other option purchases directly.
     */
    fun submitForm(formData: State.FormData): Job = if (formData.selectedPaymentOption is PaymentOption.Afterpay) {
        suspend {
            initAfterpayFlow(listingId, formData)
        }.execute { result -> mapInitAfterpayFlowResult(this, result) }
    } else {
        suspend {
            purchaseListing(listingId, formData)
        }.execute { result -> mapPurchaseListingResult(this, result) }
    }

    suspend fun initAfterpayFlow(listingId: String, formData: State.FormData): AfterPayCheckoutForListingMutation.Data =
        checkNotNull(delegate.initAfterpayFlow(listingId, formData))

    fun mapInitAfterpayFlowResult(
        state: State,
        result: Async<AfterPayCheckoutForListingMutation.Data>,
    ) = delegate.mapInitAfterpayFlowResult(state, result)

    /**
     * The checkout id and order token come back from the Afterpay flow started by submitForm. The
     * purchase result is mapped exactly like a direct purchase.
     */
    fun finaliseAfterpayPurchase(checkoutId: String, orderToken: String) {
        suspend {
            purchaseListingWithAfterpay(checkoutId, orderToken)
        }.execute { result -> mapPurchaseListingResult(this, result) }
    }

    fun cancelAfterpayPurchase() = withState { val state = this
        setState { cancelAfterpayFlow(state) }
    }

    /**
     * Resetting to None keeps a one-shot event from being handled twice, and a Loading state is
     * left unchanged.
     */
    fun uiEventConsumed() = setState {
        if (this is State.WithContent) this.copy(uiEvent = State.Event.None) else this
    }

    /**
     * The analytics event fires even when the state has no content, in which case the dialog is
     * not shown.
     */
    fun showServiceFeesDialog(learnMoreComponent: LearnMoreComponent) = withState { val state = this
        analytics.onServiceFeeClicked(listingId)
        setState {
            if (state is State.WithContent) state.copy(learnMoreDataToShow = learnMoreComponent) else state
        }
    }

    fun hideServiceFeesDialog() = withState { val state = this
        setState {
            if (state is State.WithContent) state.copy(learnMoreDataToShow = null) else state
        }
    }

    /**
     * Screen state is either Loading or WithContent, and nested types describe the form and the
     * events.
     */
    sealed interface State : ChassisState {

        data class DeliveryAddress(
            val id: Long,
            val name: String,
            val address: String,
        )

        sealed interface DeliveryOption {
            val data: ShippingOptionData

            data class Pickup(override val data: ShippingOptionData) : DeliveryOption

            data class Shipment(override val data: ShippingOptionData) : DeliveryOption
        }

        /**
         * Events are single-shot signals carried in WithContent.uiEvent until uiEventConsumed
         * resets them to None.
         */
        interface Event {
            data class AfterpayFlowInitSuccess(val url: String) : Event

            data class Error(val message: String) : Event

            data object None : Event

            data class Success(val message: String) : Event
        }

        data class FootNote(val text: String?)

        /**
         * isComplete is part of the form data passed to validateFormData, and
         * selectedPaymentOptionUpdating defaults to false.
         */
        data class FormData(
            val selectedDeliveryOption: DeliveryOption?,
            val selectedDeliveryAddress: DeliveryAddress?,
            val deliveryInstructions: String?,
            val phoneNumber: String?,
            val selectedPaymentOption: PaymentOption?,
            val selectedPaymentOptionUpdating: Boolean = false,
            val isComplete: Boolean,
        )

        data object Loading : State

        data class ProductSummary(
            val title: String,
            val thumbnailUrl: String? = null,
        )

        /**
         * A non-null learnMoreDataToShow holds the content for the service-fee dialog and is
         * cleared by hideServiceFeesDialog. isUpdating and isSubmitting default to false.
         */
        data class WithContent(
            val productSummary: ProductSummary,
            val deliveryOptions: List<DeliveryOption>,
            val paymentOptions: List<PaymentOption>,
            val priceSummary: PriceSummary,
            val formData: FormData,
            val notices: List<Notice>? = emptyList(),
            val buyerProtectionDetails: BuyerProtectionDetails? = null,
            val footNote: FootNote? = null,
            val isUpdating: Boolean = false,
            val isSubmitting: Boolean = false,
            val uiEvent: Event = Event.None,
            val learnMoreDataToShow: LearnMoreComponent? = null,
        ) : State
    }
}
