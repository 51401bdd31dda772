/*
 * Runs the confirm-purchase screen. Extension checks on ConfirmPurchaseState decide which dialog,
 * if any, comes before payment. The ViewModel turns UI callbacks into ConfirmPurchaseEvents for a
 * Store, whose states ConfirmPurchaseStateMapper maps to view state. Repository calls run as
 * RxJava chains: they subscribe on the io scheduler and deliver on the main thread as store
 * events, while failures become Alertables sent as view events. A store observer copies every
 * state into stateLiveData and reacts to PENDING_WEBFLOW and PAID. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmationMessage
import nz.co.fenrevel.wrapper.model.PaymentProvider
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics
import nz.co.fenrevel.topsort.analytics.api.model.getSelfGeneratedId
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.ConfirmPurchaseStateMapper
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.Status
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertAndAbort
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertAndRefresh
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AlertWarning
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.RequestLoad
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.SetDefaultDelivery
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowAfterpayWebflow
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowConfirmationDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowEditDeliveryAddressDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowEditShippingDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowFingerprintDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowPingFundSourceFragment
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShowValidationDialog
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.TrackAndFinish
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils.PaymentRequestBuilder
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences
import nz.co.fenrevel.fenrevel.util.ChoiceUtil
import nz.co.fenrevel.fenrevel.util.calculateBuyerFee
import nz.co.fenrevel.fenrevel.util.getBuyerFee
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import nz.co.fenrevel.fenrevel.util.isAlcoholCategory
import nz.co.fenrevel.fenrevel.util.isRestrictedCategoryForPurchase

/**
 * True only when a method is selected that is not pay-by-other-means and totalPrice() reaches
 * minimumAmountForPassword. For example, a minimum of 500.0 gives false at a total of 499.99 and
 * true at 500.0. It throws IllegalStateException when called before data has loaded.
 */
internal fun ConfirmPurchaseState.isPasswordRequired(): Boolean {
    checkNotNull(confirmPurchaseData) { "Only called after data loaded" }

    return if (selection.paymentMethod == null) {
        false
    } else selection.paymentMethod?.let {
        (!it.isPayByOtherMeans &&
                confirmPurchaseData!!.minimumAmountForPassword <= totalPrice())
    } ?: false

}

/**
 * Throws when no payment method is selected. Otherwise a confirmation dialog is needed only for
 * pay-by-other-means methods that are not a deferred PaymentProvider.AFTERPAY payment.
 */
internal fun ConfirmPurchaseState.isConfirmationDialogRequired(): Boolean {
    checkNotNull(selection.paymentMethod) { "Expected payment selected " }

    return selection.paymentMethod?.let {
        it.isPayByOtherMeans
                && !isPayWithAfterpay()
    } ?: false
}

/**
 * Pay-by-other-means methods get LegallyObliged, and every other method gets a Charge message with
 * totalPrice() formatted by CurrencyFormatter. Loaded data and a selected method are both
 * required, or checkNotNull throws.
 */
internal fun ConfirmPurchaseState.confirmationMessage(): ConfirmationMessage {
    checkNotNull(confirmPurchaseData)
    val paymentMethod = checkNotNull(selection.paymentMethod)

    return if (paymentMethod.isPayByOtherMeans)
        ConfirmationMessage.LegallyObliged
    else
        ConfirmationMessage.Charge(CurrencyFormatter.format(totalPrice()))
}

/**
 * True only when the selected method is deferred and the listing's deferredPaymentDetails name
 * PaymentProvider.AFTERPAY. A non-deferred method or missing details each return false early.
 */
private fun ConfirmPurchaseState.isPayWithAfterpay(): Boolean {
    checkNotNull(confirmPurchaseData) { "Expected loaded before checking for afterpay" }
    checkNotNull(selection.paymentMethod) { "Expected payment method selected" }

    if (selection.paymentMethod?.isDeferred != true) return false

    val deferredPaymentDetails = confirmPurchaseData!!.listing.deferredPaymentDetails
            ?: return false

    return deferredPaymentDetails.paymentProvider == PaymentProvider.AFTERPAY
}

