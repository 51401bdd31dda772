/*
 * Drives the screen for accepting a fixed-price offer on a listing. It starts in Loading and first
 * loads the listing summary. Then it loads the instant payment methods, the default address and,
 * when needed, the Afterpay instalment text, turning each result into a new State. Almost all
 * fetching and state mapping is forwarded to the delegate, while this class fixes the order and
 * timing of calls. Each `suspend { ... }.execute { ... }` pair runs a call and hands its Async
 * result, with the current state as receiver, to a mapper that returns the next state.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Mutation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics.AcceptFixedOfferAnalyticsDelegate
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.DefaultAcceptFixedPriceOfferDelegate
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation
import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

/**
 * listingId and offerId stay fixed for the view model's life and are passed to each delegate call
 * that needs them. Analytics events are fired from here directly, not through the delegate.
 */
internal class AcceptFixedPriceOfferViewModel(
    val listingId: String,
    val offerId: String,
    private val delegate: DefaultAcceptFixedPriceOfferDelegate,
    private val analytics: AcceptFixedOfferAnalyticsDelegate
) : ChassisViewModel<AcceptFixedPriceOfferViewModel.State>(State.Loading) {

    sealed interface State : ChassisState {
        data object Loading : State

        /**
         * Every setState in this class that copies fields first checks for WithContent, so calls
         * made while still Loading leave the state as it is.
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
            val learnMoreDataToShow: LearnMoreComponent? = null
        ) : State

        /**
         * A one-shot signal for the UI. It stays set until uiEventConsumed puts it back to None,
         * so the same event is seen again on every read until then.
         */
        sealed interface Event {
            data object None : Event

            data class Success(val message: String) : Event

            data class Error(val message: String) : Event

            data class AfterpayFlowInitSuccess(val url: String) : Event
        }

        /**
         * offerPrice defaults to 0.0 while buyNowPrice defaults to null, so a missing buy-now
         * price can be told apart from a zero one.
         */
        data class ProductSummary(
            val title: String,
            val thumbnailUrl: String? = null,
            val offerPrice: Double = 0.0,
            val buyNowPrice: Double? = null
        )

        /**
         * Both variants carry the same ShippingOptionData, so only the variant marks pickup versus
         * shipping. updateForm compares whole options by data-class equality.
         */
        sealed interface DeliveryOption {
            val data: ShippingOptionData

            data class Pickup(override val data: ShippingOptionData) : DeliveryOption
            data class Shipment(override val data: ShippingOptionData) : DeliveryOption
        }

        data class DeliveryAddress(
            val id: Long,
            val name: String,
            val address: String
        )

        /**
         * A snapshot of the user's choices, replaced whole on each updateForm call.
         * selectedPaymentOptionUpdating defaults to false.
         */
        data class FormData(
            val selectedDeliveryOption: DeliveryOption?,
            val selectedDeliveryAddress: DeliveryAddress?,
            val deliveryInstructions: String?,
            val phoneNumber: String?,
            val selectedPaymentOption: PaymentOption?,
            val selectedPaymentOptionUpdating: Boolean = false,
            val isComplete: Boolean
        )

        data class FootNote(val text: String?)
    }

    init {
        viewModelScope.launch {
            // join suspends until the summary job ends, so the withState below sees the state the
            // summary mapper produced. Without it the check could still see Loading and skip the
            // address and Afterpay loads.
            suspend { loadSummary(listingId) }.execute { mapSummaryResult(this, it) }
                // Wait for the summary to load before loading the rest of the form
                .join()

            // Not joined, so payment methods may still be loading while the address and Afterpay
            // requests below start.
            suspend { loadInstantPaymentMethods() }.execute { mapInstantPaymentMethods(this, it) }

            // Reads state once after the summary. If the summary did not yield WithContent,
            // neither the address nor the Afterpay info is requested.
            withState { val state = this
                if (state is State.WithContent) {
                    suspend { loadDefaultAddress() }.execute { mapAddressResult(this, it) }
                    // Request Afterpay display information when the Afterpay option has no subtitle yet
                    val paymentOption = state.paymentOptions.firstOrNull { it is PaymentOption.Afterpay }
                        as? PaymentOption.Afterpay ?: return@withState
                    // The amount is the total from the summary just loaded; for example, a total
                    // of 120.0 asks for instalment text on 120.0. An Afterpay option that already
                    // has a subtitle skips the request.
                    if (paymentOption.subtitle.isBlank()) {
                        suspend { getAfterPayDisplayInformation(amount = state.priceSummary.total.amount) }
                            .execute { async ->
                                mapAfterPayDisplayInfo(this as State.WithContent, async)
                            }
                    }
                }
            }
        }
    }

    fun onScreenView() = analytics.onScreenView()

    /**
     * The summary is refetched only when the delivery option changes, when a payment option is
     * picked where none was, or when the payment option changes class. For example, Afterpay to
     * another PaymentOption class refetches, but clearing the payment option back to null does
     * not.
     */
    fun updateForm(formData: State.FormData) {
        withState { val state = this
            // Only update summary when specific fields change
            val shouldUpdateSummary = state is State.WithContent &&
                (
                    state.formData.selectedDeliveryOption != formData.selectedDeliveryOption ||
                        state.formData.selectedPaymentOption == null && formData.selectedPaymentOption != null ||
                        state.formData.selectedPaymentOption != null &&
                        formData.selectedPaymentOption != null &&
                        state.formData.selectedPaymentOption::class != formData.selectedPaymentOption::class
                    )

            // Fire analytics for payment selection
            if (state is State.WithContent &&
                state.formData.selectedPaymentOption != formData.selectedPaymentOption &&
                formData.selectedPaymentOption != null
            ) {
                // Fires on any change to a non-null option, including a new instance of the same
                // class. Such a change fires analytics without a summary refresh, while
                // reselecting an equal option fires nothing.
                analytics.onPaymentTypeSelected(
                    formData.selectedPaymentOption.analyticsName,
                    listingId
                )
            }

            // validateFormData gets the state captured at the start of withState, not setState's
            // receiver, and runs before any summary refetch.
            setState { validateFormData(state, formData) }

            if (shouldUpdateSummary) {
                // Uses the new formData, and its result goes through the same mapper as the first
                // load in init.
                suspend { updateSummary(listingId, formData) }.execute { mapSummaryResult(this, it) }
            }
        }
    }

    fun updateInstantPaymentMethods(useBalance: Boolean, fundSource: FundSource?) {
        withState { val state = this
            // A local choice of balance and fund source, applied through the non-Async overload
            // with no network call.
            setState { mapInstantPaymentMethods(state, useBalance, fundSource) }
        }
    }

    fun paymentMethodsUpdateInProgress(inProgress: Boolean) {
        withState { val state = this
            setState { mapPaymentMethodsUpdateInProgress(state, inProgress) }
        }
    }

    /**
     * Returns the Job so callers can wait on or cancel the submission. An Afterpay option starts a
     * checkout instead of accepting at once; any other option, or null, accepts the offer
     * directly.
     */
    fun submitForm(formData: State.FormData): Job = if (formData.selectedPaymentOption is PaymentOption.Afterpay) {
        suspend { initAfterpayFlow(listingId, offerId, formData) }
            .execute { mapInitAfterpayFlowResult(this, it) }
    } else {
        suspend { acceptOffer(listingId, offerId, formData) }
            .execute { mapAcceptOfferResult(this, it) }
    }

    /**
     * Its result goes through the same mapper as a direct acceptance in submitForm, so both paths
     * produce the same state shapes.
     */
    fun finaliseAfterpayPurchase(checkoutId: String, orderToken: String) {
        suspend { acceptOfferWithAfterpay(checkoutId, orderToken) }
            .execute { mapAcceptOfferResult(this, it) }
    }

    fun cancelAfterpayPurchase() {
        withState { val state = this
            setState { cancelAfterpayFlow(state) }
        }
    }

    fun updateDeliveryAddress(newDeliveryAddress: nz.co.fenrevel.wrapper.model.DeliveryAddress) {
        // Wraps an address the caller already has in a suspend block, so it reaches state through
        // mapAddressResult just like the default address loaded in init.
        suspend { newDeliveryAddress }.execute { mapAddressResult(this, it) }
    }

    /**
     * Only WithContent carries an event, so Loading is returned unchanged.
     */
    fun uiEventConsumed() = setState {
        if (this is State.WithContent) copy(uiEvent = State.Event.None) else this
    }

    fun showServiceFeesDialog(learnMoreComponent: LearnMoreComponent) {
        withState { val state = this
            // Analytics fires even while Loading, though the dialog state is only set on
            // WithContent.
            analytics.onServiceFeeClicked(listingId)
            setState {
                if (state is State.WithContent) {
                    // A non-null learnMoreDataToShow marks the dialog as shown, and
                    // hideServiceFeesDialog sets it back to null.
                    state.copy(learnMoreDataToShow = learnMoreComponent)
                } else {
                    state
                }
            }
        }
    }

    fun hideServiceFeesDialog() {
        withState { val state = this
            setState {
                if (state is State.WithContent) {
                    state.copy(learnMoreDataToShow = null)
                } else {
                    state
                }
            }
        }
    }

    /**
     * checkNotNull turns a null delegate result into an IllegalStateException inside the suspend
     * block, instead of passing null on. The other loaders using checkNotNull below behave the
     * same.
     */
    suspend fun acceptOffer(listingId: String, offerId: String, formData: State.FormData): Mutation.Data =
        checkNotNull(delegate.acceptOffer(listingId, offerId, formData))

    /**
     * The delegate result is returned as is, with no null check.
     */
    suspend fun acceptOfferWithAfterpay(checkoutId: String, orderToken: String): Mutation.Data =
        delegate.acceptOfferWithAfterpay(checkoutId, orderToken)

    /**
     * Runs synchronously and returns the next state straight from the delegate.
     */
    fun cancelAfterpayFlow(state: State): State = delegate.cancelAfterpayFlow(state)

    suspend fun getAfterPayDisplayInformation(amount: Double): GetAfterPayInstallmentDisplayInformationQuery.Data =
        checkNotNull(delegate.getAfterPayDisplayInformation(amount))

    suspend fun initAfterpayFlow(
        listingId: String,
        offerId: String,
        formData: State.FormData
    ): AfterPayCheckoutForFixedPriceOfferMutation.Data =
        checkNotNull(delegate.initAfterpayFlow(listingId, offerId, formData))

    suspend fun loadDefaultAddress(): nz.co.fenrevel.wrapper.model.DeliveryAddress =
        checkNotNull(delegate.loadDefaultAddress())

    suspend fun loadInstantPaymentMethods(): PingAccountResponse = checkNotNull(delegate.loadInstantPaymentMethods())

    suspend fun loadSummary(listingId: String): GetListingAcceptFixedPriceQuery.Data =
        checkNotNull(delegate.loadSummary(listingId))

    fun mapAcceptOfferResult(state: State, result: Async<Mutation.Data>): State =
        delegate.mapAcceptOfferResult(state, result)

    fun mapAddressResult(state: State, result: Async<nz.co.fenrevel.wrapper.model.DeliveryAddress>): State =
        delegate.mapAddressResult(state, result)

    fun mapAfterPayDisplayInfo(
        state: State,
        result: Async<GetAfterPayInstallmentDisplayInformationQuery.Data>
    ): State = delegate.mapAfterPayDisplayInfo(state, result)

    fun mapInitAfterpayFlowResult(
        state: State,
        result: Async<AfterPayCheckoutForFixedPriceOfferMutation.Data>
    ): State = delegate.mapInitAfterpayFlowResult(state, result)

    fun mapInstantPaymentMethods(state: State, result: Async<PingAccountResponse>): State =
        delegate.mapInstantPaymentMethods(state, result)

    /**
     * The overload used by updateInstantPaymentMethods, which takes plain values instead of an
     * Async result.
     */
    fun mapInstantPaymentMethods(state: State, useBalance: Boolean, fundSource: FundSource?): State =
        delegate.mapInstantPaymentMethods(state, useBalance, fundSource)

    fun mapPaymentMethodsUpdateInProgress(state: State, inProgress: Boolean): State =
        delegate.mapPaymentMethodsUpdateInProgress(state, inProgress)

    fun mapSummaryResult(state: State, result: Async<GetListingAcceptFixedPriceQuery.Data>): State =
        delegate.mapSummaryResult(state, result)

    /**
     * Called only from updateForm, with the new formData rather than the one held in state.
     */
    suspend fun updateSummary(listingId: String, formData: State.FormData): GetListingAcceptFixedPriceQuery.Data =
        checkNotNull(delegate.updateSummary(listingId, formData))

    fun validateFormData(state: State, formData: State.FormData): State =
        delegate.validateFormData(state, formData)
}
