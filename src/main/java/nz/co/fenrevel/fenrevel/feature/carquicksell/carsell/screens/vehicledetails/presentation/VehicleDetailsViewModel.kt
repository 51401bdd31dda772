/*
 * Drives the vehicle-details step of the car-sell flow. Screen state lives in a Store, and
 * stateMapper turns it into either a loading view or an ordered list of form fields. Repository
 * observables feed that store: a new plate or VIN triggers a result check against the current
 * template, and each new template replaces the car details. User actions update the details, open
 * option dialogs, or validate and then write the details back to the repository before emitting a
 * navigation event. The back-press subscription lives only between onStart and onStop, and every
 * subscription is disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellCarDetails
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ResultStatusField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.VehicleDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ResultState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.ResultData
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.ScreenOpened
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsRetrieved
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsValidated
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getMakesAndModels
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPlateOrVin
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.validateNumberPlateAndVin
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

/**
 * Open so subclasses can override onBackSelected. The repository is shared across the car-sell
 * screens: this class reads its template and observables, and writes details and navigation events
 * back into it.
 */
open class VehicleDetailsViewModel(
    initialState: VehicleDetailsState,
    wrapper: FenreVelWrapper,
    protected val carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    private val carSellLogger: CarSellLogger
) : ViewModel(), ScaffoldStoreViewModel<VehicleDetailsState, VehicleDetailsEvent, VehicleDetailsViewState, VehicleDetailsViewEvent> {

    companion object {

        /**
         * The view sees no fields while the state is loading. Otherwise every field is rebuilt
         * from scratch on each state change.
         */
        fun stateMapper(modelState: VehicleDetailsState): VehicleDetailsViewState =
            if (modelState.loading) ShowLoading else ShowFields(createFields(modelState))

        /**
         * The state's metadata must contain car-details metadata, or the !! throws. The order of
         * the list is the order of the fields on screen. Only buildResultStatus can return null,
         * so filterNotNull only drops the status row when there is no message.
         */
        private fun createFields(state: VehicleDetailsState): List<BaseField> {
            val fields = mutableListOf<BaseField>()
            val metadata = state.metadata.getCarDetailsMetadata()!!
            val details = state.carDetails

            fields.addAll(
                listOf(
                    buildTitle(),
                    buildResultStatus(state.resultData),
                    buildMake(details, metadata),
                    buildModel(details, metadata),
                    buildModelDetail(details, metadata),
                    buildYear(details, metadata),
                    buildBodyStyle(details, metadata),
                    buildNumberPlate(details, metadata),
                    buildExteriorColour(details, metadata),
                    buildDoors(details, metadata),
                    buildSeats(details, metadata),
                    buildFuelType(details, metadata),
                    buildCylinders(details, metadata),
                    buildEngineSize(details, metadata),
                    buildTransmission(details, metadata),
                    buildFourWheelDrive(details, metadata),
                    buildNumberOfOwners(details, metadata),
                    buildImportHistory(details, metadata)
                ).filterNotNull()
            )

            // Errors are keyed by the field's displayName. Fields with no entry get null, so an
            // error clears as soon as validation stops reporting it.
            fields.filterIsInstance<BaseInputField>().forEach {
                it.error = state.errors[it.displayName]
            }

            return fields
        }

        private fun buildTitle(): BaseField =
            TitleSubtitleField(Screen.VEHICLE_DETAILS)

        /**
         * A null ResultData, or one whose message is null or empty, gives no status row. A
         * NOT_APPLICABLE result from getResultData always has a null message, so it never shows a
         * row.
         */
        private fun buildResultStatus(data: ResultData?): BaseField? {
            return if (data?.message.isNullOrEmpty()) {
                null
            } else {
                // Reaching this branch means the check above found a non-empty message, so data
                // and message are both non-null here.
                ResultStatusField(data!!.state, data.message!!)
            }
        }

        /**
         * Make and model are stored as plain strings, so the row shows the stored value directly
         * with no lookup in the options.
         */
        private fun buildMake(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(metadata.make as MetadataBase, details.make)

        private fun buildModel(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(metadata.model as MetadataBase, details.model)

        private fun buildModelDetail(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            TextInput.create(metadata.modelDetail!!, value = details.modelDetail ?: "")

        /**
         * A missing year is shown as 0 rather than as an empty value. Seats and engine size follow
         * the same rule below.
         */
        private fun buildYear(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            IntegerInput.create(metadata.year!!, integer = details.year ?: 0)

        /**
         * Body style is stored as an int code. The row shows the display text of the option whose
         * intValue matches that code. If nothing matches, or the metadata has no options, the row
         * gets null. The same lookup is used for doors, fuel type, cylinders, transmission, owners
         * and import history.
         */
        private fun buildBodyStyle(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.bodyStyle as MetadataBase,
                metadata.bodyStyle?.options?.find { it.value?.intValue == details.bodyStyle }?.display
            )

        /**
         * A single text field holds either the plate or the VIN, whichever getPlateOrVin returns.
         * Its metadata comes from the numberPlate entry nested inside metadata.numberPlate.
         */
        private fun buildNumberPlate(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            TextInput.create(
                metadata.numberPlate!!.numberPlate!!,
                value = details.getPlateOrVin() ?: "",
                helperText = R.string.car_sell_vehicle_details_number_plate_helper_text
            )

        private fun buildExteriorColour(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            TextInput.create(metadata.exteriorColour!!, value = details.exteriorColour ?: "")

        private fun buildDoors(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.doors as MetadataBase,
                metadata.doors?.options?.find { it.value?.intValue == details.doors }?.display
            )

        private fun buildSeats(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            IntegerInput.create(metadata.seats!!, integer = details.seats ?: 0)

        private fun buildFuelType(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.fuelType as MetadataBase,
                metadata.fuelType?.options?.find { it.value?.intValue == details.fuelType }?.display
            )

        private fun buildCylinders(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.cylinders as MetadataBase,
                metadata.cylinders?.options?.find { it.value?.intValue == details.cylinders }?.display
            )

        private fun buildEngineSize(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            IntegerInput.create(
                metadata.engineSize!!,
                integer = details.engineSize ?: 0,
                hintRes = R.string.car_sell_engine_size_hint
            )

        private fun buildTransmission(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.transmission as MetadataBase,
                metadata.transmission?.options?.find { it.value?.intValue == details.transmission }?.display
            )

        /**
         * A missing four-wheel-drive value shows as false.
         */
        private fun buildFourWheelDrive(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            BooleanInput.create(metadata.fourWheelDrive!!, value = details.fourWheelDrive ?: false)

        private fun buildNumberOfOwners(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.numberOfOwners as MetadataBase,
                metadata.numberOfOwners?.options?.find { it.value?.intValue == details.numberOfOwners }?.display
            )

        private fun buildImportHistory(details: CarDetails, metadata: CarDetailsMetadata): BaseField =
            ListSelectionRowField(
                metadata.importHistory as MetadataBase,
                metadata.importHistory?.options?.find { it.value?.intValue == details.importHistory }?.display
            )

    }

    /**
     * Owns the Store, built from initialState and mapped through stateMapper. The store, LiveData
     * and sendViewEvent overrides at the end of the class all forward to this delegate.
     */
    private val delegate =
        ScaffoldStoreViewModelDelegate<VehicleDetailsState, VehicleDetailsEvent, VehicleDetailsViewState, VehicleDetailsViewEvent>(Store(initialState), Companion::stateMapper)

    /**
     * Holds the repository subscriptions from init and the back subscription from onStart, so that
     * onCleared can dispose them all.
     */
    private var subscriptions: CompositeDisposable = CompositeDisposable()
    private var navigationSubscription: Disposable? = null

    /**
     * The repository subscriptions are set up before ScreenOpened is sent to the store.
     */
    init {
        carSellRepository.apply {
            // Request vehicle details whenever numberPlateOrVin changes
            numberPlateOrVinObservable.subscribe { numberPlateOrVin ->
                getVehicleDetails(numberPlateOrVin)
            }.addTo(subscriptions)

            // Every template emission overwrites the car details in the store with the template's
            // copy.
            templateObservable.subscribe { newTemplate ->
                store.send(VehicleDetailsUpdated(newTemplate.carDetails))
            }.addTo(subscriptions)
        }

        store.send(ScreenOpened)
    }

    /**
     * Handles back presses only while the screen is started. The disposable is kept so that onStop
     * can take it back out of the composite.
     */
    fun onStart() {
        navigationSubscription = carSellRepository
            .backObservable
            .subscribe {
                onBackSelected()
            }.also { subscriptions.add(it) }
    }

    fun onStop() {
        // CompositeDisposable.remove also disposes the subscription, so back events stop reaching
        // onBackSelected until onStart runs again.
        navigationSubscription?.let { subscriptions.remove(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite also disposes anything added to it later, including a
        // subscription made by a later onStart.
        subscriptions.dispose()
    }

    /**
     * An empty plate or VIN wins over the success flag. For example ("", true) gives
     * NOT_APPLICABLE, ("ABC", true, details) gives SUCCESS, and ("ABC", false) gives FAILURE.
     */
    private fun getResultData(numberPlateOrVin: String, success: Boolean, details: CarDetails? = null): ResultData {
        val resultState = when {
            numberPlateOrVin.isEmpty() -> ResultState.NOT_APPLICABLE
            success -> ResultState.SUCCESS
            else -> ResultState.FAILURE
        }

        val resultMessage = when (resultState) {
            // For make "Toyota", a null model and year 2015, this builds "Toyota  2015 ", with the
            // null model as an empty gap and a trailing space.
            ResultState.SUCCESS -> "${details!!.make} ${details.model ?: ""} ${details.year} "
            // On failure the status row shows the plate or VIN the user typed.
            ResultState.FAILURE -> numberPlateOrVin
            ResultState.NOT_APPLICABLE -> null
        }

        return ResultData(resultState, resultMessage)
    }

    /**
     * No lookup happens here. The result is judged from whatever car details the repository
     * template holds at the moment the plate or VIN changes.
     */
    private fun getVehicleDetails(numberPlateOrVin: String) {
        val template = carSellRepository.template

        if (numberPlateOrVin.isEmpty()) {
            store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, true)))
        } else {
            // validate also sends VehicleDetailsValidated, so a failed check here shows field
            // errors as well as the FAILURE status.
            if (!validate(template.carDetails)) {
                store.send(
                    VehicleDetailsRetrieved(
                        template.carDetails,
                        getResultData(numberPlateOrVin, false)
                    )
                )
            } else {
                store.send(
                    VehicleDetailsRetrieved(
                        template.carDetails,
                        getResultData(numberPlateOrVin, true, template.carDetails)
                    )
                )
            }
        }
    }

    /**
     * The event must be a VehicleDetailsListSelectionClickEvent, or the cast throws
     * ClassCastException. The result is a map from the label shown in the dialog to the value
     * passed back on selection.
     */
    fun listSelectionRequested(event: BaseListSelectionEvent) {
        val listSelectionClickEvent = event as VehicleDetailsListSelectionClickEvent
        carSellLogger.log(CarSellLoggerEvent.VehicleDetails(listSelectionClickEvent.fieldMetadata.displayName))

        // The metadata comes from the current store state, so the dialog options follow the latest
        // metadata.
        val carDetailsMetadata = store.state!!.metadata.getCarDetailsMetadata()!!

        // Each branch compares the clicked field's displayName with a metadata field's
        // displayName, and the first match wins. A name that matches no branch gets an empty
        // dialog.
        val fieldData = when (listSelectionClickEvent.fieldMetadata.displayName) {
            carDetailsMetadata.bodyStyle?.displayName -> {
                carDetailsMetadata.bodyStyle
                    ?.options
                    ?.associate {
                        // The display text is the key and the option's name is the value. A null
                        // display or a null value throws.
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.make?.displayName -> {
                // Makes map to themselves, because the stored make is the same string that is
                // shown.
                store.state!!.metadata.getMakesAndModels()
                    .associate { it.make!! to it.make!! }
            }

            // Models depend on the chosen make. With no make, or a make missing from the list, the
            // dialog gets an empty list.
            carDetailsMetadata.model?.displayName -> {
                val make = store.state!!.carDetails.make
                if (make.isNullOrEmpty()) {
                    emptyMap()
                } else {
                    store.state!!.metadata
                        .getMakesAndModels().firstOrNull { it.make == make }
                        ?.models?.associate { it to it } ?: emptyMap()
                }
            }

            carDetailsMetadata.doors?.displayName -> {
                carDetailsMetadata.doors
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.fuelType?.displayName -> {
                carDetailsMetadata.fuelType
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.cylinders?.displayName -> {
                carDetailsMetadata.cylinders
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.transmission?.displayName -> {
                carDetailsMetadata.transmission
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.numberOfOwners?.displayName -> {
                carDetailsMetadata.numberOfOwners
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            carDetailsMetadata.importHistory?.displayName -> {
                carDetailsMetadata.importHistory
                    ?.options
                    ?.associate {
                        it.display!! to it.value!!.name
                    }
            }

            else -> {
                emptyMap()
            }
        }

        // fieldData is null only when a matched option field has a null options list, and in that
        // case this !! throws.
        val uiModel = ListSelectionDialogField(
            listSelectionClickEvent.fieldMetadata.displayName,
            fieldData!!
        )

        sendViewEvent(ShowSelectionDialog(uiModel))
    }

    /**
     * Logs the field, asks the repository to merge the change into the current details, and pushes
     * the merged result into the store.
     */
    fun onFieldChanged(event: FieldChangedEvent) {
        carSellLogger.log(CarSellLoggerEvent.VehicleDetails(event.field.displayName))

        val carDetails = carSellRepository.buildCarDetails(
            store.state!!.carDetails, event
        )

        store.send(VehicleDetailsUpdated(carDetails))

        // Errors only appear once a save or next attempt has failed. After that, each edit
        // re-validates, so errors update as the user fixes fields.
        if (store.state!!.errors.isNotEmpty()) {
            validate(carDetails)
        }
    }

    fun sendScreenViewEvent() {
        carSellRepository.apply {
            // The screen-view event uses the repository's listing type and approximate price. When
            // no bundle is selected, the bundle id is sent as -1.
            carSellAnalytics.logScreenView(
                CarQuickSellCarDetails(
                    getListingType(),
                    selectedBundle?.bundleId ?: -1,
                    getApproximatePrice()
                )
            )
        }
    }

    /**
     * The details reach the repository only after validation passes. Save then goes straight back
     * without the discard check in onBackSelected.
     */
    fun onSaveSelected() {
        val carDetails = store.state!!.carDetails

        if (validate(carDetails)) {
            carSellRepository.setCarDetails(carDetails)
            navigateBack()
        } else {
            sendViewEvent(ScrollToErrorField)
        }
    }

    /**
     * Same validation gate as save. On success it asks for the screen after VEHICLE_DETAILS
     * instead of going back.
     */
    fun onNextSelected() {
        val carDetails = store.state!!.carDetails

        if (validate(carDetails)) {
            carSellRepository.setCarDetails(carDetails)
            carSellRepository.navigateObservable.onNext(
                NextScreenEvent(CarSellScreenType.VEHICLE_DETAILS)
            )
        } else {
            sendViewEvent(ScrollToErrorField)
        }
    }

    /**
     * When the state reports changed data, the user is asked whether to discard. In every other
     * case the screen navigates back at once.
     */
    open fun onBackSelected() {
        when (store.state!!.dataChanged) {
            true -> sendViewEvent(ShowDiscardDialog)
            else -> navigateBack()
        }
    }

    /**
     * Tells the flow to leave the VEHICLE_DETAILS screen. The repository's navigateObservable
     * subscribers act on the event.
     */
    fun navigateBack() {
        carSellRepository.navigateObservable.onNext(
            BackScreenEvent(CarSellScreenType.VEHICLE_DETAILS)
        )
    }

    /**
     * Validate the car details & send validation errors to the store
     */
    private fun validate(details: CarDetails): Boolean {
        // Error keys are field displayNames, which is how createFields attaches them to inputs.
        val errors = mutableMapOf<String, ErrorType>()

        val metadata = store.state!!.metadata.getCarDetailsMetadata()!!

        // Only the first missing value in this when is reported. If make and model are both empty,
        // only make gets an error, and model is checked once make is filled in.
        when {
            details.make.isNullOrEmpty() -> errors[metadata.make!!.displayName] = ErrorType.REQUIRED

            details.model.isNullOrEmpty() -> errors[metadata.model!!.displayName] = ErrorType.REQUIRED
        }

        errors.putAll(validateYear(details.year, metadata))

        // A body style that is unset or equals the UNKNOWN code counts as missing.
        if (details.bodyStyle == null || details.bodyStyle == CarBodyStyle.UNKNOWN.intValue) {
            val bodyStyle = metadata.bodyStyle!!.displayName
            errors[bodyStyle] = ErrorType.REQUIRED
        }

        // The plate and VIN rules take the year and whether a background check is selected, so
        // their result can change when either of those changes.
        errors.putAll(
            validateNumberPlateAndVin(
                details.numberPlate,
                details.vin,
                details.year,
                metadata,
                carSellRepository.backgroundCheckSelected
            )
        )

        // Sent even when the map is empty, so every validation run replaces the errors held by the
        // store.
        store.send(VehicleDetailsValidated(errors))

        // True means no errors were found.
        return errors.isEmpty()
    }

    /**
     * A missing year returns REQUIRED at once and skips the range check. Otherwise the year must
     * lie in the inclusive range min..max. For example, with min 1950 and max 2024, the years 1950
     * and 2024 pass and 1949 gives INVALID_YEAR.
     */
    private fun validateYear(value: Int?, metadata: CarDetailsMetadata): Map<String, ErrorType> {
        val map = mutableMapOf<String, ErrorType>()

        // Check required year
        when (value) {
            null -> {
                val fieldName = metadata.year!!.displayName
                map[fieldName] = ErrorType.REQUIRED
                return map
            }
        }

        // Check valid year range
        val validRange = metadata.year!!.min..metadata.year!!.max
        // value cannot be null here, because the null case has already returned.
        when (value!! in validRange) {
            false -> {
                val fieldName = metadata.year!!.displayName
                map[fieldName] = ErrorType.INVALID_YEAR
            }
            true -> Unit
        }

        return map
    }

    override val store: Store<VehicleDetailsState, VehicleDetailsEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<VehicleDetailsViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateLiveData: LiveData<VehicleDetailsViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<VehicleDetailsViewState?, VehicleDetailsViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: VehicleDetailsViewEvent) {
        delegate.sendViewEvent(event)
    }
}
