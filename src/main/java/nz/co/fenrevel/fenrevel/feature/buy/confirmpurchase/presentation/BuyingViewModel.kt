/*
 * Drives the confirm-purchase screen for one listing. A Store of BuyingState holds the data, each
 * user action becomes a store event, and one-off UI effects go out as view events. loadListing
 * must run first: it fetches the listing, sends ListingRetrieved, then fetches payment data and
 * sends PaymentDataRetrieved. Other methods, such as submitRequest and onSelectShippingOption,
 * rely on that listing being in state. submitRequest uses a coroutine for offers and Rx for every
 * other view type. Rx subscriptions are kept in one CompositeDisposable that is cleared when the
 * ViewModel is cleared.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.DeliveryAddressSelected
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ListingRetrieved
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.OfferAmountChanged
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PaymentDataRetrieved
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PaymentMethodSelected
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.PingFundSourceSelected
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.SelectedPaymentDetails
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ShippingOptionSelected
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.StoreFieldData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.fenrevel.util.ChoiceUtil
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * The store, state-mapping and view-event plumbing is delegated to ScaffoldStoreViewModelDelegate
 * over buyingStore, so store, sendViewEvent and setStateMapper used below come from that delegate.
 */
@Instrumented
class BuyingViewModel(
        private val buyingRepository: BuyingRepository,
        private val defaultDeliveryAddressManager: DefaultDeliveryAddressManagerApi,
        sessionManager: SessionManager,
        resourceProvider: BuyingViewResourceProvider,
        val alertables: Alertables,
        private val buyingStore: Store<BuyingState, BuyingEvent>
) : ViewModel(), ScaffoldStoreViewModel<BuyingState, BuyingEvent, BuyingViewState, BuyingViewEvent> by
ScaffoldStoreViewModelDelegate(buyingStore) {

    init {
        // The mapper that turns BuyingState into BuyingViewState is set once here, with a flag
        // computed from the session at construction time, so later session changes do not reach
        // it.
        setStateMapper(BuyingStateMapper(resourceProvider, ChoiceUtil.hasBenefit(sessionManager, 1)))
    }

    /**
     * Holds the Rx subscriptions made by loadListing, retrievePaymentData and the non-offer submit
     * path; the offer path runs in viewModelScope instead.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shows the loading prompt, then requires a loaded listing and throws IllegalStateException if
     * there is none.
     */
    fun submitRequest(phoneNumber: String, instructions: String) {
        sendViewEvent(BuyingViewEvent.ShowLoadingPrompt(true, store.state.offerAmount))
        // Captured before the async work so the success event carries the listing as it was at
        // submission.
        val listing = store.state.listing ?: throw IllegalStateException("Expected listing loaded")

        when (store.state.viewType) {
            ViewType.MAKE_OFFER_TYPE -> {
                // Any exception thrown inside the coroutine is turned into a ShowAlert event by
                // this handler instead of propagating.
                viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                    sendViewEvent(BuyingViewEvent.ShowAlert(alertables.fromThrowable(throwable)))
                }) {
                    // A null result from the repository sends no event at all, neither success nor
                    // alert.
                    buyingRepository.submitRequest(store.state, phoneNumber, instructions)?.let {
                        if (it.isSuccess) {
                            sendViewEvent(BuyingViewEvent.ShowSuccess(
                                    offeredAmount = it.offer?.offerPrice,
                                    listing = listing
                            ))
                        } else {
                            // A structured error wins: its userDescription is shown, or an empty
                            // message if that is null. The plain description is used only when
                            // error is null, and if both are null no alert is sent.
                            it.error?.let {
                                sendViewEvent(
                                        BuyingViewEvent.ShowAlert(Alertable(
                                                message = it.userDescription ?: "",
                                                action = Action.None))
                                )
                            } ?: it.description?.let {
                                sendViewEvent(BuyingViewEvent.ShowAlert(Alertable(it, Action.None)))
                            }
                        }
                    }
                }
            }
            else -> {
                // Non-offer submits report success with no offered amount and report failure as
                // AlertAndAbort, whereas the offer path uses ShowAlert. If submitRequestRx returns
                // null, the safe-call chain subscribes to nothing.
                buyingRepository.submitRequestRx(
                        buyingState = store.state,
                        phoneNumber = phoneNumber,
                        instructions = instructions
                )?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({
                            sendViewEvent(BuyingViewEvent.ShowSuccess(offeredAmount = null, listing = listing))
                        }, {
                            sendViewEvent(BuyingViewEvent.AlertAndAbort(
                                    alertables.fromThrowable(it))
                            )
                        })
                        ?.addTo(disposables)
            }
        }
    }

    /**
     * Starts the two-step load. The listing fetch runs on the io scheduler and results are
     * delivered on the main thread.
     */
    fun loadListing(listingId: String, searchQueryId: String?) {
        sendViewEvent(BuyingViewEvent.ShowLoadingPrompt(true, store.state.offerAmount))
        buyingRepository.retrieveListing(listingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null listing aborts the screen with a generic message, and payment data is
                    // not requested.
                    if (it != null) {
                        store.send(ListingRetrieved(it, searchQueryId))
                        // Payment data is fetched only after ListingRetrieved has been sent, so
                        // the listing is already in state when PaymentDataRetrieved arrives.
                        retrievePaymentData(it)
                    } else {
                        sendViewEvent(BuyingViewEvent.AlertAndAbort(
                                Alertable(R.string.null_returned_error_message, Action.None))
                        )
                    }
                }, {
                    sendViewEvent(BuyingViewEvent.AlertAndAbort(
                            alertables.fromThrowable(it))
                    )
                })
                .addTo(disposables)
    }

    /**
     * The success path here is the only place the loading prompt started by loadListing is hidden;
     * every failure in the chain aborts instead.
     */
    private fun retrievePaymentData(listing: BasicListing) {
        buyingRepository.retrievePaymentData(listing)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it != null) {
                        // The prompt is hidden before the payment data reaches the store.
                        sendViewEvent(BuyingViewEvent.ShowLoadingPrompt(false, store.state.offerAmount))
                        store.send(PaymentDataRetrieved(it))
                    } else {
                        sendViewEvent(BuyingViewEvent.AlertAndAbort(
                                Alertable(R.string.null_returned_error_message, Action.None))
                        )
                    }
                }, {
                    sendViewEvent(BuyingViewEvent.AlertAndAbort(
                            alertables.fromThrowable(it))
                    )
                })
                .addTo(disposables)
    }

    /**
     * Chooses the address to edit: an address the user selected takes precedence over the default
     * address from payment data. If neither exists, it throws IllegalStateException.
     */
    fun onEditAddress() {
        val address: DeliveryAddress?
        val selectedAddress = store.state.selectedData.deliveryAddress
        if (selectedAddress != null) {
            address = selectedAddress
        } else {
            address = store.state.paymentData?.defaultDeliveryAddress
        }
        if (address != null) {
            val addressId: String = address.id
            sendViewEvent(BuyingViewEvent.ShowEditDeliveryAddressDialog(addressId))
        } else {
            throw IllegalStateException("Delivery address must be selected before able to be edited")
        }
    }

    fun onAmountChanged(amount: Double) {
        store.send(OfferAmountChanged(amount))
    }

    fun onDeliveryAddressSelected(address: DeliveryAddress) {
        // The chosen address is pushed to the default-address manager before the store is updated
        // with DeliveryAddressSelected.
        defaultDeliveryAddressManager.setAPIDefaultDeliveryAddress(address, null, null)
        store.send(DeliveryAddressSelected(address))
    }

    fun onSelectShippingOption() {
        // Requires a loaded listing: the !! throws NullPointerException if loadListing has not yet
        // succeeded. The shipping option and address are passed as-is and may be null.
        sendViewEvent(BuyingViewEvent.ShowShippingOptionsFragment(
                listing = store.state.listing!!,
                listingShippingOption = store.state.selectedData.shippingOption,
                deliveryAddress = store.state.selectedData.deliveryAddress)
        )
    }

    fun onPingFundSourceSelected(paymentResponse: PaymentStatusResponse, paymentDetails: SelectedPaymentDetails) {
        store.send(PingFundSourceSelected(paymentDetails, paymentResponse))
    }

    fun onShippingSelected(shippingOption: ListingShippingOption) {
        store.send(ShippingOptionSelected(shippingOption))
    }

    fun onSelectPaymentOption(paymentOption: PaymentOption) {
        store.send(PaymentMethodSelected(paymentOption))
    }

    override fun onCleared() {
        // Clearing the disposables drops any in-flight Rx request so its callbacks no longer fire;
        // the offer coroutine is cancelled through viewModelScope.
        disposables.clear()
        super.onCleared()
    }

    fun onViewRestored(instructions: String, phoneNumber: String) {
        // Pushes the current text of the instructions and phone fields into the store as
        // StoreFieldData.
        store.send(StoreFieldData(instructions, phoneNumber))
    }

    fun onViewRestored() {
        // Replays saved field text from selectedData.fieldDataState, with offerAmount as the
        // checked radio value. If fieldDataState is null, nothing is sent.
        val checkedRadio = store.state.offerAmount
        store.state.selectedData.fieldDataState?.let {
            sendViewEvent(BuyingViewEvent.LoadSavedData(it.deliveryInstruction, it.phoneNumber, checkedRadio))
        }
    }

    companion object

}
