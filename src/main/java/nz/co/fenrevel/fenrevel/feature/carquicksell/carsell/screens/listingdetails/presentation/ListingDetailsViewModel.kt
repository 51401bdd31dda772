/*
 * Drives the listing-details step of the car sell flow by keeping a Store of ListingDetailsState
 * and mapping every state to a view state made of ordered form fields. User edits are written both
 * into the shared CarSellRepository template and into the store, and changes to the repository
 * template trigger a view-state rebuild through a subscription that lives until onCleared. The
 * companion's stateMapper builds the field list from metadata and template values and attaches
 * validation errors by field display name, adding a list selection dialog while one is open.
 * Validation merges the util validators with a best-contact-time check, and navigation to the next
 * screen happens only when it yields no errors.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.CheckboxField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.RadioInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.SubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleValueRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.DescriptionUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListSelectionDialogDismissed
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListSelectionDialogRequested
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.ListingDetailsValidated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain.PhoneNumbersUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateKilometers
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateNumberPlateAndVin
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateOnRoadCosts
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.isNumberPlateOrVinRequired
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getBundle
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTime

/**
 * The store created from initialState is handed to the delegate together with
 * Companion::stateMapper, so every store state is turned into a view state by that pure function
 * rather than by instance code.
 */
