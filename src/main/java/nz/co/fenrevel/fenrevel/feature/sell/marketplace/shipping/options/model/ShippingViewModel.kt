/*
 * Drives the sell flow's shipping and pickup screen: the view calls the internal handlers, which
 * either send events to a Store or emit one-off view events for navigation, and
 * ShippingStateMapper::map turns each store state into view state. Most handlers first reload the
 * listing template off the main thread and act on the result on the main thread. The first
 * successful load attaches a TemplateUpdater to the store, which from then on writes each state
 * that has both pickup and shipping set back into that template object. Only load() attaches that
 * observer, so state changes made before a successful load are not written to the template.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.MoveToCourierPage
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.MoveToCustomOptionsPage
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.MoveToPickupLocationPage
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.Validated
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ViewModelInitialized
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupLocation
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult

class ShippingViewModel(
    initialState: ShippingState,
    private val listingTemplateManager: ListingTemplateManager,
    subconfig: MarketplaceSubConfig
) : ViewModel(), ScaffoldStoreViewModel<ShippingState, ShippingEvent, ShippingViewState, ShippingViewEvent> {

    /**
     * Holds the Store seeded with initialState and the mapping to view state; store, the live data
     * and sendViewEvent below all forward to it.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ShippingState, ShippingEvent, ShippingViewState, ShippingViewEvent>(Store(initialState), ShippingStateMapper::map)
    /**
     * Set once by prepareObserver and removed from the store in onCleared.
     */
    private var templateUpdatingObserver: StateObserver<ShippingState>? = null
    /**
     * Collects every template subscription, so clearing it in onCleared stops callbacks that would
     * otherwise touch the store after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Exclude PickupOnly from list default to displaying shipping options
     */
    private val displayableShippingOptions: List<ShippingOptionType> =
        ShippingOptionType.values().filter { it != ShippingOptionType.PICKUP_ONLY }

    init {
        // Emitted during construction, before load() or any other handler can run.
        sendViewEvent(ViewModelInitialized)
    }

    override fun onCleared() {
        // Disposing pending loads first means no onSuccess can call prepareObserver after the
        // observer has been removed on the next line.
        disposables.clear()
        templateUpdatingObserver?.let { store.removeObserver(it) }
        super.onCleared()
    }

    internal fun onPageVisible() {
        store.send(PageVisible)
    }

    /**
     * Each call reloads the template and sends Loaded; the observer is attached only on the first
     * successful load. Errors are ignored, so a failed load sends nothing.
     */
    internal fun load() {
        // prepareObserver runs before Loaded is sent, so the TemplateUpdater is already registered
        // when the loaded values enter the store. For a template of type TRADE_ME with 3 shipping
        // options, the courier count is 3 and the custom count is null.
        val disposable = listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = { listingTemplate ->
                    prepareObserver(listingTemplate)

                    store.send(
                        Loaded(
                            pickupDetails = PickupDetails(allowPickup(listingTemplate), pickupLocationWithFallback(listingTemplate)),
                            shippingDetails = ShippingDetails(isShippingAvailable(listingTemplate),
                                displayableShippingOptions,
                                courierResultCount(listingTemplate),
                                customOptionCount(listingTemplate),
                                savedShippingOptionType = ShippingOptionType.fromString(listingTemplate.shippingOptionType)),
                            isGiveAway = listingTemplate.isGiveAway
                        )
                    )
                }
            )
        disposables.add(disposable)
    }

    internal fun onPickupToggled(pickupToggled: Boolean) {
        // Turning pickup on only navigates to the pickup location page and leaves the state as it
        // is; turning it off updates the state at once.
        val disposable = listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    if (pickupToggled) {
                        sendViewEvent(MoveToPickupLocationPage)
                    } else {
                        store.send(PickupToggled(pickupToggled))
                    }
                }
            )
        disposables.add(disposable)
    }

    internal fun onShippingToggled(shippingToggled: Boolean) {
        store.send(ShippingToggled(shippingToggled))
    }

    internal fun onShippingOptionSelected(shippingOptionType: ShippingOptionType) {
        val disposable = listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    when (shippingOptionType) {
                        // Courier and custom options open their own pages, and the courier page
                        // gets the template's categoryId; any other type is stored in the state
                        // straight away.
                        ShippingOptionType.TRADE_ME -> sendViewEvent(MoveToCourierPage(it.categoryId))
                        ShippingOptionType.CUSTOM -> sendViewEvent(MoveToCustomOptionsPage)
                        else -> store.send(ShippingOptionSelected(shippingOptionType))
                    }
                }
            )
        disposables.add(disposable)
    }

    internal fun onCostsSpecified(shippingOptionType: ShippingOptionType) {
        // Counts are read from the freshly loaded template, so they match its shippingOptions at
        // the time the costs are reported.
        val disposable = listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    store.send(
                        CostsSpecified(shippingOptionType,
                            courierResultCount(it),
                            customOptionCount(it)))
                }
            )
        disposables.add(disposable)
    }

    internal fun onValidate() {
        // Only asks the store to validate; the Validated view event comes separately through
        // onValidationSuccess.
        store.send(RequestValidation)
    }

    internal fun onValidationSuccess() {
        sendViewEvent(Validated)
    }
    
    internal fun onPickupLocationSelected(pickupResult: PickupResult) {
        // Stores the pickup as the result's location text paired with its suburbId.
        val disposable = listingTemplateManager.initializeListingTemplateAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    val fullPickupLocationAsString = pickupResult.toLocationText()
                    store.send(PickupLocationSelected(
                        PickupLocation(
                            value = fullPickupLocationAsString,
                            id = pickupResult.suburbId
                        ))
                    )
                }
            )
        disposables.add(disposable)
    }
    
    internal fun onPickupProvideLater() {
        store.send(PickupLocationProvideLater)
    }
    
    internal fun onPickupCancelled() {
        store.send(PickupLocationCancelled)
    }

    /**
     * A template with no pickup value is looked up as the empty string.
     */
    private fun allowPickup(listingTemplate: ListingTemplate) = AllowPickups.find(listingTemplate.pickup ?: "")

    /**
     * Null unless the template's type is TRADE_ME; customOptionCount below works the same way for
     * CUSTOM.
     */
    private fun courierResultCount(listingTemplate: ListingTemplate) =
        listingTemplate.shippingOptions.size.takeIf { isCourierOption(listingTemplate) }

    private fun customOptionCount(listingTemplate: ListingTemplate) =
        listingTemplate.shippingOptions.size.takeIf { isCustomCostOption(listingTemplate) }

    private fun isCourierOption(listingTemplate: ListingTemplate) =
        listingTemplate.shippingOptionType == ShippingOptionType.TRADE_ME.type

    private fun isCustomCostOption(listingTemplate: ListingTemplate) =
        listingTemplate.shippingOptionType == ShippingOptionType.CUSTOM.type

    /**
     * True only for a non-null type with at least one non-whitespace character; null, empty or
     * blank types all mean shipping is off.
     */
    private fun isShippingAvailable(listingTemplate: ListingTemplate) =
        listingTemplate.shippingOptionType != "" && !listingTemplate.shippingOptionType.isNullOrBlank()

    private fun prepareObserver(listingTemplate: ListingTemplate) {
        // Only the first successful load registers an observer, so later loads leave it bound to
        // the template object from that first load.
        if (templateUpdatingObserver != null) return

        val observerForTemplate = TemplateUpdater(listingTemplate)
        store.observe(observerForTemplate)
        templateUpdatingObserver = observerForTemplate
    }

    private fun pickupLocationWithFallback(listingTemplate: ListingTemplate): PickupLocation = when {
        // A set pickupLocation without a pickupSuburbId throws IllegalArgumentException inside the
        // load callback; TemplateUpdater writes or clears both fields together.
        listingTemplate.pickupLocation.isNullOrEmpty() -> PickupLocation.NONE
        else -> PickupLocation(
                id = requireNotNull(listingTemplate.pickupSuburbId,
            lazyMessage = { "Expected pickupSuburbId to be non-null when pickupLocation is set as these are set together" }),
            value = listingTemplate.pickupLocation!!)
    }

    /**
     * These members satisfy ScaffoldStoreViewModel by forwarding to delegate.
     */
    override val store get() = delegate.store

    override val viewEventLiveData get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: ShippingViewEvent) = delegate.sendViewEvent(event)
}
