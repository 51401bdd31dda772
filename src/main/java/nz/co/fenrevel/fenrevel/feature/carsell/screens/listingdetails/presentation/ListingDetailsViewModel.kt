/*
 * Drives the listing-details step of selling a car: it keeps a Store of ListingDetailsState, turns
 * that state into view state through stateMapper, and writes every user edit both to the shared
 * CarSellRepository template and to the store. Input flows in through onFieldChanged,
 * descriptionUpdated and the dialog callbacks. Changes pushed from the repository template trigger
 * rebuildViewState. validate builds an error map keyed by field display name and sends it to the
 * store, and createFields attaches those errors to the matching input fields. onNextSelected runs
 * validate and emits the navigation event only when no errors remain.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellListingDetails
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.CheckboxField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.RadioInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.SubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleValueRowField
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.RadioInputIdentifier
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.DescriptionUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListSelectionDialogDismissed
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListSelectionDialogRequested
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.ListingDetailsValidated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain.PhoneNumbersUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarSellListingDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carsell.util.getBundle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPlateOrVin
import nz.co.fenrevel.fenrevel.feature.carsell.util.isNumberPlateOrVinRequired
import nz.co.fenrevel.fenrevel.feature.carsell.util.validateNumberPlateAndVin
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.bundle.FeatureBundleRequest
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact.BestContactTime

/**
 * The store, state access, sendViewEvent and rebuildViewState all come from
 * ScaffoldStoreViewModelDelegate. It is built around a Store seeded with initialState and the
 * companion's stateMapper, so every state change is mapped to a view state by that one pure
 * function.
 */