class ListingDetailsViewModel(
    initialState: ListingDetailsState,
    wrapper: FenreVelWrapper,
    private val carSellRepository: CarSellRepository,
    private val sessionManager: SessionManager,
    private val carSellAnalytics: CarSellAnalytics
) :
    ViewModel(),
    ScaffoldStoreViewModel<ListingDetailsState, ListingDetailsEvent, ListingDetailsViewState, ListingDetailsViewEvent>
    by ScaffoldStoreViewModelDelegate<ListingDetailsState, ListingDetailsEvent, ListingDetailsViewState, ListingDetailsViewEvent>(
        Store(initialState),
        Companion::stateMapper
    ) {
    /**
     * Holds the template subscription made in init; it is disposed in onCleared so the repository
     * observable stops calling back into a cleared view model.
     */
    private var subscription = CompositeDisposable()

    init {
        // Each template emission calls rebuildViewState, so edits made to the shared template
        // outside this screen reach the fields without a store event.
        carSellRepository.templateObservable
            .subscribe { rebuildViewState() }
            .addTo(subscription)

        // An unknown best contact time is replaced with ANY_TIME.
        val listingDetails = carSellRepository.template.listingDetails
        // The template is mutated in place and no store event is sent, so rebuildViewState is
        // called explicitly to show the replaced value. After this, the UNKNOWN check in validate
        // can only fire if the value is set back to UNKNOWN later.
        if (listingDetails.bestContactTime == BestContactTime.UNKNOWN.intValue) {
            listingDetails.bestContactTime = BestContactTime.ANY_TIME.intValue
            rebuildViewState()
        }
    }

    /**
     * Disposal comes after super.onCleared and ends every subscription added to the composite.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }

    fun titleValueRowTapped() {
        // Description metadata must be loaded; the !! below throws if carDetailsMetadata or its
        // description is null. A missing template description is passed on as an empty string.
        val description = store.state.carDetailsMetadata?.description
        val value = carSellRepository.template.carDetails.description ?: ""
        sendViewEvent(StartDescriptionFragment(value, description!!.maxLength))
    }

    /**
     * The repository is updated before the store event so both hold the edit when the view is
     * rebuilt. Validation reruns only while errors are already showing: errors appear first on
     * Next, then clear live, for example an entry for kilometres vanishes from the map as soon as
     * a valid value is typed.
     */
    fun onFieldChanged(event: FieldChangedEvent) {
        carSellRepository.update(event)
        store.send(ListingDetailsChangedEvent(event))
        if (store.state.errors.isNotEmpty()) {
            validate()
        }
    }

    /**
     * Unlike onFieldChanged, this writes straight to the template's car details instead of going
     * through carSellRepository.update, and it does not revalidate.
     */
    fun descriptionUpdated(description: String) {
        carSellRepository.template.carDetails.description = description
        store.send(DescriptionUpdated(description))
    }

    /**
     * Builds a fresh map on each call, keyed by field display name, and sends the whole map even
     * when empty so errors from an earlier run are cleared. Returns true only when no validator
     * produced an entry.
     */
    private fun validate(): Boolean {
        val errors = mutableMapOf<String, ErrorType>()
        // Car details metadata must be present; the !! throws otherwise.
        val carDetailsMetadata = store.state.metadata.getCarDetailsMetadata()!!
        val carSellListingDetailsMetadata = store.state.metadata.getCarSellListingDetailsMetadata()
        val carDetails = store.state.template.carDetails
        // Results are merged with putAll, so a later validator that reports the same display name
        // overwrites the earlier error for that field.
        errors.putAll(validateKilometers(store.state.template, store.state.metadata))
        errors.putAll(validateOnRoadCosts(store.state.template, store.state.metadata))
        errors.putAll(
            validateNumberPlateAndVin(
                carDetails.numberPlate,
                carDetails.vin,
                carDetails.year,
                carDetailsMetadata,
                carSellRepository.backgroundCheckSelected
            )
        )
        // The key is the best-contact-time display name, the same key createFields uses to look up
        // each input field's error.
        if (store.state.template.listingDetails.bestContactTime == BestContactTime.UNKNOWN.intValue) {
            errors[carSellListingDetailsMetadata.bestContactTime!!.displayName] = ErrorType.REQUIRED
        }
        store.send(ListingDetailsValidated(errors))
        return errors.isEmpty()
    }

    /**
     * On failure nothing is emitted and the user stays on the screen with the errors that validate
     * just sent; on success the repository's navigate subject receives LISTING_DETAILS as the
     * screen being left.
     */
    fun onNextSelected() {
        if (validate()) {
            carSellRepository.navigateObservable.onNext(NextScreenEvent(CarSellScreenType.LISTING_DETAILS))
        }
    }

    /**
     * Only the edit-contact key is acted on; any other key falls through the when and is ignored.
     */
    fun handleSubtitleButtonClick(key: String) {
        when (key) {
            "edit_contact_info_key" -> sendViewEvent(StartPhoneNumberFragment)
        }
    }

    fun selectionDismissed() {
        store.send(ListSelectionDialogDismissed)
    }

    /**
     * Numbers are re-read from the session summary; if the summary is null both are sent as null.
     */
    fun phoneNumbersUpdated() {
        val summary = sessionManager.summary
        store.send(PhoneNumbersUpdated(summary?.landlinePhoneNumber, summary?.mobilePhoneNumber))
    }

    /**
     * The cast throws ClassCastException for any other BaseListSelectionEvent subtype, so only
     * listing-details click events may be passed here.
     */
    fun listSelectionRequested(event: BaseListSelectionEvent) {
        val clickEvent = event as ListingDetailsListSelectionClickEvent
        store.send(ListSelectionDialogRequested(clickEvent.fieldMetadata))
    }

    /**
     * A bundle id of -1 is logged when no bundle is selected.
     */
    fun sendScreenViewEvent() {
        carSellAnalytics.logScreenView(
            ScreenView.CarQuickSellListingDetails(
                carSellRepository.getListingType(),
                carSellRepository.selectedBundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    companion object {
        /**
         * A pure function of the model state, called by the delegate for each new state; the field
         * list is rebuilt in full each time.
         */
        fun stateMapper(modelState: ListingDetailsState): ListingDetailsViewState {
            // While a list selection is open, the dialog is drawn on top of the field list.
            return if (modelState.listSelection != null) {
                val listSelectionField = createListSelectionField(modelState)
                ShowListSelection(createFields(modelState), listSelectionField, false)
            } else {
                ShowFields(createFields(modelState))
            }
        }

        /**
         * Requires listSelection to be non-null, which stateMapper guarantees. The open dialog's
         * display name is matched against registration expiry, WoF expiry and best contact time in
         * that order, the first match wins, and each option becomes a display-text to value-string
         * pair. An unmatched name gives an empty map.
         */
        private fun createListSelectionField(state: ListingDetailsState): ListSelectionDialogField {
            val displayName = state.listSelection!!.displayName
            val options: Map<String, String>? =
                when (displayName) {
                    state.carDetailsMetadata?.registrationExpiry?.displayName ->
                        state.carDetailsMetadata
                            ?.registrationExpiry?.options?.map { it.display!! to it.value!!.toString() }?.toMap()

                    state.carDetailsMetadata?.woFExpiry?.displayName ->
                        state.carDetailsMetadata
                            ?.woFExpiry?.options?.map { it.display!! to it.value!!.toString() }?.toMap()

                    state.carSellListingDetailsMetadata.bestContactTime?.displayName ->
                        state.carSellListingDetailsMetadata.bestContactTime?.options?.map {
                            it.display!! to it.value!!.toString()
                        }?.toMap()

                    else -> mapOf()
                }

            // If the matched metadata has no options the map is null and the !! throws.
            return ListSelectionDialogField(state.listSelection.displayName, options!!)
        }

        /**
         * Entries that come back null (subtitle, number plate, phone rows) are dropped, so
         * positions in the list are not fixed. Each input field then gets the error stored under
         * its display name; fields without one get null, which clears an error left from an
         * earlier state.
         */
        private fun createFields(state: ListingDetailsState): List<BaseField> = mutableListOf<BaseField>().apply {
            // Listing details fields in display order
            addAll(
                arrayOf(
                    buildTitle(),
                    buildSubtitle(state),
                    buildDescription(state),
                    buildAdditionDetailsSubtitle(),
                    buildKilometers(state),
                    if (isNumberPlateOrVinRequired(
                            buildYear = state.template.carDetails.year,
                            osbAllowed = state.template.backgroundCheckSelected
                        )
                    ) buildNumberPlate(state) else null,
                    buildRegistrationExpiry(state),
                    buildWofExpiry(state),
                    buildOnRoadCosts(state),
                    buildContactInformationSubtitle(),
                    buildMobilePhone(state),
                    buildHomePhone(state),
                    buildBestContactTime(state)
                ).filterNotNull()
            )
            filterIsInstance<BaseInputField>().forEach {
                it.error = state.errors[it.displayName]
            }
        }

        /**
         * Shows the display text of the option whose intValue equals the stored int; when no
         * option matches, the row value is null. Casting absent metadata to MetadataBase throws.
         */
        private fun buildBestContactTime(state: ListingDetailsState): BaseField {
            return ListSelectionRowField(
                state.carSellListingDetailsMetadata.bestContactTime as MetadataBase,
                state.carSellListingDetailsMetadata.bestContactTime?.options?.find { option -> option.value?.intValue == state.template.listingDetails.bestContactTime }?.display
            )
        }

        /**
         * Here option values are compared to the stored registration expiry directly, not through
         * intValue.
         */
        private fun buildRegistrationExpiry(state: ListingDetailsState): BaseField =
            ListSelectionRowField(
                state.carDetailsMetadata?.registrationExpiry as MetadataBase,
                state.carDetailsMetadata.registrationExpiry?.options?.find { option -> option.value == state.template.carDetails.registrationExpiry }?.display
            )

        private fun buildTitle(): BaseField = TitleSubtitleField(Screen.LISTING_DETAILS)

        private fun buildWofExpiry(state: ListingDetailsState): BaseField =
            ListSelectionRowField(
                state.carDetailsMetadata?.woFExpiry as MetadataBase,
                state.carDetailsMetadata.woFExpiry?.options?.find { option -> option.value == state.template.carDetails.woFExpiry }?.display
            )

        /**
         * Returns null when no feature bundle is selected, the bundle id is not in metadata, or
         * the bundle lacks SUBTITLE. Once past those checks, includedFeatures and the subtitle
         * text metadata must be non-null or the !! throws; a missing subtitle text shows as empty.
         */
        private fun buildSubtitle(state: ListingDetailsState): BaseField? {
            val selectedFeatureBundle =
                state.template.listingDetails.listingFeatures?.featureBundle ?: return null
            val metadataFeatureBundle =
                state.metadata.getBundle(selectedFeatureBundle.bundleId) ?: return null
            val includedFeatures = metadataFeatureBundle.includedFeatures!!
            if (!includedFeatures.contains(PrimitiveFeature.SUBTITLE)) {
                return null
            }
            val subtitleMetadata =
                state.carSellListingDetailsMetadata.listingFeatures?.looseFeatures?.subtitle?.text!!
            val subtitleText =
                state.template.listingDetails.listingFeatures?.looseFeatures?.subtitle?.text ?: ""
            return TextInput.create(subtitleMetadata, value = subtitleText)
        }

        private fun buildDescription(state: ListingDetailsState): BaseField = TitleValueRowField(
            state.carDetailsMetadata?.description!!,
            state.template.carDetails.description
        )

        private fun buildAdditionDetailsSubtitle(): BaseField =
            SubtitleField(Screen.LISTING_DETAILS, R.string.car_sell_additional_details_subtitle)

        /**
         * A null kilometre count is shown as 0.
         */
        private fun buildKilometers(state: ListingDetailsState): BaseField = IntegerInput.create(
            state.carDetailsMetadata?.kilometres!!,
            integer = state.template.carDetails.kilometres ?: 0
        )

        /**
         * Both number plate metadata levels must exist; the shown value comes from the template's
         * plate-or-VIN field, empty when null.
         */
        private fun buildNumberPlate(state: ListingDetailsState): BaseField = TextInput.create(
            state.carDetailsMetadata?.numberPlate!!.numberPlate!!,
            helperText = R.string.car_sell_vehicle_details_number_plate_helper_text,
            value = state.template.plateOrVin ?: ""
        )

        /**
         * The two defaults differ so a null value selects neither option: YES gets null ?: false =
         * false and NO gets !(null ?: true) = false. True gives YES true and NO false; false gives
         * YES false and NO true.
         */
        private fun buildOnRoadCosts(state: ListingDetailsState): BaseField = RadioInput.create(
            metadata = state.carDetailsMetadata?.onRoadCostsIncluded as MetadataBase,
            title = R.string.car_sell_on_road_costs_title,
            options = listOf(
                Pair(
                    RadioInputIdentifier.ON_ROAD_COSTS_YES,
                    state.template.carDetails.onRoadCostsIncluded ?: false
                ),
                Pair(
                    RadioInputIdentifier.ON_ROAD_COSTS_NO,
                    !(state.template.carDetails.onRoadCostsIncluded ?: true)
                )
            )
        )

        private fun buildContactInformationSubtitle(): BaseField =
            SubtitleField(
                Screen.LISTING_DETAILS,
                R.string.car_sell_contact_information_subtitle,
                R.string.edit,
                R.drawable.ic_edit_blue_24dp
            )

        /**
         * The row is left out when the mobile number is null or empty. isSelected is true only for
         * an explicit true flag, so a null flag shows unchecked. Present rows need
         * contactable-by-mobile metadata and its display name, or the cast and !! throw.
         */
        private fun buildMobilePhone(state: ListingDetailsState): BaseField? =
            if (state.mobilePhoneNumber.isNullOrEmpty()) {
                null
            } else {
                CheckboxField(
                    metadata = state.carSellListingDetailsMetadata.contactableByMobilePhone as MetadataBase,
                    title = state.carSellListingDetailsMetadata.contactableByMobilePhone?.displayName!!,
                    value = state.mobilePhoneNumber,
                    isSelected = state.template.listingDetails.contactableByMobilePhone == true
                )
            }

        /**
         * Same rule as the mobile row but for the landline number and the home-phone flag and
         * metadata.
         */
        private fun buildHomePhone(state: ListingDetailsState): BaseField? =
            if (state.landlinePhoneNumber.isNullOrEmpty()) {
                null
            } else {
                CheckboxField(
                    metadata = state.carSellListingDetailsMetadata.contactableByHomePhone as MetadataBase,
                    title = state.carSellListingDetailsMetadata.contactableByHomePhone?.displayName!!,
                    value = state.landlinePhoneNumber,
                    isSelected = state.template.listingDetails.contactableByHomePhone == true
                )
            }
    }
}
