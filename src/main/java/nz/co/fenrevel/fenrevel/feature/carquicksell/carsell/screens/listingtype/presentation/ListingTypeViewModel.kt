/*
 * Drives the listing type step of the car sell flow by mirroring the repository's metadata loading
 * state and template changes into a Store as events. A companion stateMapper turns each
 * ListingTypeState into a view state: loading, an error, or a list of form fields for no
 * selection, classified or auction. User actions go to the repository first. Listing type changes
 * come back through listingTypeObservable as TemplateUpdated, while field edits are followed by
 * validation of the whole template, whose errors reach the Store and, for listing type and end
 * time, a view event. Subscriptions start in init and are disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingTypeField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.Error
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingMetadataError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingMetadataRequested
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingMetadataRetrieved
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeFieldsValidated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.Loaded
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.Loading
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.TemplateUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.validateListingData
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMaxEndDateTime
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMinEndDateTime
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.EndAt
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.ClassifiedOptions
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.BooleanFieldFeatureMetadata

/**
 * The Store and stateMapper are handed to the delegate, and the store and sendViewEvent members
 * used below come through this delegated interface.
 */
class ListingTypeViewModel(
    initialState: ListingTypeState,
    private var carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    private val sessionManager: SessionManager
) : ViewModel(),
    ScaffoldStoreViewModel<ListingTypeState, ListingTypeEvent, ListingTypeViewState, ListingTypeViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        ::stateMapper
    ) {

    /**
     * Holds both repository subscriptions. It is declared before the init block because Kotlin
     * runs property initializers and init blocks in order, so it exists when init subscribes.
     */
    private var subscription = CompositeDisposable()

    init {
        getCreateListingMetadata()
    }

    /**
     * Disposing the repository subscriptions here stops them from sending events into the Store
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    private fun getCreateListingMetadata() {
        // Each repository data state becomes one Store event. Loaded carries the listing details
        // metadata extracted from the loaded value, Loading carries nothing, and Error carries the
        // throwable.
        carSellRepository.metadataStateObservable.subscribe { state->
            when (state) {
                is DataState.Loaded -> store.send(ListingMetadataRetrieved(state.value.getListingDetailsMetadata()))
                is DataState.Loading -> store.send(ListingMetadataRequested())
                is DataState.Error -> store.send(ListingMetadataError(state.throwable))
            }
        }.addTo(subscription)

        // The emitted value is ignored and the whole current template is read from the repository
        // instead, so the Store always receives the repository's latest template.
        carSellRepository.listingTypeObservable.subscribe {
            store.send(TemplateUpdated(carSellRepository.template))
        }.addTo(subscription)

        // Retry loading the metadata once the session changes, if the previous attempt failed
        sessionManager.addObserver { _: Summary? ->
            if (store.state.dataState is Error) carSellRepository.loadMetadata()
        }

        rebuildViewState()
    }

    /**
     * Only errors keyed "ListingType" or "EndAt" are shown as messages, one ShowErrorMessage per
     * matching entry. Every error, those included, is still sent to the Store so the mapper can
     * attach it to its field. An empty map sends no messages and stores an empty error set.
     */
    private fun processErrors(errors: Map<String, ErrorType>) {
        errors
            .filter { entry -> entry.key == "ListingType" || entry.key == "EndAt" }
            .forEach { sendViewEvent(ShowErrorMessage(it.value)) }
        store.send(ListingTypeFieldsValidated(errors))
    }

    fun listingTypeChanged(listingType: ListingType) {
        // No Store event is sent here. The screen updates when listingTypeObservable emits and
        // TemplateUpdated is sent.
        carSellRepository.setListingType(listingType)
    }

    fun inputFieldValueChanged(event: FieldChangedEvent) {
        // if its a DATE field, we only set the date, so apply the current time by default, but
        // if its a TIME field, only set the time
        if(event is DateFieldChangedEvent) {
            // The picked value is merged into the existing end time, or into the metadata's
            // maximum end time when none is set. Both paths need cachedMetadata to be loaded,
            // otherwise the !! throws.
            val currentDateTime: Date = carSellRepository.currentEndTime ?: carSellRepository.cachedMetadata!!.getMaxEndDateTime()!!
            when(event.type) {
                DateTimeSelection.DATE -> {
                    val dateTime = Calendar.getInstance()
                    dateTime.time = currentDateTime
                    // Date.getYear counts years from 1900, hence the + 1900. getMonth is zero
                    // based like Calendar.MONTH, so a month value of 0 passes through as January,
                    // and getDate is the day of the month. The time of day stays that of
                    // currentDateTime.
                    dateTime.set(Calendar.YEAR, event.value.year + 1900)
                    dateTime.set(Calendar.MONTH, event.value.month)
                    dateTime.set(Calendar.DATE, event.value.date)
                    event.value = dateTime.time
                }
                DateTimeSelection.TIME -> {
                    val dateTime = Calendar.getInstance()
                    dateTime.time = currentDateTime
                    // Only the clock fields come from the picked value and milliseconds are
                    // zeroed, so the calendar day stays that of currentDateTime. For example,
                    // picking 14:30:00 keeps the current end day and yields 14:30:00.000 on that
                    // day.
                    dateTime.set(Calendar.HOUR_OF_DAY, event.value.hours)
                    dateTime.set(Calendar.MINUTE, event.value.minutes)
                    dateTime.set(Calendar.SECOND, event.value.seconds)
                    dateTime.set(Calendar.MILLISECOND, 0)
                    event.value = dateTime.time
                }
            }
        }

        // The event now carries the merged value because event.value was overwritten above.
        // Validation then runs over the whole template, not just the edited field.
        carSellRepository.update(event)
        validate()
    }

    private fun validate(): Boolean {
        // Requires loaded metadata and returns true when no field has an error.
        val errors = validateListingData(carSellRepository.template, carSellRepository.cachedMetadata!!)
        processErrors(errors)
        return errors.isEmpty()
    }

    fun endDateClicked(type: DateTimeSelection) {
        // Sends the picker its maximum and minimum bounds plus an initial value. That value is the
        // current end time or, when there is none, the maximum end time, matching the fallback
        // used when merging a picked value.
        val listingDetailsMetadata = carSellRepository.cachedMetadata!!
        val currentEndDateTime = carSellRepository.currentEndTime
        sendViewEvent(
            DateTimeSelectionEvent(
                type,
                listingDetailsMetadata.getMaxEndDateTime(),
                listingDetailsMetadata.getMinEndDateTime(),
                currentEndDateTime ?: listingDetailsMetadata.getMaxEndDateTime()
            )
        )
    }

    fun sendScreenViewEvent() {
        val selectedBundle = carSellRepository.selectedBundle
        carSellAnalytics.logScreenView(
            CarQuickSellListingType(
                listingType = carSellRepository.getListingType(),
                bundleId = selectedBundle?.bundleId ?: -1,
                approximatePrice = carSellRepository.getApproximatePrice()
            )
        )
    }

    companion object {
        /**
         * Maps model state to view state and is passed to the delegate. Loading becomes
         * ShowLoading, Error becomes ShowError with its message, and Loaded depends on the
         * template's listing type.
         */
        fun stateMapper(modelState: ListingTypeState): ListingTypeViewState {
            return when (val dataState = modelState.dataState) {
                Loading -> ShowLoading
                is Loaded -> mapLoadedState(modelState, dataState)
                is Error -> ShowError(dataState.message)
            }
        }

        private fun mapLoadedState(state: ListingTypeState, loaded: Loaded): ListingTypeViewState {
            return when (state.template.listingType) {
                // With no type chosen, only the heading and the type selector are shown, so no
                // metadata is read.
                ListingType.NONE -> mapNoSelectionState()
                ListingType.CLASSIFIED -> mapClassifiedState(
                    loaded.listingMetadata,
                    state
                )
                ListingType.AUCTION -> mapAuctionState(loaded.listingMetadata, state)
            }
        }

        private fun mapNoSelectionState(): ShowOptions {
            return ShowOptions(
                listOf(
                    TitleSubtitleField(Screen.LISTING_TYPE),
                    ListingTypeField(ListingType.NONE)
                )
            )
        }

        private fun mapClassifiedState(
            metadata: CarSellListingDetailsMetadata,
            state: ListingTypeState
        ): ListingTypeViewState {
            val listingDetails = state.template.listingDetails
            // The casts assume the template's details already match CLASSIFIED, and a mismatch
            // throws ClassCastException. Missing classified metadata, a missing end time, or a
            // duration that is not EndAt also throws here or below.
            val template = listingDetails.auctionOrClassified as ClassifiedOptions
            val classifiedMetadata =
                metadata.auctionOrClassified?.classifiedOptions!!
            val askingPriceField = DecimalInput.create(
                metadata = classifiedMetadata.askingPrice!!,
                value = template.askingPrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_asking_price_hint
            )
            val isOrNearOfferField = BooleanInput.create(
                metadata = classifiedMetadata.isOrNearOffer!! as BooleanFieldFeatureMetadata,
                value = template.orNearOffer
            )
            val endAtField = EndDateTimeInput.create(
                headingRes = R.string.car_sell_listing_closing_title,
                metadata = metadata.duration?.endAt!!,
                value = (listingDetails.duration as EndAt).endDateTime!!
            )

            val fields = listOf<BaseField>(
                TitleSubtitleField(Screen.LISTING_TYPE),
                ListingTypeField(ListingType.CLASSIFIED),
                askingPriceField,
                isOrNearOfferField,
                endAtField
            )
            // Errors are looked up by each input field's displayName, so display names must match
            // the validation keys. A field with no entry gets null, which clears any earlier
            // error.
            fields.filterIsInstance<BaseInputField>().forEach {
                it.error = state.errors[it.displayName]
            }
            return ShowOptions(fields)
        }

        private fun mapAuctionState(
            metadata: CarSellListingDetailsMetadata,
            state: ListingTypeState
        ): ListingTypeViewState {
            val listingDetails = state.template.listingDetails
            // Same assumptions as the classified mapper, except that AuctionOptions is expected in
            // the template and auction metadata is required.
            val options = listingDetails.auctionOrClassified as AuctionOptions
            val auctionOptionsMetadata = metadata.auctionOrClassified?.auctionOptions!!
            val startPriceField = DecimalInput.create(
                metadata = auctionOptionsMetadata.startPrice!!,
                value = options.startPrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_start_price_hint,
                descriptionString = R.string.car_sell_listing_type_start_price_helper_text
            )
            val reservePriceField = DecimalInput.create(
                metadata = auctionOptionsMetadata.reservePrice!!,
                value = options.reservePrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_reserve_price_hint,
                descriptionString = R.string.car_sell_listing_type_reserve_price_helper_text
            )
            val buyNowPriceField = DecimalInput.create(
                metadata = auctionOptionsMetadata.buyNowPrice!!,
                value = options.buyNowPrice,
                isCurrency = true,
                hintString = R.string.car_sell_listing_type_buy_now_price_hint,
                descriptionString = R.string.car_sell_listing_type_buy_now_price_helper_text
            )
            val membersOnlyField = BooleanInput.create(
                metadata = auctionOptionsMetadata.authenticatedMembersOnly!!,
                value = options.authenticatedMembersOnly
            )
            val endAtField = EndDateTimeInput.create(
                headingRes = R.string.car_sell_auction_closing_title,
                metadata = metadata.duration?.endAt!!,
                value = (listingDetails.duration as EndAt).endDateTime!!
            )

            val fields = listOf<BaseField>(
                TitleSubtitleField(Screen.LISTING_TYPE),
                ListingTypeField(ListingType.AUCTION),
                startPriceField,
                reservePriceField,
                buyNowPriceField,
                membersOnlyField,
                endAtField
            )
            // As in the classified mapper, each input field takes its error by displayName, and
            // null clears a previous error.
            fields.filterIsInstance<BaseInputField>().forEach {
                it.error = state.errors[it.displayName]
            }
            return ShowOptions(fields)
        }
    }

}
