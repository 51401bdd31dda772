/*
 * Runs the listing summary screen of the car sell flow: it turns repository streams and user
 * actions into store events and turns store state into the summary view. The init block subscribes
 * to the repository's fees, template, fund state and start-listing streams, and forwards each
 * result to the store. Each template change sends TemplateChanged and then requests fees, which
 * pass through a two-second debounce before calculateFees is called. Starting a listing first
 * validates every field and makes sure fees are loaded, then hands off to the repository, whose
 * SufficientFundsEvent comes back and triggers the create-listing call. onStart and onStop must be
 * paired because they attach and detach the back-navigation subscription.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

import android.app.Activity

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logListingProcessComplete
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.InsufficientFundsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.SufficientFundsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ButtonRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DescriptionField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DisclaimerField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FeeSummaryField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.OnRoadCostsField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.SummaryHeaderField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.DescriptionFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.validateListingData
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.buildListingTitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.id
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPlateOrVin
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateKilometers
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateOnRoadCosts
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ClearFees
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.CreateListingRequestStateChanged
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.FundsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingFeesRequestFailed
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingFeesRequested
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingFeesRetrieved
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingInformationValidationErrors
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.ListingSummaryState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain.TemplateChanged
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CanPickUp
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.UnknownShipping
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

import ru.noties.markwon.Markwon

/**
 * Implements ScaffoldStoreViewModel by delegating to ScaffoldStoreViewModelDelegate and passing it
 * buildViewState as the mapping from ListingSummaryState to ListingSummaryViewState, so the view
 * model's own code only sends store events and view events.
 */