/**
 * Drives the confirm purchase flow: loads the listing, tracks the buyer's selection
 * and submits the payment.
 */
public class ConfirmPurchaseViewModel(
    private val confirmPurchaseRepository: ConfirmPurchaseRepository,
    private val alertables: Alertables,
    private val stateMapper: ConfirmPurchaseStateMapper,
    private val analytics: Analytics,
    private val appConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val taxCountries: List<String>,
    private val encryptedAppPreferences: EncryptedAppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val topSortAnalytics: TopSortAnalytics,
    private val appPreferences: AppPreferences,
) : ViewModel(),
    ScaffoldStoreViewModel<ConfirmPurchaseState, ConfirmPurchaseEvent, ConfirmPurchaseViewState, ConfirmPurchaseViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(
            ConfirmPurchaseState(
                status = Status.UNINITIALIZED,
                hasFreeShippingBenefit = ChoiceUtil.hasBenefit(sessionManager, 1),
                taxCountries = taxCountries,
            ),
        ),
        stateMapper,
    ) {

    /**
     * Holds every Rx subscription started by this ViewModel, so that onCleared can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Guards submitPayment: getAndSet(true) lets only the first caller start a pay call, and
     * doFinally resets the flag when that call ends.
     */
    private var paymentCallInProgress = AtomicBoolean(false)

    /**
     * Receives every store state. postValue may be called from any thread, which matters because
     * load and reload send events from doOnSubscribe, and that runs on the io scheduler.
     */
    public val stateLiveData = MutableLiveData<ConfirmPurchaseState>()

    /**
     * Computed once per ViewModel from the client id and the creation time in epoch seconds, so
     * every purchase this instance reports shares the same generated id.
     */
    private val topSortSelfGeneratedId = getSelfGeneratedId(
        appPreferences.uniqueClientId,
        Instant.now().epochSecond.toString(),
    )

    /**
     * The Store starts in UNINITIALIZED status with the free-shipping benefit flag and
     * taxCountries. The observer is registered first, and then RequestLoad is sent once.
     */
    init {
        store.observe(object : StateObserver<ConfirmPurchaseState> {
            override fun stateChanged(oldState: ConfirmPurchaseState?, newState: ConfirmPurchaseState) {
                stateLiveData.postValue(newState)

                // handle side-effects
                if (newState.status == Status.PENDING_WEBFLOW) {
                    val purchaseContext = newState.purchaseContext
                    // A missing context in these statuses throws IllegalStateException inside the
                    // observer callback.
                    checkNotNull(purchaseContext) { "Pending webflow should have a purchase context" }
                    sendViewEvent(ShowAfterpayWebflow(purchaseContext))
                } else if (newState.status == Status.PAID) {
                    val purchaseContext = newState.purchaseContext
                    checkNotNull(purchaseContext) { "Expected completed purchase context " }
                    val shippingOption = newState.selection.shippingOption
                    // TrackAndFinish takes the shipping option, the quantity and totalPrice() from
                    // the same newState, so all values describe one snapshot.
                    checkNotNull(shippingOption) { "Shipping option must be selected to reach this state" }
                    sendViewEvent(
                        TrackAndFinish(
                            purchaseContext,
                            shippingOption,
                            newState.selection.quantity,
                            newState.totalPrice(),
                        ),
                    )
                }
            }
        })
        // Emitted once at construction; the listing data itself is fetched by load.
        sendViewEvent(RequestLoad)
    }

    /**
     * Reports a purchase to topSortAnalytics only when sponsored listings are enabled and the
     * loaded listing has a topSortProductId; each missing piece returns silently. It sends the
     * buyNowPrice, the current selected quantity and the id computed at construction.
     */
    public fun logTopSortPurchaseEvent(purchaseId: String) {
        // A missing sub-config returns early, while a false flag falls through and the if does
        // nothing.
        val topSortEnabled = appConfig.getSubConfig(SearchSubConfig::class)?.isSponsoredListingUIEnabled ?: return

        if (topSortEnabled) {
            val confirmPurchaseData = store.state.confirmPurchaseData ?: return

            val sponsoredListingsDetails = confirmPurchaseData.listing.sponsoredListingsDetails ?: return

            val topSortProductId = sponsoredListingsDetails.topSortProductId ?: return

            topSortAnalytics.reportPurchase(
                appPreferences.uniqueClientId,
                topSortProductId,
                store.state.selection.quantity,
                confirmPurchaseData.listing.buyNowPrice,
                confirmPurchaseData.listing.listingId,
                confirmPurchaseData.listing.categoryPath,
                purchaseId,
                topSortSelfGeneratedId,
            )
        }
    }

    /**
     * Loads the data required to initialise this ViewModel.
     *
     * @param listingId The Listing ID of the thing we're trying to buy
     * @param purchaseId The Purchase ID associated with the listing
     * @param searchQueryId id associated to search results - used for analytics event
     */
    public fun load(
        listingId: String,
        purchaseId: String?,
        searchQueryId: String?,
        selectedQuantity: Int?,
    ) {
        // reload makes the same retrieve call with true in the third position, while this first
        // load passes false.
        confirmPurchaseRepository.retrieve(listingId, purchaseId, false)
            .doOnSubscribe {
                // doOnSubscribe runs before the request is made, so LoadStart changes the status
                // before any data arrives. Because subscribeOn(io) sits below it, these sends run
                // on the io scheduler.
                store.send(ConfirmPurchaseEvent.UpdateSearchQueryId(searchQueryId))
                store.send(ConfirmPurchaseEvent.LoadStart)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ confirmPurchaseData: ConfirmPurchaseData ->
                if (isRestrictedCategoryForPurchase(confirmPurchaseData.listing.category) ||
                    isPurchaseNotAllowedAlcoholCategory(confirmPurchaseData.listing.category)
                ) {
                    val alertable = Alertable(R.string.error_buy_cant_buy_category, Action.None)
                    sendViewEvent(AlertAndAbort(alertable))
                } else {
                    // Remembered so that reload can reapply the same quantity.
                    this.selectedQuantity = selectedQuantity
                    // Loaded also carries the shipping-options collapsing flag for the current
                    // member id, which is null when there is no session summary.
                    store.send(
                        ConfirmPurchaseEvent.Loaded(
                            confirmPurchaseData,
                            appConfig.shippingTransparencySubConfig().isShippingOptionsCollapsingEnabled(
                                sessionManager.summary?.memberId,
                            ),
                            selectedQuantity,
                        ),
                    )
                    // Only the first sale is kept. A null sales list leaves the previous sale in
                    // place, while an empty list sets it to null.
                    confirmPurchaseData.listing.sales?.let {
                        this.sale = it.firstOrNull()
                    }
                    // Saved delivery defaults are read only after a successful, allowed load.
                    loadDeliveryDefaults()
                }
            }) { throwable: Throwable ->
                val alertable = alertables.fromThrowable(throwable)
                sendViewEvent(AlertAndAbort(alertable))
            }
            .addTo(disposables)
    }

    /**
     * Reads the saved phone number and delivery instructions on ioDispatcher, and sends
     * SetDefaultDelivery only when at least one of them exists; the other may still be null in the
     * event.
     */
    private fun loadDeliveryDefaults() {
        viewModelScope.launch(ioDispatcher) {
            val phoneNumber = encryptedAppPreferences.getSavedPhoneNumber()
            val deliveryInstructions = encryptedAppPreferences.getSavedDeliveryInstructions()
            if (phoneNumber != null || deliveryInstructions != null) {
                sendViewEvent(SetDefaultDelivery(phoneNumber, deliveryInstructions))
            }
        }
    }

    /**
     * Uses the same fetch and category checks as load, but sends ReloadStart and reuses the
     * quantity that load stored. It leaves the collapsing-flag argument at its default and does
     * not touch sale or the delivery defaults.
     */
    public fun reload(listingId: String, purchaseId: String?) {
        confirmPurchaseRepository.retrieve(listingId, purchaseId, true)
            .doOnSubscribe { store.send(ConfirmPurchaseEvent.ReloadStart) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ confirmPurchaseData: ConfirmPurchaseData ->
                if (isRestrictedCategoryForPurchase(confirmPurchaseData.listing.category) ||
                    isPurchaseNotAllowedAlcoholCategory(confirmPurchaseData.listing.category)
                ) {
                    val alertable = Alertable(R.string.error_buy_cant_buy_category, Action.None)
                    sendViewEvent(AlertAndAbort(alertable))
                } else {
                    store.send(ConfirmPurchaseEvent.Loaded(confirmPurchaseData, selectedQuantity = selectedQuantity))
                }
            }) { throwable: Throwable ->
                val alertable = alertables.fromThrowable(throwable)
                sendViewEvent(AlertAndAbort(alertable))
            }
            .addTo(disposables)
    }

    /**
     * Alcohol categories are blocked only while the marketplace config has
     * isAlcoholPurchaseEnabled false; other categories always pass this check.
     */
    private fun isPurchaseNotAllowedAlcoholCategory(category: String): Boolean =
        isAlcoholCategory(category) && !appConfig.marketplaceSubConfig().isAlcoholPurchaseEnabled

    /**
     * To be called when the Afterpay WebFlow reports success.
     * Completes the pending purchase.
     */
    @Suppress("unused")
    public fun onDeferredWebflowSuccess(purchaseContext: PurchaseContext) {
        // The success event is sent before the completion request starts. singleOrError requires
        // the Observable to emit exactly one response.
        store.send(ConfirmPurchaseEvent.AfterpayWebflowSuccess(purchaseContext))
        confirmPurchaseRepository
            .completePurchase(purchaseContext)
            .singleOrError()
            .bodyOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ purchaseContext1 -> store.send(ConfirmPurchaseEvent.PaymentSuccess(purchaseContext1)) }) { throwable: Throwable ->
                store.send(ConfirmPurchaseEvent.PaymentError)
                // A failure sets PaymentError and shows a warning alert, where submitPayment shows
                // a refresh alert.
                val alertable = alertables.fromThrowable(throwable)
                sendViewEvent(AlertWarning(alertable))
            }
            .addTo(disposables)
    }

    /**
     * To be called when the Afterpay WebFlow is cancelled or fails.
     */
    @Suppress("unused")
    public fun onDeferredWebflowCancel() {
        // Only informs the store; no repository call is made.
        store.send(ConfirmPurchaseEvent.AfterpayWebflowCancel)
    }

    public fun onShippingSelected(shippingOption: ListingShippingOption) {
        // The collapsing flag is recomputed for the current member on each selection, in the same
        // way as in load.
        store.send(ConfirmPurchaseEvent.ShippingSelect(shippingOption, appConfig.shippingTransparencySubConfig().isShippingOptionsCollapsingEnabled(sessionManager.summary?.memberId)))
    }

    public fun onQuantityChanged(delta: Int) {
        // Quantity changes are ignored until data has loaded; delta is passed to the store
        // unchanged.
        if (store.state.confirmPurchaseData == null) return

        store.send(ConfirmPurchaseEvent.QuantityChange(delta))
    }

    /**
     * A sale takes priority: its buyerFeeSale price is used if present, and otherwise the sale's
     * own buyerFeePrice. Without a sale, a quantity above one recomputes the fee from buyNowPrice
     * times quantity; for example, 20.0 × 3 passes 60.0 to calculateBuyerFee. A quantity of one or
     * less uses listing.getBuyerFee() when it is positive, and otherwise computes the fee from the
     * price. The result is null before load or when the listing has no buyerFeeInfo.
     */
    public fun getBuyerFee(): Double? {
        val confirmPurchaseData = store.state.confirmPurchaseData ?: return null
        val confirmSale = confirmPurchaseData.sale
        return if (confirmSale != null) {
            confirmSale.buyerFeeSale?.buyerFeePrice ?: confirmSale.buyerFeePrice
        } else {
            val listing = confirmPurchaseData.listing
            val buyerFeeInfo = listing.buyerFeeInfo ?: return null
            val quantity = store.state.selection.quantity

            if (quantity > 1) {
                buyerFeeInfo.calculateBuyerFee(
                    (listing.buyNowPrice * quantity),
                )
            } else {
                with(listing.getBuyerFee()) { if (this > 0) this else buyerFeeInfo.calculateBuyerFee((listing.buyNowPrice * quantity)) }
            }
        }
    }

    /**
     * Returns the listing's buyerFeeInfo, or null before data has loaded.
     */
    public fun getBuyerFeeInfo(): BuyerFeeInfo? {
        val confirmPurchaseData = store.state.confirmPurchaseData
        return if (confirmPurchaseData != null && confirmPurchaseData.listing != null) {
            confirmPurchaseData.listing.buyerFeeInfo
        } else {
            null
        }
    }

    /**
     * Returns the first listing sale captured by load, not the sale field of confirmPurchaseData.
     */
    public fun getListingSalesObject(): Sale? {
        return sale
    }

    public fun getSalePurchaseId(sale: Sale?): String? {
        return sale?.purchaseId
    }

    /**
     * When isBuyerFee is false the zero-dollars string is always shown, whatever the fee. When it
     * is true, a null or 0.0 fee shows the free string, and any other amount is formatted with
     * DisplayCents.NEVER.
     */
    public fun getFormattedBuyerFee(isBuyerFee: Boolean, context: Context): String {
        val buyerFee = getBuyerFee() ?: 0.0
        return when {
            isBuyerFee && buyerFee == 0.0 -> context.getString(R.string.free)
            !isBuyerFee -> context.getString(R.string.zero_dollars)
            else -> CurrencyFormatter.format(buyerFee, displayCents = CurrencyFormatter.DisplayCents.NEVER)
        }
    }

    public fun onPhoneNumberChanged(newPhoneNumber: String) {
        // Ignored unless the status is LOADED.
        if (store.state.status == Status.LOADED) {
            viewModelScope.launch {
                // Every change is saved, even one that does not change whether a number is
                // present.
                encryptedAppPreferences.savePhoneNumber(newPhoneNumber)
            }
            val hasNumber = newPhoneNumber.isNotBlank()
            // HasPhoneNumber is sent only when blankness flips; typing a second digit sends
            // nothing, because the number was already non-blank.
            if (hasNumber != store.state.selection.hasPhoneNumber) {
                store.send(ConfirmPurchaseEvent.HasPhoneNumber(hasNumber))
            }
        }
    }

    public fun onPaymentSelected(paymentOption: Int) {
        // The option index is passed to the store unchanged.
        store.send(ConfirmPurchaseEvent.PaymentSelect(paymentOption))
    }

    public fun onDeliveryAddressSelected(address: DeliveryAddress) {
        store.send(ConfirmPurchaseEvent.DeliveryAddressSelect(address))
    }

    public fun onEditDeliveryAddress() {
        val address = store.state.selection.deliveryAddress
        // Throws when no address is selected; only the address id goes to the dialog.
        checkNotNull(address) { "Delivery address must be selected before able to be edited" }
        sendViewEvent(ShowEditDeliveryAddressDialog(address.id))
    }

    public fun onDeliveryInstructionsChanged(newDeliveryInstructions: String) {
        // Saved whatever the status is, unlike the phone number.
        viewModelScope.launch {
            encryptedAppPreferences.saveDeliveryInstructions(newDeliveryInstructions)
        }
    }

    public fun onEditShipping() {
        // Returns silently before data has loaded. Address and shipping option may still be null
        // in the dialog event.
        if (store.state.confirmPurchaseData == null) return

        val listing = store.state.confirmPurchaseData?.listing
        checkNotNull(listing) { "Expected loaded before being able to edit shipping address" }
        val address = store.state.selection.deliveryAddress
        val shippingOption = store.state.selection.shippingOption
        sendViewEvent(ShowEditShippingDialog(listing, address, shippingOption))
    }

    public fun onPingFundSourceChanged(
        paymentMethod: PaymentMethod,
        paymentStatusResponse: PaymentStatusResponse,
        allPaymentMethods: List<PaymentMethod>,
    ) {
        store.send(ConfirmPurchaseEvent.PingFundSourceChange(paymentMethod, allPaymentMethods, paymentStatusResponse))
    }

    public fun onBackButtonClicked() {
        // An abandon event is tracked only when data has loaded.
        store.state.confirmPurchaseData?.let {
            analytics.track(Event.ConfirmPurchase.Abandon(it.listing))
        }
    }

    public fun onR18CheckBoxClicked(isChecked: Boolean) {
        // Stored until submitPayment, which attaches it only while alcohol purchase is enabled.
        isR18Checked = isChecked
    }

    private var isR18Checked = false

    /**
     * Tracks a Transaction on every click, then takes the first matching step. Missing shipping
     * shows a validation dialog, and a password requirement shows the fingerprint dialog.
     * Pay-by-other-means that is not AFTERPAY shows a confirmation dialog, and otherwise payment
     * starts with no password. The confirmation check throws when no payment method is selected.
     */
    public fun onBuyClicked(deliveryInstructions: String, phoneNumber: String) {

        val confirmPurchaseData = store.state.confirmPurchaseData
        checkNotNull(confirmPurchaseData) { "Loading is always completed before buy now clickable" }

        analytics.track(Event.ConfirmPurchase.Transaction(confirmPurchaseData.listing))

        if (store.state.selection.shippingOption == null) {
            sendViewEvent(ShowValidationDialog(R.string.ping_please_select_shipping))
        } else if (store.state.isPasswordRequired()) {
            sendViewEvent(ShowFingerprintDialog(store.state.confirmationMessage()))
        } else if (store.state.isConfirmationDialogRequired()) {
            sendViewEvent(ShowConfirmationDialog(store.state.confirmationMessage()))
        } else {
            submitPayment(deliveryInstructions, phoneNumber, null)
        }
    }

    /**
     * Builds a PaymentRequest from the loaded data and the current selection, then sends it
     * through the repository. The builder gets totalPriceExcludingTopUp, while balance decisions
     * compare against totalPrice().
     */
    public fun submitPayment(deliveryInstructions: String, phoneNumber: String, password: String?) {

        val confirmPurchaseData = store.state.confirmPurchaseData
        checkNotNull(confirmPurchaseData) { "Expected loaded before submitting payment" }

        val selection = store.state.selection

        val shippingOption = selection.shippingOption
        checkNotNull(shippingOption) { "A shipping option must be selected before calling this method." }

        val paymentMethod = selection.paymentMethod
        checkNotNull(paymentMethod) { "A payment method must be selected before calling this method." }
        // A loaded sale pays against its purchaseId. Otherwise the request is built from the
        // listing id, quantity and shipping id.
        val paymentRequestBuilder = if (confirmPurchaseData.sale != null) {
            PaymentRequestBuilder(confirmPurchaseData.sale!!.purchaseId, selection.deliveryAddress?.id, store.state.totalPriceExcludingTopUp())
        } else {
            PaymentRequestBuilder(confirmPurchaseData.listing.listingId, selection.quantity, shippingOption.shippingId, selection.deliveryAddress?.id, store.state.totalPriceExcludingTopUp())
        }
        paymentRequestBuilder.setReturnListingDetails(true)
        if (phoneNumber.isNotEmpty()) {
            paymentRequestBuilder.setContactPhoneNumber(phoneNumber)
        }
        if (deliveryInstructions.isNotEmpty()) {
            paymentRequestBuilder.setMessageToSeller(deliveryInstructions)
        }
        // The search query id stored by load is forwarded and may be null.
        paymentRequestBuilder.setReferringSearchQueryId(store.state.searchQueryId)
        val fundSource = paymentMethod.fundSource
        // Balance pays alone when the method allows it and the balance covers totalPrice(); for
        // example, a balance of 50.0 against a total of 40.0. fundSources is asserted with !!, so
        // it must be present on this path and for every method that is not pay-by-other-means.
        if (paymentMethod.usePingBalance && confirmPurchaseData.fundSources!!.availableBalance >= store.state.totalPrice()) {
            paymentRequestBuilder.useBalancePayment(password)
        } else if (!paymentMethod.isPayByOtherMeans) {
            // A null fundSource skips this call but still reaches the balance adjustments below.
            if (fundSource != null) {
                paymentRequestBuilder.useExistingFundSource(fundSource, password)
            }
            val fundSources = confirmPurchaseData.fundSources!!
            // A negative balance is topped up by its own amount. A positive balance with
            // usePingBalance splits off the remainder; for example, a total of 40.0 and a balance
            // of 15.0 passes 25.0. A zero balance adds neither.
            if (fundSources.availableBalance < 0) {
                paymentRequestBuilder.negativeBalanceTopup(fundSources.availableBalance)
            } else if (fundSources.availableBalance > 0 && paymentMethod.usePingBalance) {
                paymentRequestBuilder.splitPayment(store.state.totalPrice() - fundSources.availableBalance)
            }
        }
        val request = paymentRequestBuilder.build()
        // The R18 flag is set on the built request only while alcohol purchase is enabled.
        val isAlcoholPurchaseEnabled = appConfig.marketplaceSubConfig().isAlcoholPurchaseEnabled
        if (isAlcoholPurchaseEnabled) {
            request.setIsBuyerOlderThan18(isR18Checked)
        }
        // PaymentInProgress(true) is sent even when a call is already running; the guard below
        // then skips starting a second one.
        store.send(ConfirmPurchaseEvent.PaymentInProgress(true))
        // getAndSet returns the previous value, so only the caller that flips false to true
        // subscribes.
        if (!paymentCallInProgress.getAndSet(true)) {
            confirmPurchaseRepository
                .pay(request, paymentMethod.isDeferred)
                .singleOrError()
                .bodyOrError()
                .doOnSubscribe { store.send(ConfirmPurchaseEvent.PaymentStart(request.purchaseId)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, error or disposal, and releases the guard
                    // before clearing the in-progress state.
                    paymentCallInProgress.set(false)
                    store.send(ConfirmPurchaseEvent.PaymentInProgress(false))
                }
                .subscribe({ purchaseContext -> store.send(ConfirmPurchaseEvent.PaymentSuccess(purchaseContext)) }) { throwable: Throwable ->
                    store.send(
                        ConfirmPurchaseEvent.PaymentError,
                    )
                    val alertable = alertables.fromThrowable(throwable)
                    // A failed payment sets PaymentError and shows an alert of the refresh kind.
                    sendViewEvent(AlertAndRefresh(alertable))
                }
                .addTo(disposables)
        }
    }

    /**
     * Fetches the payment status and then asks the view to show the Ping fund source picker.
     */
    public fun changePingFundSource() {
        // Throws before load or before a payment method has been selected.
        val confirmPurchaseData = store.state.confirmPurchaseData
        checkNotNull(confirmPurchaseData) { "Expected loaded before view payment method" }

        val paymentMethod = store.state.selection.paymentMethod
        checkNotNull(paymentMethod) { "Expected payment option selected in order to choose fund source" }

        val listingId = confirmPurchaseData.listing.listingId
        val purchaseId = confirmPurchaseData.sale?.purchaseId
        confirmPurchaseRepository.paymentStatus(listingId, purchaseId)
            .doOnSubscribe { store.send(ConfirmPurchaseEvent.PingFundSourceChangePending) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentStatusResponse ->
                val purchaseId = confirmPurchaseData.sale?.purchaseId
                // The total is read from the store when the response arrives, so a quantity change
                // during the request is included.
                val totalPrice = store.state.totalPrice()
                val paymentMethods = confirmPurchaseData.paymentMethods.orEmpty()
                val isBuyerProtection = confirmPurchaseData.listing.isEligibleForBuyerProtection()

                sendViewEvent(ShowPingFundSourceFragment(listingId, purchaseId, paymentStatusResponse, totalPrice, paymentMethod, paymentMethods, isBuyerProtection))
            }) { throwable: Throwable ->
                val alertable = alertables.fromThrowable(throwable)
                // A failure shows a warning alert.
                sendViewEvent(AlertWarning(alertable))
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes every Rx subscription, so no callback reaches the store afterwards;
        // viewModelScope coroutines are cancelled by the ViewModel framework.
        disposables.clear()
        super.onCleared()
    }

    public fun pump() {
        store.send(ConfirmPurchaseEvent.Pump)
    }

    /**
     * Set by load and reused by reload.
     */
    private var selectedQuantity: Int? = null
    /**
     * Set by load from the listing's sales list; read back through getListingSalesObject.
     */
    private var sale: Sale? = null
}
