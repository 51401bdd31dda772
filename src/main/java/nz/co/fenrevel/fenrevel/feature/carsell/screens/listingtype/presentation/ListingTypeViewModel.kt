/*
 * Drives the car-sell listing-type screen: the user picks auction or classified, enters prices and
 * an end time, then moves on to the next screen. On construction the view model subscribes to the
 * repository's metadata and listing-type streams and turns each emission into a store event. Field
 * edits are written to the repository and then checked by validate, which sends every error to the
 * store and shows the listing-type and end-time errors as messages. The companion's stateMapper
 * turns each store state into a list of input fields, attaching errors by display name.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Calendar
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType.GREATER_THAN_START_PRICE
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType.INVALID_END_TIME
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType.LISTING_TYPE_NOT_SELECTED
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType.REQUIRED
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType.START_PRICE_10PC_OF_RESERVE
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingTypeField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.Error
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingMetadataError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingMetadataRequested
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingMetadataRetrieved
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeFieldsValidated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.Loaded
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.Loading
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowOptions
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.TemplateUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.util.getListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMaxEndDateTime
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMetadataListingOptions
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMinEndDateTime
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata

class ListingTypeViewModel(
    initialState: ListingTypeState,
    private var carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    private val sessionManager: SessionManager
) : ViewModel(), ScaffoldStoreViewModel<
        ListingTypeState,
        ListingTypeEvent,
        ListingTypeViewState,
        ListingTypeViewEvent> {

    /**
     * Owns the store and the live data the view observes; every view state comes from stateMapper,
     * which is pure, so the view model's own fields never affect rendering.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ListingTypeState, ListingTypeEvent, ListingTypeViewState, ListingTypeViewEvent>(
        store = Store(
            initialState = initialState
        ),
        stateMapper = Companion::stateMapper
    )

    /**
     * Holds the two repository subscriptions made in getCreateListingMetadata; onCleared disposes
     * it.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()

    /**
     * Subscriptions start at construction, so metadata states emitted before the view attaches
     * still reach the store.
     */
    init {
        getCreateListingMetadata()
    }

    override val store: Store<ListingTypeState, ListingTypeEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<ListingTypeViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<ListingTypeViewState?, ListingTypeViewState>>
        get() = delegate.viewStateStatefulLiveData

    /**
     * Bridges repository streams into store events: metadata Loaded, Loading and Error become
     * ListingMetadataRetrieved, ListingMetadataRequested and ListingMetadataError, and any
     * listing-type emission sends the repository's current template rather than the emitted value.
     */
    private fun getCreateListingMetadata() {
        carSellRepository.metadataStateObservable.subscribe { state ->
            when (state) {
                is DataState.Loaded -> store.send(
                    ListingMetadataRetrieved(state.value.getListingDetailsMetadata())
                )
                is DataState.Loading -> store.send(ListingMetadataRequested())
                is DataState.Error -> store.send(ListingMetadataError(state.throwable))
            }
        }.addTo(subscription)

        carSellRepository.listingTypeObservable
            .subscribe {
                store.send(TemplateUpdated(carSellRepository.template))
            }.addTo(subscription)
        // Retry loading metadata after a session change if the previous attempt failed
        sessionManager.addObserver {
            if (store.state.dataState is Error)
                carSellRepository.loadMetadata()
        }
        // Builds an initial view state from the store's initial state before any repository event
        // arrives.
        rebuildViewState()
    }

    /**
     * Only errors keyed by the listing-type or end-time constants are shown as messages, since
     * those keys match no price input; the full map, including them, still goes to the store.
     */
    private fun processErrors(errors: Map<String, ErrorType>) {
        val errorsCopy = errors.filterKeys {
            it == LISTING_TYPE_FIELD_KEY ||
                    it == END_AT_FIELD_KEY
        }.map {
            sendViewEvent(ShowErrorMessage(it.value))
        }
        // Sent on every validation, including an empty map, so the store gets the latest result
        // rather than keeping earlier errors.
        store.send(ListingTypeFieldsValidated(errors = errors))
    }

    /**
     * Writes only the repository; the screen changes through the listingTypeObservable
     * subscription, which sends TemplateUpdated.
     */
    fun listingTypeChanged(listingType: ListingType) {
        carSellRepository.listingType = listingType
    }

    /**
     * Applies a field edit to the repository and re-validates at once, so errors update while the
     * user types; the Boolean from validate is ignored here.
     */
    fun inputFieldValueChanged(event: FieldChangedEvent) {
        if (event is DateFieldChangedEvent) {
            // Date and time pickers send only one half of the value, so it is merged into the
            // stored end time, or into the metadata's maximum end time when none is set yet;
            // endDateClicked uses the same fallback.
            val endTime = carSellRepository.getCurrentEndTime() ?: carSellRepository.cachedMetadata!!.getMaxEndDateTime()

            when (event.type) {
                // java.util.Date counts years from 1900 and both Date and Calendar count months
                // from zero, so only the year needs an offset; the current hour and minute are
                // kept, so picking a new day leaves the time of day unchanged.
                DateTimeSelection.DATE -> {
                    event.value = Calendar.getInstance().apply {
                        time = endTime
                        set(Calendar.YEAR, event.value.year + 1900)
                        set(Calendar.MONTH, event.value.month)
                        set(Calendar.DAY_OF_MONTH, event.value.date)
                    }.time
                }
                // Keeps the stored day and replaces hour, minute and second, clearing milliseconds
                // so the end time has whole seconds.
                DateTimeSelection.TIME -> {
                    event.value = Calendar.getInstance().apply {
                        time = endTime
                        set(Calendar.HOUR_OF_DAY, event.value.hours)
                        set(Calendar.MINUTE, event.value.minutes)
                        set(Calendar.SECOND, event.value.seconds)
                        set(Calendar.MILLISECOND, 0)
                    }.time
                }
                else -> Unit
            }
        }
        carSellRepository.update(event)
        validate()
    }

    /**
     * Builds a map from field key to error for the current listing type and returns true only when
     * it is empty; price errors are keyed by the metadata display name so the mapper can find them
     * on the matching input.
     */
    private fun validate(): Boolean {
        val metadata = carSellRepository.cachedMetadata!!
        val errors = mutableMapOf<String, ErrorType>()
        when (carSellRepository.listingType) {
            // With no type chosen, no price or end-time check runs; the only error is the missing
            // selection.
            ListingType.NONE -> {
                errors[LISTING_TYPE_FIELD_KEY] = LISTING_TYPE_NOT_SELECTED
            }
            ListingType.AUCTION -> {
                val optionsMetadata = metadata.getMetadataListingOptions().auctionOptions!!
                with(carSellRepository.template.listingOptions as AuctionOptions) {
                    // A required start price of exactly 0.00 is treated as not entered; the
                    // comparisons below are then skipped, since they would be meaningless.
                    if (optionsMetadata.startPrice?.required == true && startPrice == 0.00) {
                        errors[optionsMetadata.startPrice?.displayName!!] =
                            REQUIRED
                    } else {
                        // A buy-now or reserve price that is null or 0.00 counts as not set and is
                        // not compared; for example a start of 500 with a buy-now of 400 puts
                        // GREATER_THAN_START_PRICE on the buy-now field.
                        if ((buyNowPrice ?: 0.00) > 0.00 && startPrice > buyNowPrice!!) {
                            errors[optionsMetadata.buyNowPrice?.displayName!!] =
                                GREATER_THAN_START_PRICE
                        }
                        if ((reservePrice ?: 0.00) > 0.00 && startPrice > reservePrice!!) {
                            errors[optionsMetadata.reservePrice?.displayName!!] =
                                GREATER_THAN_START_PRICE
                        }

                        // The minimum start is the reserve times MIN_START_PRICE_PERCENTAGE,
                        // rounded half-even to cents: a reserve of 15000 gives 1500.00, so a start
                        // of 1000 fails. When the start exceeds the reserve this check cannot
                        // fail, so it never overwrites the error set above under the same key.
                        if (reservePrice != null && startPrice < BigDecimal.valueOf(
                                reservePrice!! * MIN_START_PRICE_PERCENTAGE
                            )
                                .setScale(2, BigDecimal.ROUND_HALF_EVEN).toDouble()
                        ) {
                            errors[optionsMetadata.reservePrice?.displayName!!] =
                                START_PRICE_10PC_OF_RESERVE
                        }
                    }
                }
                // The end-time range is checked for auctions and classifieds alike.
                errors.putAll(
                    validateEndAtDateTime(metadata)
                )
            }
            ListingType.CLASSIFIED -> {
                val optionsMetadata = metadata.getMetadataListingOptions().classifiedOptions!!
                with(carSellRepository.template.listingOptions as ClassifiedOptions) {
                    // A classified only checks that a required asking price is not 0.00; the
                    // or-near-offer flag has no rule.
                    if (optionsMetadata.askingPrice?.required == true && askingPrice == 0.00) {
                        errors[optionsMetadata.askingPrice?.displayName!!] =
                            REQUIRED
                    }
                }
                errors.putAll(
                    validateEndAtDateTime(metadata)
                )
            }
        }
        processErrors(errors)
        return errors.isEmpty()
    }

    /**
     * Returns an empty map when no end time is set, so a missing end time is never an error here.
     * before and after are strict, so an end time equal to the minimum or maximum passes.
     */
    private fun validateEndAtDateTime(metadata: MetadataResponse):
            Map<String, ErrorType> {
        val errorMap: MutableMap<String, ErrorType> = mutableMapOf()
        val currentEndTime = carSellRepository.getCurrentEndTime() ?: return errorMap
        val selectedAfterMaxEndTime =
            currentEndTime.after(metadata.getMaxEndDateTime())
        val selectedBeforeMinEndTime =
            currentEndTime.before(metadata.getMinEndDateTime())
        if (selectedAfterMaxEndTime || selectedBeforeMinEndTime) {
            errorMap[END_AT_FIELD_KEY] = INVALID_END_TIME
        }
        return errorMap
    }

    /**
     * Asks the view to open a picker bounded by the metadata's minimum and maximum end times,
     * starting from the stored end time or, if none, the maximum; it needs cachedMetadata to be
     * loaded already.
     */
    fun endDateClicked(type: DateTimeSelection) {
        val metadata = carSellRepository.cachedMetadata!!

        val maxDate = metadata.getMaxEndDateTime()
        val minDate = metadata.getMinEndDateTime()

        sendViewEvent(
            DateTimeSelectionEvent(
                type = type,
                maxDateTime = maxDate,
                minDateTime = minDate,
                currentValue = carSellRepository.getCurrentEndTime() ?: metadata.getMaxEndDateTime()
            )
        )
    }

    fun sendScreenViewEvent() {

        // -1 is reported when no bundle is selected.
        val bundleId = carSellRepository.selectedBundle?.bundleId ?: -1

        carSellAnalytics.logScreenView(
            ScreenView.CarSellListingType(
                listingType = carSellRepository.listingType,
                bundleId = bundleId,
                approximatePrice = carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * Navigation happens only when validate passes; on failure validate has already sent the
     * errors to the store and shown the message errors.
     */
    fun onNextSelected() {
        if (validate()) {
            carSellRepository.navigateToNextScreenObservable.onNext(
                NextScreenEvent(CarSellScreenType.LISTING_TYPE)
            )
        }
    }

    override fun rebuildViewState() {
        delegate.rebuildViewState()
    }

    override fun sendViewEvent(event: ListingTypeViewEvent) {
        delegate.sendViewEvent(event)
    }

    /**
     * Disposes the repository subscriptions before the framework clears the view model, so later
     * emissions no longer reach the store.
     */
    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }
    companion object {
        // Keys of the errors that belong to no price field; they are shown as messages.
        private const val LISTING_TYPE_FIELD_KEY = "ListingType"
        private const val END_AT_FIELD_KEY = "EndAt"

        // An auction's start price must be at least this share of its reserve.
        private const val MIN_START_PRICE_PERCENTAGE = 0.1

        /**
         * Maps a store state to what the view draws: loading, an error message, or the field list
         * for the listing type saved in the state's template.
         */
        fun stateMapper(modelState: ListingTypeState): ListingTypeViewState =
            when (modelState.dataState) {
                Loading -> ShowLoading
                is Loaded -> mapLoadedState(modelState, modelState.dataState)
                is Error -> ShowError(modelState.dataState.message)
            }

        private fun mapLoadedState(state: ListingTypeState, dataState: Loaded): ListingTypeViewState =
            when (state.template.listingType) {
                ListingType.AUCTION -> mapAuctionState(dataState.listingMetadata, state)
                ListingType.CLASSIFIED -> mapClassifiedState(dataState.listingMetadata, state)
                ListingType.NONE -> mapNoSelectionState()
            }

        /**
         * With no type chosen, only the title and the type selector are shown; no price or
         * end-time input appears.
         */
        private fun mapNoSelectionState() =
            ShowOptions(
                listOf(
                    TitleSubtitleField(Screen.LISTING_TYPE),
                    ListingTypeField(ListingType.NONE)
                )
            )

        /**
         * Shows asking price, or-near-offer and closing time for a classified; it casts the
         * template's options to ClassifiedOptions and the duration to EndAt, so the template must
         * already hold those types when its type is CLASSIFIED.
         */
        private fun mapClassifiedState(
            metadata: CarSellListingDetailsMetadata,
            state: ListingTypeState
        ): ListingTypeViewState {
            val listingOptions = state.template.listingDetails
                .auctionOrClassified as ClassifiedOptions
            val classifiedMetadata = metadata.auctionOrClassified?.classifiedOptions!!

            val askingPriceInput = DecimalInput
                .create(
                    classifiedMetadata.askingPrice!!,
                    value = listingOptions.askingPrice,
                    isCurrency = true,
                    hint = R.string.car_sell_listing_type_asking_price_hint
                )

            val isOrNearOfferInput = BooleanInput
                .create(
                    classifiedMetadata.isOrNearOffer!! as BooleanFieldFeatureMetadata,
                    value = listingOptions.orNearOffer
                )

            val endAtMetedata =
                metadata.duration?.endAt

            val endDateInput =
                EndDateTimeInput.create(
                    headingRes = R.string.car_sell_listing_closing_title,
                    metadata = endAtMetedata!!,
                    value = (state.template.listingDetails.duration as EndAt).endDateTime!!
                )

            val list = listOf(
                TitleSubtitleField(Screen.LISTING_TYPE),
                ListingTypeField(ListingType.CLASSIFIED),
                askingPriceInput,
                isOrNearOfferInput,
                endDateInput
            )
            // Looks up each input's error in state.errors by display name, so an input with no
            // entry gets null and any earlier error on it is cleared.
            list.filterIsInstance(BaseInputField::class.java).forEach {
                it.error = state.errors[it.displayName]
            }
            return ShowOptions(list)
        }

        /**
         * Shows start, reserve and buy-now prices, the authenticated-members flag and the closing
         * time for an auction, casting the options to AuctionOptions and the duration to EndAt.
         */
        private fun mapAuctionState(
            metadata: CarSellListingDetailsMetadata,
            state: ListingTypeState
        ): ListingTypeViewState {
            val listingOptions = state.template.listingDetails
                .auctionOrClassified as AuctionOptions

            val auctionMetadata =
                metadata.auctionOrClassified?.auctionOptions!!

            val startPriceInput = DecimalInput
                .create(
                    auctionMetadata.startPrice!!,
                    value =
                    listingOptions.startPrice,
                    isCurrency = true,
                    hint = R.string.car_sell_listing_type_start_price_hint,
                    description = R.string.car_sell_listing_type_start_price_helper_text
                )

            val reservePriceInput = DecimalInput
                .create(
                    auctionMetadata.reservePrice!!,
                    value = listingOptions.reservePrice,
                    isCurrency = true,
                    hint = R.string.car_sell_listing_type_reserve_price_hint,
                    description = R.string.car_sell_listing_type_reserve_price_helper_text
                )

            val buyNowPriceInput = DecimalInput
                .create(
                    auctionMetadata.buyNowPrice!!,
                    value = listingOptions.buyNowPrice,
                    isCurrency = true,
                    hint = R.string.car_sell_listing_type_buy_now_price_hint,
                    description = R.string.car_sell_listing_type_buy_now_price_helper_text
                )

            val authenticatedInput = BooleanInput.create(
                auctionMetadata
                    .authenticatedMembersOnly!!,
                listingOptions.authenticatedMembersOnly
            )

            val endAtMetedata =
                metadata.duration?.endAt

            val endDateInput =
                EndDateTimeInput.create(
                    headingRes = R.string.car_sell_auction_closing_title,
                    metadata = endAtMetedata!!,
                    value = (state.template.listingDetails.duration as EndAt).endDateTime!!
                )

            val list = listOf(
                TitleSubtitleField(Screen.LISTING_TYPE),
                ListingTypeField(ListingType.AUCTION),
                startPriceInput,
                reservePriceInput,
                buyNowPriceInput,
                authenticatedInput,
                endDateInput
            )
            // Same lookup as for classifieds: the reserve-price input receives both
            // GREATER_THAN_START_PRICE and START_PRICE_10PC_OF_RESERVE errors, as validate keys
            // both by its display name.
            list.filterIsInstance(BaseInputField::class.java)
                .forEach {
                    it.error = state.errors[it.displayName]
                }
            return ShowOptions(list)
        }
    }
}