class ListingSummaryViewModel(
    store: Store<ListingSummaryState, ListingSummaryEvent>,
    val carSellRepository: CarSellRepository,
    val sessionManager: SessionManager,
    val alertables: Alertables,
    private val carSellAnalytics: CarSellAnalytics,
    private val carSellLogger: CarSellLogger
) : ViewModel(),
    ScaffoldStoreViewModel<ListingSummaryState, ListingSummaryEvent, ListingSummaryViewState, ListingSummaryViewEvent> by ScaffoldStoreViewModelDelegate(
        store, ::buildViewState
    ) {

    /**
     * Holds pure state-to-view mapping functions that read only their arguments and no instance
     * fields.
     */
    companion object {

        /**
         * Pairs the assembled summary fields with the loadingCreateListing flag, so the view can
         * show progress while a listing is being created.
         */
        fun buildViewState(modelState: ListingSummaryState) =
            ListingSummaryViewState(
                getFields(modelState),
                modelState.loadingCreateListing
            )

        /**
         * Each add step sets its own builder property, so their order does not change the result;
         * the disclaimer step is the only one that can leave its property unset.
         */
        private fun getFields(state: ListingSummaryState): SummaryViewData {
            val builder = SummaryViewData.Builder()
            val template = state.template
            addSummaryHeader(state, builder)
            addVehicleDetails(state, template.carDetails, builder)
            addKilometers(state, builder, state.errors)
            addDescriptionField(state.template.carDetails.description, builder)
            addOnRoadCosts(state, builder, state.errors)
            addListingType(state, builder)
            addBundleSummary(state, builder)
            addFeeSummary(state, builder)
            addDisclaimerMessage(template, builder)
            addMainCTAButton(state, builder)
            return builder.build()
        }

        private fun addSummaryHeader(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder
        ) {
            // Copies the state's photos into a new mutable list for the header and pairs them with
            // the title built from the car details.
            builder.headerField = SummaryHeaderField(
                state.photos.toMutableList(),
                state.template.carDetails.buildListingTitle()
            )
        }

        private fun addVehicleDetails(
            state: ListingSummaryState,
            details: CarDetails,
            builder: SummaryViewData.Builder

        ) {
            // The body style label is found by matching each metadata option's intValue against
            // the template's bodyStyle code; if the metadata chain is missing or no option
            // matches, the label is null.
            builder.vehicleDetailsField = CarDetailsSummary(
                details.make,
                details.model,
                details.year.toString(),
                state.metadata.request
                    ?.carDetails
                    ?.bodyStyle
                    ?.options
                    ?.firstOrNull { it.value?.intValue == details.bodyStyle }?.display,
                details.getPlateOrVin()
            )
        }

        private fun addKilometers(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder,
            validationErrors: Map<String, ErrorType>
        ) {
            // Requires the loaded metadata to have a kilometres descriptor, because the !!
            // assertions throw otherwise; an unset kilometre reading is shown as 0.
            builder.kilometersField =
                IntegerInput.create(
                    state.metadata.request!!.carDetails?.kilometres!!,
                    integer = state.template.carDetails.kilometres ?: 0
                ).also {
                    // Errors are looked up by the field's displayName, so a validation entry
                    // appears on this field only when its map key equals that name.
                    it.error = validationErrors[it.displayName]
                }
        }

        private fun addDescriptionField(
            description: String?,
            builder: SummaryViewData.Builder
        ) {
            // A missing description is shown as an empty field rather than null.
            builder.descriptionField = DescriptionField(description ?: "")
        }

        private fun addOnRoadCosts(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder,
            validationErrors: Map<String, ErrorType>
        ) {
            // Needs the metadata's onRoadCostsIncluded descriptor and asserts it non-null; the
            // current template choice is passed as the selected value.
            builder.onRoadCostsField =
                OnRoadCostsField(
                    state.metadata.request!!.carDetails!!.onRoadCostsIncluded!!.displayName,
                    state.template.carDetails.onRoadCostsIncluded
                ).also {
                    it.error = validationErrors[it.displayName]
                }
        }

        private fun addListingType(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder
        ) {
            // Requires the template's duration to be an EndAt with endDateTime set; any other
            // duration type makes the cast throw ClassCastException.
            builder.listingType = ListingTypeSummary(
                state.template.listingType,
                (state.template.listingDetails.duration as EndAt).endDateTime!!
            )

            // The price inputs depend on the selected listing type, so they are rebuilt on every
            // state change, along with their errors.
            builder.listingTypeFields =
                mapLoadedState(state.metadata, state.template, state.errors)
        }

        /**
         * Picks the price inputs for the template's listing type; the when is used as an
         * expression and so must cover every ListingType.
         */
        private fun mapLoadedState(
            response: MetadataResponse,
            template: CarSellRepository.CarListingTemplate,
            validationErrors: Map<String, ErrorType>
        ) =
            when (template.listingType) {
                // With no listing type chosen there are no price inputs to show.
                ListingType.NONE -> mapNoSelectionState()
                // Classified listings take the classified metadata from the request's
                // listingDetails, which must be present.
                ListingType.CLASSIFIED -> mapClassifiedState(
                    (response.request!!.listingDetails!!),
                    template.listingDetails,
                    validationErrors
                )
                // Auction listings use the auction metadata from the same listingDetails block.
                ListingType.AUCTION -> mapAuctionState(
                    (response.request!!.listingDetails!!),
                    template.listingDetails,
                    validationErrors
                )
            }

        /**
         * Returns an empty list so the view has nothing to render for an unselected type.
         */
        private fun mapNoSelectionState(): List<DecimalInput> = emptyList()

        /**
         * Casts the template's auctionOrClassified to ClassifiedOptions, so the template's options
         * must agree with the CLASSIFIED listing type or the cast throws.
         */
        private fun mapClassifiedState(
            metadata: CarSellListingDetailsMetadata,
            details: CarSellListingDetails,
            validationErrors: Map<String, ErrorType>
        ): List<DecimalInput> =
            listOf(
                DecimalInput.create(
                    metadata.auctionOrClassified?.classifiedOptions!!
                        .askingPrice!!,
                    value = (details.auctionOrClassified as ClassifiedOptions)
                        .askingPrice,
                    isCurrency = true,
                    hintString = R.string.car_sell_listing_type_asking_price_hint
                )
            ).also {
                // Errors are attached after creation, keyed by each input's displayName, just as
                // for kilometres.
                it.forEach { input -> input.error = validationErrors[input.displayName] }
            }

        /**
         * Builds the start, reserve and buy-now inputs in that fixed order, each read from
         * AuctionOptions, which must match the AUCTION listing type.
         */
        private fun mapAuctionState(
            metadata: CarSellListingDetailsMetadata,
            details: CarSellListingDetails,
            validationErrors: Map<String, ErrorType>
        ): List<DecimalInput> = listOf(
            DecimalInput.create(
                metadata.auctionOrClassified?.auctionOptions!!.startPrice!!,
                value = (details.auctionOrClassified as AuctionOptions)
                    .startPrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_start_price_hint,
                descriptionString = R.string.car_sell_listing_type_start_price_helper_text
            ),
            DecimalInput.create(
                metadata.auctionOrClassified?.auctionOptions!!.reservePrice!!,
                value = (details.auctionOrClassified as AuctionOptions)
                    .reservePrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_reserve_price_hint,
                descriptionString = R.string.car_sell_listing_type_reserve_price_helper_text
            ),
            DecimalInput.create(
                metadata.auctionOrClassified?.auctionOptions!!.buyNowPrice!!,
                value = (details.auctionOrClassified as AuctionOptions)
                    .buyNowPrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_buy_now_price_hint,
                descriptionString = R.string.car_sell_listing_type_buy_now_price_helper_text
            )
        ).also {
            // Applies any validation error whose key matches each auction input's displayName.
            it.forEach { input -> input.error = validationErrors[input.displayName] }
        }

        /**
         * Finds the bundle by the id of the template's selected listing features; the selected
         * features, their id and the matching bundle must all exist, or the !! assertions throw.
         */
        private fun addBundleSummary(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder
        ) {
            val bundle = state.metadata.getBundle(state.template.listingDetails.listingFeatures!!.id!!)!!
            // Cuts the highlights text at the first "<sup>" marker, so "Great
            // exposure<sup>1</sup>" becomes "Great exposure"; text with no marker (index -1) is
            // kept whole.
            val supIndex = bundle.highlights!!.indexOf("<sup>")
            val highlight = if (supIndex == -1) bundle.highlights!! else bundle.highlights!!.substring(0, supIndex)
            // Renders the highlight as markdown and then calls toString, so the summary gets plain
            // text with the markdown syntax removed and no styling spans.
            val bundleDescription = Markwon.markdown(FenreVelApp.instance, highlight).toString()

            // True only when the user chose a background check and the bundle does not already
            // include one, which marks the check as an added extra.
            val bundleDoesNotIncludeBackgroundCheck = state.template.backgroundCheckSelected &&
                !bundle.includedFeatures!!.contains(PrimitiveFeature.BACKGROUND_CHECK)

            builder.bundle =
                BundleSummary(
                    name = bundle.name!!,
                    highlights = bundleDescription,
                    hasAddedMoneyOwingCheck = bundleDoesNotIncludeBackgroundCheck
                )
        }

        private fun addFeeSummary(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder
        ) {
            // Passes the current fees, the account balance and the loading flag, plus a flag that
            // is true when the template has no price set yet.
            builder.feeSummaryField =
                FeeSummaryField(
                    state.fees,
                    state.balance,
                    state.loadingFees,
                    !state.template.hasPrice()
                )
        }

        private fun addDisclaimerMessage(
            template: CarSellRepository.CarListingTemplate,
            builder: SummaryViewData.Builder
        ) {
            // Adds the background-check disclaimer only when the template's loose features carry a
            // backgroundCheck value; otherwise the builder's disclaimer is left unset.
            template.listingDetails.listingFeatures?.looseFeatures?.backgroundCheck?.let {
                builder.disclaimerField =
                    DisclaimerField(
                        R.drawable.circle_info,
                        R.string.car_sell_background_check_disclaimer
                    )
            }
        }

        private fun addMainCTAButton(
            state: ListingSummaryState,
            builder: SummaryViewData.Builder
        ) {
            // The button reads "top up" only when fees are known and the funds state is
            // insufficient; while fees are still null it always reads "start my listing".
            val ctaText = when {
                state.fees != null &&
                    state.fundsState is InsufficientFundsState ->
                    R.string.top_up_my_account
                else -> R.string.start_my_listing
            }
            builder.buttonRowField = ButtonRowField(ctaText)
        }
    }

    /**
     * Owns every long-lived subscription, including the create-listing and back-navigation ones,
     * and is disposed as a whole in onCleared.
     */
    private var subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Kept separately so onStop can remove only the back-press subscription that onStart added.
     */
    private var navigationSubscription: Disposable? = null
    /**
     * Receives a fee request on each requestFees call; only the last request in a quiet period of
     * two seconds reaches the fee check.
     */
    private val feesDebouceObservable: PublishSubject<CarSellRequest> = PublishSubject.create()
    /**
     * Lets requestCreateListing ignore repeat taps while a create call is still subscribed.
     */
    private var createListingSubscription: Disposable? = null

    init {
        // Loaded fees are combined with the cached metadata, the photos and the session balance,
        // which may be null before a summary has loaded; any DataState other than Loaded or Error
        // is ignored here.
        carSellRepository.feesObservable
            .subscribe {
                when (it) {
                    is DataState.Loaded -> {
                        carSellLogger.log(CarSellLoggerEvent.FeesLoaded())
                        store.send(
                            ListingFeesRetrieved(
                                (it.value),
                                carSellRepository.cachedMetadata!!,
                                carSellRepository.photos,
                                sessionManager.summary?.balance
                            )
                        )
                    }
                    is DataState.Error -> {
                        // The "Fees:" prefix marks this error's source in the log, in the same way
                        // "CreateListing:" does further down.
                        val error = "Fees:" + it.throwable.message
                        carSellLogger.log(CarSellLoggerEvent.Error(error))
                        store.send(
                            ListingFeesRequestFailed
                        )
                        // Sends a view event as well as the store event, so the failure reaches
                        // the user as an alert and not just as state.
                        sendViewEvent(FeesError(alertables.fromThrowable(it.throwable)))
                    }
                    else -> Unit
                }
            }.addTo(subscriptions)

        // Fees are only calculated once listing type, price and odometer reading are all set
        feesDebouceObservable.debounce(
            2,
            TimeUnit.SECONDS
        ).subscribe {
            // These checks read the repository's current template at the moment the debounce
            // fires, not the request that was emitted; for example, three price edits within two
            // seconds lead to a single check, and that check sees the last template.
            val isListingDetailsValid = !(carSellRepository.template.listingDetails.auctionOrClassified == null)
            val hasListingPriceSet = carSellRepository.template.hasPrice()

            // A reading of 0 counts as unset, matching the 0 that the kilometres field shows for a
            // null value.
            val hasOdometerReadingSet = carSellRepository.template.carDetails.kilometres != null &&
                carSellRepository.template.carDetails.kilometres != 0

            // Without all three values the fees are cleared, so fees for an older template are not
            // left on screen.
            if (isListingDetailsValid && hasListingPriceSet && hasOdometerReadingSet) {
                carSellRepository.calculateFees(it)
            } else {
                store.send(ClearFees)
            }
        }.addTo(subscriptions)

        // Every template emission refreshes the store copy first and then starts a new fee
        // request, so the fee summary follows edits made on any screen through the repository.
        carSellRepository.templateObservable
            .subscribe {
                store.send(
                    TemplateChanged(
                        it,
                        carSellRepository.photos
                    )
                )
                requestFees()
            }
            .addTo(subscriptions)

        // Forwards each funds state so the CTA text can switch to "top up" when funds are
        // insufficient.
        carSellRepository.fundStateObservable.subscribe {
            store.send(FundsEvent(it))
        }.addTo(subscriptions)

        // Only a SufficientFundsEvent leads to creating the listing; every other start-listing
        // event is ignored by this view model.
        carSellRepository.startListingObservable.subscribe {
            when (it) {
                is SufficientFundsEvent -> requestCreateListing()
                else -> Unit
            }
        }.addTo(subscriptions)
    }

    /**
     * Disposing the composite also cancels any create-listing call still in flight and the
     * back-navigation subscription.
     */
    override fun onCleared() {
        subscriptions.dispose()
    }

    /**
     * For auctions it first writes fixed payment and pickup options into the template, so the fee
     * request includes them.
     */
    private fun requestFees() {
        if (carSellRepository.getListingType() == ListingType.AUCTION) {
            addPaymentMethods()
            addShippingAndPickUpOptions()
        }
        // Marks fees as requested straight away so loading can show, even though the actual
        // calculation waits for the debounce.
        store.send(ListingFeesRequested(carSellRepository.template))
        feesDebouceObservable.onNext(
            CarSellRequest(
                carSellRepository.template.carDetails,
                carSellRepository.template.listingDetails
            )
        )
    }

    /**
     * Overwrites any existing payment methods with a fixed set: no in-app, cash or internet
     * banking payment, and "to be negotiated" as the other method. It throws when the options are
     * not AuctionOptions, so it depends on the listing type and the options agreeing.
     */
    private fun addPaymentMethods() {
        val auctionOrClassified = carSellRepository.template.listingDetails.auctionOrClassified
        if (auctionOrClassified !is AuctionOptions) throw IllegalStateException("Expected auction options because only AuctionOptions has paymentMethods")
        auctionOrClassified.paymentMethods =
            CarSellPaymentMethods(
                acceptAppToApp = false,
                acceptCash = false,
                acceptInternetBanking = false,
                payOther = "to be negotiated"
            )
    }

    /**
     * Sets pickup with unknown shipping on the auction options, and throws under the same
     * condition as addPaymentMethods.
     */
    private fun addShippingAndPickUpOptions() {
        val auctionOrClassified = carSellRepository.template.listingDetails.auctionOrClassified
        if (auctionOrClassified !is AuctionOptions) throw IllegalStateException("Expected auction options because only AuctionOptions has shippingAndPickUp")
        auctionOrClassified.shippingAndPickUp = CanPickUp(UnknownShipping())
    }

    /**
     * Sends the current template to createListing. Success logs the event, calls sendEvents(true),
     * records analytics with the fee total (0.0 when fees are null) and emits
     * CreateListingSuccessful; any error becomes a CreateListingError alert.
     */
    private fun requestCreateListing() {
        // Proceeds when there was no earlier call or when its subscription is disposed, and
        // returns early while one is still active.
        if (createListingSubscription?.isDisposed == false) return
        carSellLogger.log(CarSellLoggerEvent.CreateListingRequest())
        // Turns the loading flag on before subscribing; doFinally turns it off again on success,
        // on error or on disposal.
        store.send(CreateListingRequestStateChanged(true))
        carSellRepository.createListing(
            CarSellRequest(
                carSellRepository.template.carDetails,
                carSellRepository.template.listingDetails
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { store.send(CreateListingRequestStateChanged(false)) }
            .subscribeBy(
                onError = {
                    carSellLogger.log(CarSellLoggerEvent.Error("CreateListing:" + it.message))
                    sendViewEvent(
                        CreateListingError(
                            alertables.fromThrowable(it)
                        )
                    )
                },
                onSuccess = {
                    carSellLogger.log(CarSellLoggerEvent.ListingCreated())
                    carSellRepository.sendEvents(true)
                    carSellAnalytics.logListingProcessComplete(
                        it.listingId.toString(),
                        store.state.fees?.total ?: 0.0,
                        carSellRepository
                    )
                    sendViewEvent(CreateListingSuccessful(it.listingId.toString()))
                }
            ).apply {
                // Added to the composite so onCleared cancels it, and also stored so the guard
                // above can see whether it is still running.
                subscriptions.add(this)
                createListingSubscription = this
            }
    }

    /**
     * Logs the screen view with the listing type, the approximate price and the selected bundle
     * id, or -1 when no bundle is chosen.
     */
    fun sendScreenViewEvent() {
        val selectedBundle = carSellRepository.selectedBundle

        carSellAnalytics.logScreenView(
            Screen.ScreenView.CarQuickSellMain(
                carSellRepository.getListingType(),
                selectedBundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * Reloads the session summary each time the screen becomes visible, because its balance is
     * what the next fee result sends to the store.
     */
    fun onVisible() {
        sendScreenViewEvent()
        sessionManager.reloadSummary(0, null, null)
    }

    /**
     * Takes the same path as a template change, so the retried request is also debounced by two
     * seconds.
     */
    fun onRetryFeesSelected() {
        carSellLogger.log(CarSellLoggerEvent.RetryFees())
        requestFees()
    }

    /**
     * Navigation is requested through the repository's shared subject, tagged with this screen as
     * the source.
     */
    fun onBackSelected() {
        carSellRepository.navigateObservable.onNext(BackScreenEvent(CarSellScreenType.LISTING_SUMMARY))
    }

    /**
     * Asks to move from the summary to the photo picker.
     */
    fun onAddPhotosSelected() {
        carSellRepository.navigateObservable.onNext(
            NextScreenEvent(
                CarSellScreenType.LISTING_SUMMARY,
                CarSellScreenType.PHOTO_PICKER
            )
        )
    }

    /**
     * Opens the description editor with the current text (empty if unset) and the maximum length
     * from metadata, which must be loaded or the !! assertions throw.
     */
    fun onDescriptionClicked(activity: Activity) {
        carSellLogger.log(CarSellLoggerEvent.Screen(CarSellScreenType.LISTING_DESCRIPTION))
        val initialDescription = carSellRepository.template.carDetails.description ?: ""

        DescriptionFragment.start(
            activity,
            initialDescription,
            store.state.metadata.request!!.carDetails!!.description!!.maxLength
        )
    }

    /**
     * Stores the edited description in the repository rather than in the store, so the store
     * learns of it only through a later template emission.
     */
    fun onDescriptionUpdated(description: String) {
        carSellLogger.log(CarSellLoggerEvent.DescriptionUpdated())
        carSellRepository.setDescription(description)
    }

    /**
     * Passes the choice to the repository, from which the new template and its fee request follow.
     */
    fun onListingTypeSelected(listingType: ListingType) {
        carSellLogger.log(CarSellLoggerEvent.ListingType(listingType))
        carSellRepository.setListingType(listingType)
    }

    /**
     * Applies the change and then validates the repository's template against its cached metadata,
     * which must already be loaded.
     */
    fun onListingTypeFieldChanged(fieldChangedEvent: DecimalFieldChangedEvent) {
        carSellLogger.log(CarSellLoggerEvent.ListingField(fieldChangedEvent.field.displayName))
        carSellRepository.update(fieldChangedEvent)
        store.send(
            ListingInformationValidationErrors(
                validateListingData(
                    carSellRepository.template,
                    carSellRepository.cachedMetadata!!
                )
            )
        )
    }

    /**
     * Applies the kilometre change and sends the kilometre validation result, which is worked out
     * from the store's template and metadata.
     */
    fun onKilometersChanged(fieldChangedEvent: IntegerFieldChangedEvent) {
        carSellLogger.log(CarSellLoggerEvent.Kilometers())
        carSellRepository.update(fieldChangedEvent)
        store.send(
            ListingInformationValidationErrors(
                validateKilometers(
                    store.state.template,
                    store.state.metadata
                )
            )
        )
    }

    /**
     * Records the on-road costs choice in the repository and then sends the on-road costs
     * validation result.
     */
    fun handleOnRoadCostsSelection(includeOnRoadCosts: Boolean) {
        carSellLogger.log(CarSellLoggerEvent.OnRoadCosts())
        carSellRepository.setOnRoadCostsIncluded(includeOnRoadCosts)

        store.send(
            ListingInformationValidationErrors(
                validateOnRoadCosts(
                    store.state.template,
                    store.state.metadata
                )
            )
        )
    }

    /**
     * Merges the listing, kilometre and on-road cost errors into one map; if two validators use
     * the same key, the later one wins. The merged map is sent to the store and also returned to
     * the caller.
     */
    private fun validateAllFields(): Map<String, ErrorType> {
        val errors = mutableMapOf<String, ErrorType>()
        errors.putAll(validateListingData(carSellRepository.template, carSellRepository.cachedMetadata!!))
        errors.putAll(
            validateKilometers(
                store.state.template,
                store.state.metadata
            )
        )
        errors.putAll(
            validateOnRoadCosts(
                store.state.template,
                store.state.metadata
            )
        )
        store.send(ListingInformationValidationErrors(errors))
        return errors
    }

    /**
     * Without a price it shows an error and marks the listing fields instead of going to the
     * bundles screen.
     */
    fun onEditBundleSelected() {
        if (store.state.template.hasPrice().not()) {
            sendViewEvent(GeneralError(R.string.car_sell_edit_bundles_error_message))
            val validationErrors = validateListingData(
                store.state.template,
                store.state.metadata
            )
            store.send(ListingInformationValidationErrors(validationErrors))
        } else {
            carSellRepository.navigateObservable.onNext(
                NextScreenEvent(
                    CarSellScreenType.LISTING_SUMMARY,
                    CarSellScreenType.BUNDLES
                )
            )
        }
    }

    /**
     * Opens the fee help page in a custom tab.
     */
    fun onViewBundlePricesClicked(activity: Activity) {
        BrowserUtil.openUrlWithCustomTab(activity, "https://help.marketplace.example/articles/motors-fees", true)
    }

    /**
     * Asks to go back to the vehicle details screen from the summary.
     */
    fun onEditVehicleDetailsSelected() {
        carSellRepository.navigateObservable.onNext(
            NextScreenEvent(
                CarSellScreenType.LISTING_SUMMARY,
                CarSellScreenType.VEHICLE_DETAILS
            )
        )
    }

    /**
     * Starts nothing unless every field is valid. Missing fees trigger a new request unless one is
     * already loading, so this tap does not start the listing. Only with fees loaded does it pass
     * on to the repository, whose SufficientFundsEvent then reaches requestCreateListing.
     */
    fun onStartListingSelected() {
        carSellLogger.log(CarSellLoggerEvent.CreateListing())
        val validationErrors = validateAllFields()
        if (validationErrors.isEmpty()) {
            if (store.state.fees == null) {
                if (!store.state.loadingFees) {
                    requestFees()
                }
            } else
                carSellRepository.onStartListingSelected()
        }
    }

    /**
     * Each call adds a new back-press subscription, so every onStart needs a matching onStop. It
     * also sends the current template to the store so the view reflects any edits made while the
     * screen was stopped.
     */
    fun onStart() {
        carSellRepository.backObservable.subscribe {
            carSellRepository.navigateObservable.onNext(BackScreenEvent(CarSellScreenType.LISTING_SUMMARY))
        }.apply {
            subscriptions.add(this)
            navigationSubscription = this
        }
        store.send(TemplateChanged(carSellRepository.template, carSellRepository.photos))
    }

    /**
     * CompositeDisposable.remove also disposes the subscription, so back presses stop reaching
     * this screen.
     */
    fun onStop() {
        navigationSubscription?.let { subscriptions.remove(it) }
    }

    /**
     * Logs which band of summary rows the list scrolled to; any position of 7 or more, and any
     * negative one, falls back to the last label.
     */
    fun onScrollToPosition(position: Int) {
        val scrollToEventLabel =
            when (position) {
                0 -> "Top"
                1 -> "PhotosVehicleKm"
                2 -> "VehicleKmDescOnRoadCost"
                3 -> "KmDescOnRoadCostListingTypePricing"
                4 -> "DescOnRoadCostListingTypePricingBundle"
                5 -> "OnRoadCostListingTypePricingBundleFees"
                6 -> "ListingTypePricingBundleFeesTotalStart"
                else -> "PricingBundleFeesTotalStart"
            }
        carSellLogger.log(CarSellLoggerEvent.ScrollTo(scrollToEventLabel))
    }
}
