/*
 * Backs the car-sell listing summary screen. It asks the repository to calculate fees, turns the
 * fee, funds and start-listing streams from the repository into store events, and sends listing
 * creation only when the repository signals sufficient funds. Opening the screen or retrying calls
 * requestFees. That result arrives later through feesObservable, becomes ListingFeesRetrieved in
 * the store, and the state mapper turns the stored state into an ordered list of display fields.
 * Every subscription, including each create request, is held in one CompositeDisposable that is
 * disposed when the ViewModel is cleared.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.logListingProcessComplete
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carsell.data.InsufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.SufficientFundsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.data.SufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.data.UnknownFundsState
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ButtonRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DateInfoTextField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DisclaimerField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FeeSummaryField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.PhotoViewField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.PlainTextField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ValueSubtitleRowField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.CreateListingRequestStateChanged
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.FundsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingFeesRequestFailed
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingFeesRequested
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingFeesRetrieved
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carsell.util.getBundle
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.DateFormatter
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CanPickUp
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.UnknownShipping
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

/**
 * The delegate maps each store state to a view state with the same field-building logic as the
 * companion stateMapper, so the view only ever sees rows, the fee loading flag and the create
 * loading flag.
 */
class ListingSummaryViewModel(
    store: Store<ListingSummaryState, ListingSummaryEvent>,
    val carSellRepository: CarSellRepository,
    val sessionManager: SessionManager,
    val alertables: Alertables,
    private val carSellAnalytics: CarSellAnalytics
) :
    ViewModel(),
    ScaffoldStoreViewModel<ListingSummaryState, ListingSummaryEvent, ListingSummaryViewState, ListingSummaryViewEvent>
    by ScaffoldStoreViewModelDelegate(
        store,
        stateMapper = { modelState ->
            ListingSummaryViewState(
                modelState.getFields(),
                modelState.loadingFees,
                modelState.loadingCreateListing
            )
        }
    ) {

    // Holds the three repository subscriptions made in init plus every create-listing request, so
    // onCleared can cancel them all together.
    private var subscriptions: CompositeDisposable = CompositeDisposable()

    // Holds the most recent create-listing subscription. The guard in requestCreateListing treats
    // a non-null, not yet disposed value as a request still in flight.
    private var disposable: Disposable? = null

    init {

        // No scheduler is applied here, so this handler runs on whatever thread the repository
        // emits fee results on.
        carSellRepository.feesObservable
            .subscribe { dataState ->
                when (dataState) {
                    is DataState.Loaded -> {
                        val fees = dataState.value
                        // Metadata must already be cached when fees are loaded; the !! throws if
                        // it is not.
                        val metaData = carSellRepository.cachedMetadata!!
                        val photos = carSellRepository.photos
                        // The template's feature bundle must be a FeatureBundleRequest. Any other
                        // type, or null, makes the cast throw before anything is sent to the
                        // store.
                        val bundle = carSellRepository.cachedMetadata!!.getBundle(
                            (carSellRepository.template.listingDetails.listingFeatures?.featureBundle as FeatureBundleRequest).bundleId
                        )
                        // The balance is null when the session has no summary yet, and that null
                        // is passed into the store unchanged.
                        val balance = sessionManager.summary?.balance
                        store.send(
                            ListingFeesRetrieved(
                                fees,
                                metaData,
                                photos,
                                bundle,
                                balance
                            )
                        )
                    }
                    is DataState.Error -> {
                        // The failure event goes to the store first, then the view gets an alert
                        // built from the throwable. The user can retry through
                        // onRetryFeesSelected.
                        store.send(ListingFeesRequestFailed)
                        sendViewEvent(FeesError(alertables.fromThrowable(dataState.throwable)))
                    }
                    else -> {}
                }
            }.addTo(subscriptions)

        // Every funds state is wrapped in a FundsEvent. The resulting fundsState later picks the
        // label of the main button.
        carSellRepository.fundStateObservable
            .subscribe {
                store.send(FundsEvent(it))
            }.addTo(subscriptions)

        // Only SufficientFundsEvent leads to a create request. Any other start-listing event is
        // ignored here.
        carSellRepository.startListingObservable
            .subscribe {
                when (it) {
                    is SufficientFundsEvent -> requestCreateListing()
                    else -> {}
                }
            }.addTo(subscriptions)
    }

    // Disposing first stops repository emissions and any pending create request from reaching the
    // store after the ViewModel is gone.
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    // For auctions the template is filled in before the request is built, so the fee calculation
    // and the later create request both carry those options. The store gets ListingFeesRequested
    // before calculateFees, and the result comes back only through feesObservable.
    private fun requestFees() {
        // Retrying fees runs these steps again, but they only overwrite the same fixed values on
        // the auction options.
        if (carSellRepository.listingType == ListingType.AUCTION) {
            addPaymentMethods()
            addShippingAndPickUpOptions()
        }
        store.send(ListingFeesRequested(carSellRepository.template))
        carSellRepository.calculateFees(
            CarSellRequest(
                carDetails = carSellRepository.template.carDetails,
                listingDetails = carSellRepository.template.listingDetails
            )
        )
    }

    /**
     *   [disposable] is accessed to prevent two requests for a listing occurring
     */
    private fun requestCreateListing() {
        // If a create request is still running, this returns early, so repeated sufficient-funds
        // events cannot create two listings. Once the Single has finished, its disposable reports
        // disposed and a new request is allowed.
        if (disposable != null && disposable!!.isDisposed.not()) {
            return
        }

        // Marks creation as loading before subscribing. doFinally clears the flag after success,
        // error or disposal.
        store.send(CreateListingRequestStateChanged(true))

        // The request runs on the io scheduler and its result is delivered on the main thread.
        // Store events and view events from the callbacks are therefore sent on the main thread.
        val callback = carSellRepository.createListing(
            CarSellRequest(
                carDetails = carSellRepository.template.carDetails,
                listingDetails = carSellRepository.template.listingDetails
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            // Runs after the success or error callback has finished, so the loading flag is
            // cleared after the result event is sent.
            store.send(CreateListingRequestStateChanged(false))
        }.subscribeBy(
            onSuccess = {
                carSellAnalytics.logListingProcessComplete(
                    it.listingId.toString(),
                    store.state.fees?.total ?: 0.0,
                    carSellRepository
                )
                sendViewEvent(CreateListingSuccessful(it.listingId.toString()))
            },
            onError = {
                sendViewEvent(CreateListingError(alertables.fromThrowable(it)))
            }
        )

        // Adding the request to subscriptions lets onCleared cancel it. Keeping it in disposable
        // as well lets the guard above see it.
        subscriptions.add(callback)

        disposable = callback
    }

    // Throws IllegalStateException with this message unless the template holds AuctionOptions. It
    // then sets fixed payment values directly on the repository's shared template.
    private fun addPaymentMethods() {
        check(carSellRepository.template.listingDetails.auctionOrClassified is AuctionOptions) {
            "Expected auction options because only AuctionOptions has paymentMethods"
        }
        val paymentMethod = CarSellPaymentMethods(
            cash = false,
            otherMethod = false,
            creditCard = false,
            purchasePriceFinancedMethod = "to be negotiated"
        )
        (carSellRepository.template.listingDetails.auctionOrClassified as AuctionOptions).paymentMethods =
            paymentMethod
    }

    // Needs the same AuctionOptions check, then sets a pick-up option with UnknownShipping on the
    // shared template.
    private fun addShippingAndPickUpOptions() {
        check(carSellRepository.template.listingDetails.auctionOrClassified is AuctionOptions) {
            "Expected auction options because only AuctionOptions has shippingAndPickUp"
        }
        val shippingAndPickUp = CanPickUp(
            shipping = UnknownShipping()
        )
        (carSellRepository.template.listingDetails.auctionOrClassified as AuctionOptions).shippingAndPickUp =
            shippingAndPickUp
    }

    fun onListingSummaryOpened() {
        requestFees()
    }

    // Sends -1 as the bundle id when no bundle is selected.
    fun sendScreenViewEvent() {
        val bundle = carSellRepository.selectedBundle
        carSellAnalytics.logScreenView(
            Screen.ScreenView.CarSellListingSummary(
                carSellRepository.listingType,
                bundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    fun onVisible() {
        sendScreenViewEvent()
        // Reloads the session summary, which supplies the balance read when fees arrive.
        sessionManager.reloadSummary(0, null, null)
    }

    fun onRetryFeesSelected() {
        requestFees()
    }

    // Next behaves exactly like start listing.
    fun onNextSelected() {
        onStartListingSelected()
    }

    fun onStartListingSelected() {
        // The repository decides how funds are handled. This ViewModel only creates the listing
        // when startListingObservable emits SufficientFundsEvent.
        carSellRepository.onStartListingSelected()
    }

    companion object {

        /**
         * Produces the same view state as the mapping lambda passed to the delegate.
         */
        fun stateMapper(modelState: ListingSummaryState): ListingSummaryViewState {

            val fields: List<BaseField> = modelState.getFields()

            return ListingSummaryViewState(
                fields = fields,
                loadingFees = modelState.loadingFees,
                loadingCreateListing = modelState.loadingCreateListing
            )
        }

        private fun ListingSummaryState.getFields(): List<BaseField> {

            // Rows are built only once both metadata and fees are in the state. While fees are
            // loading, or after a fee failure, the screen gets an empty list.
            val isReadyToGetFields = metadata != null && fees != null

            return if (isReadyToGetFields) { createFields(this) } else { emptyList() }
        }

        /**
         * The order of these calls is the top-to-bottom order of rows on screen. The main button
         * is always added last.
         */
        private fun createFields(state: ListingSummaryState): List<BaseField> {
            val template = state.template
            val metadata = state.metadata

            val fields = mutableListOf<BaseField>()

            addPhotos(state, fields)
            addTitle(fields, template)
            addSubtitle(template, fields)
            addAuctionEndDate(template, fields)
            addBundleEndDate(state, fields)
            addPriceFields(template, fields, metadata)
            addFeeSummary(fields, state)
            addBackgroundCheckDisclaimer(template, fields)
            addMainCTAButton(state, fields)

            return fields
        }

        private fun addMainCTAButton(state: ListingSummaryState, fields: MutableList<BaseField>) {
            // This when covers all three funds states. Both unknown and sufficient show the start
            // label, and only insufficient funds shows the top-up label.
            val field = when (state.fundsState) {
                is UnknownFundsState -> {
                    ButtonRowField(R.string.start_my_listing)
                }
                is SufficientFundsState -> {
                    ButtonRowField(R.string.start_my_listing)
                }
                is InsufficientFundsState -> {
                    ButtonRowField(R.string.top_up_my_account)
                }
            }
            fields.add(field)
        }

        private fun addBackgroundCheckDisclaimer(
            template: CarSellRepository.CarListingTemplate,
            fields: MutableList<BaseField>
        ) {
            // The disclaimer is added whenever a background-check feature is present, whatever its
            // value.
            template.listingDetails.listingFeatures?.looseFeatures?.backgroundCheck?.let {
                fields.add(DisclaimerField(R.drawable.circle_info, R.string.car_sell_background_check_disclaimer))
            }
        }

        private fun addFeeSummary(fields: MutableList<BaseField>, state: ListingSummaryState) {
            // Fees are non-null here because createFields runs only after getFields has checked
            // them.
            val fees = state.fees!!
            val balance = state.balance

            fields.add(FeeSummaryField(fees, balance))
        }

        private fun addPriceFields(template: CarSellRepository.CarListingTemplate, fields: MutableList<BaseField>, metadata: MetadataResponse?) {
            when (template.listingType) {
                ListingType.CLASSIFIED -> {
                    // A classified listing must have ClassifiedOptions and a metadata display name
                    // for asking price, otherwise the cast or the !! throws.
                    val askingPrice = (template.listingOptions as ClassifiedOptions).askingPrice
                    val displayAskingPrice = formatCurrency(askingPrice)
                    val subTitle = metadata?.request?.listingDetails?.auctionOrClassified?.classifiedOptions?.askingPrice!!.displayName

                    fields.add(ValueSubtitleRowField(displayAskingPrice, subTitle))
                }
                ListingType.AUCTION -> {
                    // The as? cast followed by !! throws a NullPointerException when the options
                    // are not auction options or the start price is null.
                    val startPrice = (template.listingOptions as? AuctionOptions)?.startPrice
                    val displayStartPrice = formatCurrency(startPrice!!)
                    // After this !! succeeds, metadata is known to be non-null, which is why the
                    // reserve and buy-now lookups below use a plain dot.
                    val subTitle = metadata?.request?.listingDetails?.auctionOrClassified?.auctionOptions?.startPrice!!.displayName

                    fields.add(ValueSubtitleRowField(displayStartPrice, subTitle))

                    (template.listingOptions as AuctionOptions).reservePrice?.let {
                        val sub = formatCurrency(it)
                        val subSub = metadata.request?.listingDetails?.auctionOrClassified?.auctionOptions?.reservePrice!!.displayName

                        // Optional auction prices each add their own row only when set. For
                        // example, a start price plus a buy-now price with no reserve gives two
                        // price rows.
                        fields.add(ValueSubtitleRowField(sub, subSub))
                    }

                    (template.listingOptions as AuctionOptions).buyNowPrice?.let {
                        val sub = formatCurrency(it)
                        val subSub = metadata.request?.listingDetails?.auctionOrClassified?.auctionOptions?.buyNowPrice!!.displayName

                        fields.add(ValueSubtitleRowField(sub, subSub))
                    }
                }
                ListingType.NONE -> {
                    // no listing type specified, so no price fields
                }
            }
        }

        /**
         * Always shows cents. The two other flags are passed as true.
         */
        private fun formatCurrency(amount: Double): String =
            CurrencyFormatter.format(
                amount,
                true,
                CurrencyFormatter.DisplayCents.ALWAYS,
                true
            )

        private fun addBundleEndDate(state: ListingSummaryState, fields: MutableList<BaseField>) {
            val bundle = state.selectedBundle
            // The bundle row appears only when the selected bundle has a name. It is filled with
            // that name and the bundle's duration in days.
            if (bundle?.name != null) {
                fields.add(
                    DateInfoTextField(
                        string = R.string.car_sell_summary_listing_ends,
                        stringArgs = listOf(bundle.name!!, bundle.durationInDays.toString()),
                        textSize = 12,
                        textColour = R.color.light_grey,
                        topMargin = R.dimen.car_sell_view_margin_small,
                        bottomMargin = R.dimen.car_sell_view_margin_large
                    )
                )
            }
        }

        private fun addAuctionEndDate(template: CarSellRepository.CarListingTemplate, fields: MutableList<BaseField>) {
            val message = when (template.listingType) {
                ListingType.CLASSIFIED -> {
                    R.string.car_sell_summary_classified_closes
                }
                ListingType.AUCTION -> {
                    R.string.car_sell_summary_auction_closes
                }
                // A listing with no type gets no closing-date row.
                ListingType.NONE -> null
            }

            if (message != null) {
                // The duration must be EndAt with a non-null end time. The pattern gives a short
                // weekday, the day number, the full month name and a 12-hour time with an AM/PM
                // marker.
                val endDate = (template.listingDetails.duration as EndAt).endDateTime
                val formattedDate = DateFormatter.format(endDate!!, "EEE d MMMM, h:mma")
                fields.add(
                    DateInfoTextField(
                        string = message,
                        stringArgs = listOf(formattedDate),
                        textSize = 12,
                        textColour = R.color.light_grey,
                        topMargin = R.dimen.car_sell_view_margin_small
                    )
                )
            }
        }

        private fun addSubtitle(template: CarSellRepository.CarListingTemplate, fields: MutableList<BaseField>) {
            // The first let builds the row only when a subtitle exists, and the second adds it.
            // Without a subtitle, nothing is added.
            template.listingDetails.listingFeatures?.looseFeatures?.subtitle?.let {
                PlainTextField(it.text, 14, R.color.black, topMargin = R.dimen.car_sell_view_margin_small, bottomMargin = R.dimen.car_sell_view_margin_standard)
            }?.let {
                fields.add(it)
            }

        }

        private fun addTitle(fields: MutableList<BaseField>, template: CarSellRepository.CarListingTemplate) {
            val details = template.carDetails
            // Year, make and model are joined by single spaces, nulls are skipped and the trailing
            // space is trimmed. For example, year 2015, no make and model "M" gives "2015 M". If
            // all three are null, the title is an empty string.
            val title = StringBuilder().apply {
                val separator = " "
                if (details.year != null) { append(details.year.toString() + separator) }
                if (details.make != null) { append(details.make + separator) }
                if (details.model != null) { append(details.model + separator) }
            }.toString().trim()

            fields.add(
                PlainTextField(
                    text = title,
                    textSize = 24,
                    textColour = R.color.black,
                    topMargin = R.dimen.car_sell_outer_margin_small
                )
            )
        }

        private fun addPhotos(state: ListingSummaryState, fields: MutableList<BaseField>) {
            // The photo row is left out when there are no photos. Otherwise it gets a new mutable
            // list copied from the state's photos.
            if (state.photos.isNotEmpty()) {
                fields.add(PhotoViewField(state.photos.toMutableList()))
            }
        }
    }
}