class ListingDetailsViewModel(
    initialState: ListingDetailsState,
    wrapper: FenreVelWrapper,
    private val carSellRepository: CarSellRepository,
    private val sessionManager: SessionManager,
    private val carSellAnalytics: CarSellAnalytics
) : ViewModel(),
    ScaffoldStoreViewModel<ListingDetailsState, ListingDetailsEvent, ListingDetailsViewState, ListingDetailsViewEvent>
    by ScaffoldStoreViewModelDelegate(
        store = Store(initialState),
        stateMapper = ::stateMapper
    ) {

    /**
     * Holds the repository subscription made in init so that onCleared can dispose it with the
     * ViewModel.
     */
    private var subscription = CompositeDisposable()

    init {

        // Each emission of the repository template rebuilds the view state, so edits made to the
        // template elsewhere show on this screen.
        carSellRepository
            .templateObservable
            .subscribe {
                rebuildViewState()
            }
            .addTo(subscription)

        // The contact time is defaulted before the user sees the screen. The template is mutated
        // directly rather than through a store event, which is why rebuildViewState is called by
        // hand. Once this has run, the REQUIRED check in validate only fires if the value is later
        // set back to UNKNOWN.
        carSellRepository
            .template
            .listingDetails
            .also { listingDetails ->
                if (listingDetails.bestContactTime == BestContactTime.UNKNOWN.intValue) {
                    listingDetails.bestContactTime = BestContactTime.ANY_TIME.intValue
                    rebuildViewState()
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the template observer from rebuilding the view state after this
        // ViewModel is gone.
        subscription.dispose()
    }

    /**
     * Opens the description editor with the current text and its length limit.
     */
    fun titleValueRowTapped() {
        val state = store.state

        // The repository template is the source of the text, and a missing description opens the
        // editor empty.
        val description = carSellRepository.template.carDetails.description ?: ""
        // The !! makes description metadata a precondition: the call throws if carDetailsMetadata
        // or its description is null.
        val maxLength = state.carDetailsMetadata?.description!!.maxLength

        sendViewEvent(StartDescriptionFragment(description, maxLength))
    }

    /**
     * The repository is updated before the store so both hold the edit. Revalidation runs only
     * once errors are already showing, so errors clear or change live after the first failed Next
     * press, but no errors appear before it.
     */
    fun onFieldChanged(event: FieldChangedEvent) {
        carSellRepository.update(event)
        store.send(ListingDetailsChangedEvent(event))
        if (store.state.errors.isNotEmpty()) {
            validate()
        }
    }

    /**
     * Writes the new text to both the repository template and the store, keeping the two copies in
     * step.
     */
    fun descriptionUpdated(description: String) {
        carSellRepository.template.carDetails.description = description
        store.send(DescriptionUpdated(description))
    }

    /**
     * Collects every failure into a map keyed by the field metadata's displayName, publishes it to
     * the store, and returns true only when the map is empty.
     */
    private fun validate(): Boolean {
        val errors = mutableMapOf<String, ErrorType>()

        val metadata: CarDetailsMetadata =
            store.state.metadata.getCarDetailsMetadata()!!
        val listingDetailsMetadata: CarSellListingDetailsMetadata =
            store.state.metadata.getCarSellListingDetailsMetadata()
        val carDetails = store.state.template.carDetails

        // Example: if min is 0 and max is 1,000,000, a reading of 1,200,000 gives
        // INVALID_KILOMETERS, while a null reading gives REQUIRED. The field shows 0 when unset,
        // but this check reads the template, so an untouched field still counts as missing.
        val kilometersMetadata = metadata.kilometres!!
        if (carDetails.kilometres == null) {
            kilometersMetadata.apply {
                errors[displayName] = ErrorType.REQUIRED
            }
        } else if (kilometersMetadata.min > carDetails.kilometres!! ||
            kilometersMetadata.max < carDetails.kilometres!!
        ) {
            kilometersMetadata.apply {
                errors[displayName] = ErrorType.INVALID_KILOMETERS
            }
        }

        // Whether a background check is selected decides if plate or VIN is required. createFields
        // makes the same decision from state.template.backgroundCheckSelected.
        val backgroundCheckSelected: Boolean = carSellRepository.getBackgroundCheckSelected()

        val plateOrVinErrors = validateNumberPlateAndVin(
            carNumberPlate = carDetails.numberPlate,
            vin = carDetails.vin,
            year = carDetails.year,
            vehicleDetailsMetadata = metadata,
            isRequired = backgroundCheckSelected
        )

        // Merged after the kilometres check, so any plate or VIN entry sharing a key with an
        // earlier entry replaces it.
        errors.putAll(plateOrVinErrors)

        if (carDetails.onRoadCostsIncluded == null) {
            metadata.onRoadCostsIncluded!!.apply {
                errors[displayName] = ErrorType.REQUIRED
            }
        }

        // This reads the contact time from the store's template, not from the repository, unlike
        // the description handling.
        if (store.state.template.listingDetails.bestContactTime == BestContactTime.UNKNOWN.intValue) {
            listingDetailsMetadata.bestContactTime!!.apply {
                errors[displayName] = ErrorType.REQUIRED
            }
        }

        // The map is sent even when empty, so the store always receives the latest validation
        // result.
        store.send(ListingDetailsValidated(errors = errors))

        return errors.isEmpty()
    }

    /**
     * Only the contact-information Edit button has an action; any other key is ignored.
     */
    fun handleSubtitleButtonClick(key: String) {
        when (key) {
            "edit_contact_info_key" -> sendViewEvent(StartPhoneNumberFragment)
            else -> Unit
        }
    }

    fun selectionDismissed() {
        store.send(ListSelectionDialogDismissed)
    }

    /**
     * Re-reads both numbers from the session summary after they are edited. Each number is null
     * when there is no summary, which makes the matching checkbox row disappear.
     */
    fun phoneNumbersUpdated() {
        store.send(
            PhoneNumbersUpdated(
                landlinePhoneNumber = sessionManager.summary?.landlinePhoneNumber,
                mobilePhoneNumber = sessionManager.summary?.mobilePhoneNumber
            )
        )
    }

    /**
     * The unchecked cast makes ListingDetailsListSelectionClickEvent a precondition; any other
     * subtype throws ClassCastException.
     */
    fun listSelectionRequested(event: BaseListSelectionEvent) {
        val listingDetailsEvent = event as ListingDetailsListSelectionClickEvent
        store.send(ListSelectionDialogRequested(listSelectionMetadata = listingDetailsEvent.fieldMetadata))
    }

    /**
     * Logs the screen view with the listing type, the selected bundle and the approximate price
     * taken from the repository.
     */
    fun sendScreenViewEvent() {
        val selectedBundle = carSellRepository.selectedBundle

        carSellAnalytics.logScreenView(
            screen = CarSellListingDetails(
                listingType = carSellRepository.listingType,
                // -1 when no bundle is selected
                bundleId = selectedBundle?.bundleId ?: -1,
                approximatePrice = carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * Navigation happens only on success. On failure, validate has already pushed the errors to
     * the store for display.
     */
    fun onNextSelected() {
        val isValid = validate()
        if (isValid) {
            carSellRepository.navigateToNextScreenObservable.onNext(
                NextScreenEvent(
                    currentScreen = CarSellScreenType.LISTING_DETAILS
                )
            )
        }
    }

    companion object {

        /**
         * An open list selection takes over the whole view with an empty field list; otherwise the
         * normal form is shown.
         */
        fun stateMapper(modelState: ListingDetailsState): ListingDetailsViewState {
            return with(modelState) {
                if (listSelection != null) {
                    ShowListSelection(
                        fields = listOf(),
                        listSelection = createListSelectionField(modelState),
                        flag = false
                    )
                } else {
                    ShowFields(
                        fields = createFields(modelState)
                    )
                }
            }
        }

        /**
         * Picks the dialog's options by comparing the selection's displayName with the displayName
         * of each metadata that offers choices. The first match wins, and the map goes from option
         * display text to option value as a string. An unknown name gives an empty map. The
         * trailing !! throws when the matched metadata has no options.
         */
        private fun createListSelectionField(
            state: ListingDetailsState
        ): ListSelectionDialogField {
            return with(state.listSelection!!) {
                ListSelectionDialogField(
                    displayName = displayName,
                    options = when (displayName) {
                        state.carDetailsMetadata?.registrationExpiry?.displayName ->
                            state.carDetailsMetadata?.registrationExpiry?.options?.associate {
                                it.display!! to it.value!!.toString()
                            }
                        state.carDetailsMetadata?.woFExpiry?.displayName ->
                            state.carDetailsMetadata?.woFExpiry?.options?.associate {
                                it.display!! to it.value!!.toString()
                            }
                        state.carSellListingDetailsMetadata.bestContactTime?.displayName ->
                            state.carSellListingDetailsMetadata.bestContactTime?.options?.associate {
                                it.display!! to it.value!!.toString()
                            }
                        else ->
                            mapOf()
                    }!!
                )
            }
        }

        /**
         * The list order is the on-screen order. Entries that are null are dropped: the subtitle
         * when the bundle lacks it, the number plate when not required, and phone rows with no
         * number.
         */
        private fun createFields(state: ListingDetailsState): List<BaseField> {
            return mutableListOf<BaseField?>(
                buildTitle(),
                buildSubtitle(state),
                buildDescription(state),
                buildAdditionDetailsSubtitle(),
                buildKilometers(state),
                if (isNumberPlateOrVinRequired(
                        year = state.template.carDetails.year,
                        isRequired = state.template.backgroundCheckSelected
                    )
                ) buildNumberPlate(state) else null,
                buildRegistrationExpiry(state),
                buildWofExpiry(state),
                buildOnRoadCosts(state),
                buildContactInformationSubtitle(),
                buildMobilePhone(state),
                buildHomePhone(state),
                buildBestContactTime(state)
            ).filterNotNull().apply {

                // Errors are attached by displayName, so the keys used in validate must equal the
                // metadata display names used here.
                forEach { field ->
                    if (field is BaseInputField) {
                        field.error = state.errors[field.displayName]
                    }
                }
            }
        }

        /**
         * The selected label is found by comparing each option's intValue with the stored code. If
         * no option matches, value is null and the row shows no selection.
         */
        private fun buildBestContactTime(state: ListingDetailsState): BaseField {
            val metadata = state.carSellListingDetailsMetadata.bestContactTime!!
            val value = state.carSellListingDetailsMetadata.bestContactTime?.options?.firstOrNull {
                it.value?.intValue == state.template.listingDetails.bestContactTime
            }?.display

            return ListSelectionRowField(
                metadata = metadata,
                value = value
            )
        }

        /**
         * Unlike best contact time, the option value is compared directly with the stored
         * registration expiry.
         */
        private fun buildRegistrationExpiry(state: ListingDetailsState): BaseField {
            val metadata = state.carDetailsMetadata!!.registrationExpiry!!
            val value = state.carDetailsMetadata?.registrationExpiry?.options?.firstOrNull {
                it.value == state.template.carDetails.registrationExpiry
            }?.display

            return ListSelectionRowField(
                metadata = metadata,
                value = value
            )
        }

        private fun buildWofExpiry(state: ListingDetailsState): BaseField {
            val metadata = state.carDetailsMetadata!!.woFExpiry!!
            val value = state.carDetailsMetadata?.woFExpiry?.options?.firstOrNull {
                it.value == state.template.carDetails.woFExpiry
            }?.display

            return ListSelectionRowField(
                metadata = metadata,
                value = value
            )
        }

        private fun buildTitle(): BaseField {
            return TitleSubtitleField(
                screen = Screen.LISTING_DETAILS
            )
        }

        /**
         * A subtitle input appears only when the template has a feature bundle and that bundle's
         * metadata lists SUBTITLE among its included features.
         */
        private fun buildSubtitle(state: ListingDetailsState): BaseField? {
            val listing = state.template.listingDetails.listingFeatures?.featureBundle as FeatureBundleRequest?
            if (listing != null) {
                state.metadata.getBundle(listing.bundleId)?.apply {
                    if (this.includedFeatures!!.contains(
                            PrimitiveFeature.SUBTITLE
                        )
                    ) {
                        // Because apply is inline, this return exits buildSubtitle itself and
                        // skips the null return below.
                        return TextInput.Companion.create(
                            metadata = state.carSellListingDetailsMetadata
                                .listingFeatures
                                ?.looseFeatures
                                ?.subtitle
                                ?.text!!,
                            value =
                            state.template.listingDetails.listingFeatures?.looseFeatures?.subtitle?.text
                                ?: ""
                        )
                    }
                }
            }
            return null
        }

        private fun buildDescription(state: ListingDetailsState): BaseField {
            // The let is called without ?. so the block runs even on null metadata, and the !!
            // inside then enforces that the metadata is present.
            return state.carDetailsMetadata?.description.let { metadata ->
                TitleValueRowField(
                    metadata = metadata!!,
                    value = state.template.carDetails.description
                )
            }
        }

        private fun buildAdditionDetailsSubtitle(): BaseField {
            return SubtitleField(
                screen = Screen.LISTING_DETAILS,
                subtitle = R.string.car_sell_additional_details_subtitle
            )
        }

        private fun buildKilometers(state: ListingDetailsState): BaseField {
            // An unset kilometres value is shown as 0.
            return state.carDetailsMetadata?.kilometres.let { metadata ->
                IntegerInput.create(
                    metadata = metadata!!,
                    value = state.template.carDetails.kilometres ?: 0
                )
            }
        }

        private fun buildNumberPlate(state: ListingDetailsState): BaseField {
            // The text input uses the metadata's nested numberPlate entry. Its value comes from
            // getPlateOrVin, shown empty when that returns null.
            return state.carDetailsMetadata?.numberPlate.let { metadata ->
                TextInput.create(
                    metadata = metadata?.numberPlate!!,
                    value = state.template.carDetails.getPlateOrVin() ?: "",
                    helperText = R.string.car_sell_vehicle_details_number_plate_helper_text
                )
            }
        }

        private fun buildOnRoadCosts(state: ListingDetailsState): BaseField {
            // The two radio flags come from one nullable Boolean. True gives YES=true and
            // NO=false, false gives YES=false and NO=true, and null gives false for both, so
            // nothing is preselected.
            return state.carDetailsMetadata?.onRoadCostsIncluded.let { metadata ->
                RadioInput.create(
                    metadata = metadata!!,
                    title = R.string.car_sell_on_road_costs_title,
                    options = listOf(
                        RadioInputIdentifier.ON_ROAD_COSTS_YES to (state.template.carDetails.onRoadCostsIncluded
                            ?: false
                        ),
                        RadioInputIdentifier.ON_ROAD_COSTS_NO to !(state.template.carDetails.onRoadCostsIncluded
                            ?: true
                        )
                    )
                )
            }
        }

        /**
         * This header's Edit button is what handleSubtitleButtonClick answers with the
         * phone-number screen.
         */
        private fun buildContactInformationSubtitle(): BaseField {
            return SubtitleField(
                screen = Screen.LISTING_DETAILS,
                subtitle = R.string.car_sell_contact_information_subtitle,
                buttonText = R.string.edit,
                buttonIcon = R.drawable.ic_edit_blue_24dp
            )
        }

        private fun buildMobilePhone(state: ListingDetailsState): BaseField? {
            // A null or empty mobile number hides the checkbox. A tick shows only when the
            // template flag is exactly true, so null shows as unticked.
            return state.mobilePhoneNumber?.takeIf { it.isNotEmpty() }
                ?.let { mobilePhoneNumber ->
                    CheckboxField(
                        metadata = state.carSellListingDetailsMetadata.contactableByMobilePhone!!,
                        title = state.carSellListingDetailsMetadata.contactableByMobilePhone?.displayName!!,
                        value = mobilePhoneNumber,
                        isSelected = state.template.listingDetails.contactableByMobilePhone == true
                    )
                }
        }

        /**
         * Mirrors buildMobilePhone for the landline number and the contactable-by-home-phone flag.
         */
        private fun buildHomePhone(state: ListingDetailsState): BaseField? {
            return state.landlinePhoneNumber?.takeIf { it.isNotEmpty() }
                ?.let { landlinePhoneNumber ->
                    CheckboxField(
                        metadata = state.carSellListingDetailsMetadata.contactableByHomePhone!!,
                        title = state.carSellListingDetailsMetadata.contactableByHomePhone?.displayName!!,
                        value = landlinePhoneNumber,
                        isSelected = state.template.listingDetails.contactableByHomePhone == true
                    )
                }
        }
    }
}
