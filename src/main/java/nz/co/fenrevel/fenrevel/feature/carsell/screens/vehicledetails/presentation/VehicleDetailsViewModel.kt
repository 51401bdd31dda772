/*
 * Backs the car-sell vehicle details screen. It looks up car details for a number plate or VIN,
 * builds the option lists for selection dialogs, validates the entered details and turns store
 * state into a list of form fields. Plate or VIN values and template changes come from the
 * repository's observables, subscribed in init, and each one becomes a store event. The delegate
 * runs stateMapper on every resulting state to produce the view state. Validation writes its error
 * map into the store, and createFields attaches each error to the input field whose display name
 * matches its key.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale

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
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionDialogField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ResultStatusField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.VehicleDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ResultState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.ResultData
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsRequested
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsRetrieved
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsValidated
import nz.co.fenrevel.fenrevel.feature.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getPlateOrVin
import nz.co.fenrevel.fenrevel.feature.carsell.util.getMakesAndModels
import nz.co.fenrevel.fenrevel.feature.carsell.util.validateNumberPlateAndVin
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

/**
 * Ties a Store of VehicleDetailsState to the view through the scaffold delegate. The initial state
 * is handed to that Store, and the wrapper parameter is accepted but not kept as a property.
 */
class VehicleDetailsViewModel(
        initialState: VehicleDetailsState,
        wrapper: FenreVelWrapper,
        private val carSellRepository: CarSellRepository,
        private val carSellAnalytics: CarSellAnalytics
) : ViewModel(), ScaffoldStoreViewModel<VehicleDetailsState, VehicleDetailsEvent, VehicleDetailsViewState, VehicleDetailsViewEvent> {

    // Scaffold setup
    private val delegate = ScaffoldStoreViewModelDelegate<VehicleDetailsState, VehicleDetailsEvent, VehicleDetailsViewState, VehicleDetailsViewEvent>(
            Store(initialState),
            ::stateMapper
    )
    /**
     * These four overrides forward to the delegate, so the store and every LiveData the view
     * observes share one source.
     */
    override val store: Store<VehicleDetailsState, VehicleDetailsEvent> get() = delegate.store
    override val viewEventLiveData: LiveData<Event<VehicleDetailsViewEvent>> get() = delegate.viewEventLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<VehicleDetailsViewState?, VehicleDetailsViewState>> get() = delegate.viewStateStatefulLiveData
    override val viewStateLiveData: LiveData<VehicleDetailsViewState> get() = delegate.viewStateLiveData

    /**
     * Holds every Rx subscription this view model makes, including the current lookup, so that one
     * dispose in onCleared ends all of them.
     */
    private var subscription = CompositeDisposable()

    /**
     * Tracks only the latest car-details lookup, so that a newer plate or VIN can remove it from
     * subscription before it reports back.
     */
    private var lookupDisposable: Disposable? = null

    init {
        // Each plate or VIN emitted by the repository starts a lookup or reuses cached details;
        // see getVehicleDetails.
        carSellRepository.numberplateOrVinObservable
                .subscribe({
                    getVehicleDetails(it)
                })
                .addTo(subscription)

        // Any template emission replaces the store's car details, keeping the form in step with
        // the repository's copy.
        carSellRepository.templateObservable
                .subscribe({
                    template -> store.send(VehicleDetailsUpdated(template.carDetails))
                })
                .addTo(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite also disposes lookupDisposable, because it was added to the same
        // container.
        subscription.dispose()
    }

    override fun sendViewEvent(event: VehicleDetailsViewEvent) {
        delegate.sendViewEvent(event)
    }

    /**
     * The status depends only on the input. An empty string gives NOT_APPLICABLE with a null
     * message, which buildResultStatus turns into no status row. Otherwise resultRetrieved picks
     * SUCCESS or FAILURE.
     */
    private fun getResultData(numberPlateOrVin: String, resultRetrieved: Boolean, carDetails: CarDetails? = null): ResultData {

        val state = when {
            numberPlateOrVin.isEmpty() -> ResultState.NOT_APPLICABLE
            resultRetrieved -> ResultState.SUCCESS
            else -> ResultState.FAILURE
        }

        val message = when(state) {
            // On failure the status message is the plate or VIN the user typed.
            ResultState.FAILURE -> numberPlateOrVin
            // carDetails must be non-null on the SUCCESS path. For example, make "Toyota", a null
            // model and year 2015 give "Toyota  2015 ", with two spaces where the model would go.
            ResultState.SUCCESS -> carDetails!!.make + " " + (carDetails.model
                    ?: "") + " " + carDetails.year + " "
            ResultState.NOT_APPLICABLE -> null
        }

        return ResultData(state, message)
    }

    /**
     * Chooses among four cases. An empty input clears the status. Input equal to the template's
     * plate or VIN reuses the template's details. Anything else fetches from the repository.
     */
    private fun getVehicleDetails(numberPlateOrVin: String) {
        // A newer plate or VIN supersedes any lookup still in flight.
        lookupDisposable?.let { subscription.remove(it) }
        lookupDisposable = null

        // The repository's template is read once here; the Loaded branch below writes the fetched
        // details back into this same object.
        val template = carSellRepository.template

        if (numberPlateOrVin.isEmpty()) {
            // Passes true for resultRetrieved, but the empty input makes getResultData return
            // NOT_APPLICABLE anyway.
            store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, true)))
        } else if (numberPlateOrVin.uppercase(Locale.getDefault()) == template.carDetails.numberPlate?.numberPlate?.uppercase(Locale.getDefault())) {
            //If number plate or vin hasn't changed, then reuse previously retrieved data
            store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, true, template.carDetails)))
        } else if (numberPlateOrVin.uppercase(Locale.getDefault()) == template.carDetails.vin?.uppercase(Locale.getDefault())) {
            //If number plate or vin hasn't changed, then reuse previously retrieved data
            store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, true, template.carDetails)))
        } else {
            // Tells the store a lookup for this value has started, before the network result
            // arrives.
            store.send(VehicleDetailsRequested(numberPlateOrVin))


            lookupDisposable = carSellRepository.retrieveCarDetails(numberPlateOrVin)
                    .subscribe({ dataState ->
                        when (dataState) {
                            is DataState.Loaded -> {
                                // The fetched details have kilometres and on-road costs nulled
                                // before they become the template's car details.
                                val carDetails = dataState.value
                                carDetails.kilometres = null
                                carDetails.onRoadCostsIncluded = null
                                template.carDetails = carDetails
                                store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, true, template.carDetails)))
                            }
                            is DataState.Error -> {
                                // On error the template keeps its previous car details; only the
                                // status changes to FAILURE with the typed value.
                                store.send(VehicleDetailsRetrieved(template.carDetails, getResultData(numberPlateOrVin, false)))
                            }
                            else -> Unit
                        }

                        //Clear any previous validation errors
                        store.send(VehicleDetailsValidated(mapOf()))
                    })
                    .addTo(subscription)
        }
    }

    /**
     * The cast throws if any other BaseListSelectionEvent subtype is passed in.
     */
    fun listSelectionRequested(event: BaseListSelectionEvent) {
        event as VehicleDetailsListSelectionClickEvent
        val metadata = store.state.metadata
        // Car details metadata must be present; the !! throws otherwise.
        val carDetailsMetadata = (metadata.getCarDetailsMetadata())!!

        // Picks the option source by comparing the tapped field's display name with each metadata
        // field's display name in order, and the first match wins. Every map is keyed by display
        // text.
        val options: Map<String, String>? = when (event.fieldMetadata.displayName) {
            carDetailsMetadata.bodyStyle?.displayName -> {
                carDetailsMetadata.bodyStyle?.options?.map {
                    // Maps display text to the enum constant's name. If two options share display
                    // text, toMap keeps the later one.
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.make?.displayName -> {
                // Make options use the make string as both label and value.
                metadata.getMakesAndModels().map {
                    it.make!! to it.make!!
                }.toMap()
            }
            carDetailsMetadata.model?.displayName -> {
                // Models come from the make currently in the repository's template, so the list
                // follows the latest make selection.
                val carMake = carSellRepository.template.carDetails.make
                if (carMake.isNullOrEmpty()) {
                    emptyMap()
                } else {
                    // A make missing from the metadata list gives an empty list.
                    val models = metadata.getMakesAndModels().firstOrNull { it.make == carMake }
                    models?.models?.map { it to it }?.toMap() ?: emptyMap()
                }
            }
            carDetailsMetadata.doors?.displayName -> {
                carDetailsMetadata.doors?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.fuelType?.displayName -> {
                carDetailsMetadata.fuelType?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.cylinders?.displayName -> {
                carDetailsMetadata.cylinders?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.transmission?.displayName -> {
                carDetailsMetadata.transmission?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.numberOfOwners?.displayName -> {
                carDetailsMetadata.numberOfOwners?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            carDetailsMetadata.importHistory?.displayName -> {
                carDetailsMetadata.importHistory?.options?.map {
                    it.display!! to it.value!!.name
                }?.toMap()
            }
            else -> { emptyMap() }
        }

        // options must be non-null here; a null option list from metadata makes this throw.
        val selectionDialogField = ListSelectionDialogField(event.fieldMetadata.displayName, options!!)
        sendViewEvent(ShowSelectionDialog(selectionDialogField))
    }

    /**
     * Edits go to the repository rather than straight to the store.
     */
    fun onFieldChanged(event: FieldChangedEvent) {
        carSellRepository.update(event)

        //Revalidate only once errors are showing
        if (store.state.errors.isNotEmpty()) validate()
    }

    fun sendScreenViewEvent() {
        val selectedBundle = carSellRepository.selectedBundle
        carSellAnalytics.logScreenView(
            ScreenView.CarSellCarDetails(
                carSellRepository.listingType,
                selectedBundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )
    }

    /**
     * Moves on only when validation passes; otherwise the view is asked to scroll to the first
     * error.
     */
    fun onNextSelected() {
        if (validate()) {
            // Navigation goes through the repository's subject, tagged with this screen's type.
            carSellRepository.navigateToNextScreenObservable.onNext(NextScreenEvent(CarSellScreenType.VEHICLE_DETAILS))
        } else {
            sendViewEvent(ScrollToErrorField)
        }
    }

    /**
     * Builds an error map keyed by field display name, stores it so the form shows the errors, and
     * returns true only when the map is empty.
     */
    private fun validate(): Boolean {
        val errors = mutableMapOf<String, ErrorType>()
        val carDetailsMetadata = store.state.metadata.getCarDetailsMetadata()!!
        val carDetails = store.state.template.carDetails
        // Model is checked only once a make is present, so a missing make reports just one error,
        // on make.
        if (carDetails.make.isNullOrEmpty()) {
            errors[carDetailsMetadata.make!!.displayName] = ErrorType.REQUIRED
        } else if (carDetails.model.isNullOrEmpty()) {
            errors[carDetailsMetadata.model!!.displayName] = ErrorType.REQUIRED
        }
        errors.putAll(validateYear(carDetails.year, carDetailsMetadata))
        // A body style equal to CarBodyStyle.UNKNOWN's int value counts as missing, the same as
        // null.
        if (carDetails.bodyStyle == null || carDetails.bodyStyle == CarBodyStyle.UNKNOWN.intValue) {
            errors[carDetailsMetadata.bodyStyle!!.displayName] = ErrorType.REQUIRED
        }
        // The background-check selection is passed in, so the plate and VIN rules can depend on
        // it.
        errors.putAll(validateNumberPlateAndVin(carDetails.numberPlate, carDetails.vin, carDetails.year, carDetailsMetadata, carSellRepository.getBackgroundCheckSelected()))

        store.send(VehicleDetailsValidated(errors))
        return errors.isEmpty()
    }

    /**
     * A null year gives REQUIRED. Otherwise the bounds are inclusive: with min 1950, 1950 passes
     * and 1949 gives INVALID_YEAR.
     */
    private fun validateYear(year: Int?, carDetailsMetadata: CarDetailsMetadata): Map<String, ErrorType> {
        val errors = mutableMapOf<String, ErrorType>()
        if (year == null) {
            errors[carDetailsMetadata.year!!.displayName] = ErrorType.REQUIRED
        } else if (year < carDetailsMetadata.year!!.min || year > carDetailsMetadata.year!!.max) {
            errors[carDetailsMetadata.year!!.displayName] = ErrorType.INVALID_YEAR
        }
        return errors
    }
    
    companion object {

        /**
         * Called by the delegate for every state. A loading state hides the form entirely; any
         * other state shows the fields.
         */
        fun stateMapper(modelState: VehicleDetailsState): VehicleDetailsViewState {
            return if (modelState.loading) ShowLoading
            else ShowFields(createFields(modelState))
        }

        /**
         * Builds the rows in a fixed order that is the on-screen order.
         */
        private fun createFields(state: VehicleDetailsState): List<BaseField> {
            // Entries may be null because buildResultStatus returns null when there is no message.
            val fields = mutableListOf<BaseField?>()
            val carDetailsMetadata = state.metadata.getCarDetailsMetadata()!!
            val carDetails = state.template.carDetails
            fields.addAll(
                    listOf(
                            buildTitle(),
                            buildResultStatus(state.resultData),
                            buildMake(carDetails, carDetailsMetadata),
                            buildModel(carDetails, carDetailsMetadata),
                            buildYear(carDetails, carDetailsMetadata),
                            buildBodyStyle(carDetails, carDetailsMetadata),
                            buildModelDetail(carDetails, carDetailsMetadata),
                            buildExteriorColour(carDetails, carDetailsMetadata),
                            buildDoors(carDetails, carDetailsMetadata),
                            buildSeats(carDetails, carDetailsMetadata),
                            buildFuelType(carDetails, carDetailsMetadata),
                            buildCylinders(carDetails, carDetailsMetadata),
                            buildEngineSize(carDetails, carDetailsMetadata),
                            buildTransmission(carDetails, carDetailsMetadata),
                            buildFourWheelDrive(carDetails, carDetailsMetadata),
                            buildNumberOfOwners(carDetails, carDetailsMetadata),
                            buildImportHistory(carDetails, carDetailsMetadata),
                            buildNumberPlate(carDetails, carDetailsMetadata)
                    )
            )

            // Sets every input's error from the state's map, or clears it to null when its display
            // name has no entry. filterIsInstance skips the null entries.
            fields.filterIsInstance<BaseInputField>().forEach {
                it.error = state.errors[it.displayName]
            }

            // Drops the missing status row before handing the list to the view.
            return fields.filterNotNull()
        }

        private fun buildTitle(): BaseField {
            return TitleSubtitleField(Screen.VEHICLE_DETAILS)
        }

        /**
         * A null ResultData or a null or empty message gives no row, which covers the
         * NOT_APPLICABLE case.
         */
        private fun buildResultStatus(data: ResultData?): BaseField? {
            return if (data?.message.isNullOrEmpty()) {
                null
            } else {
                ResultStatusField(data!!.state, data.message!!)
            }
        }

        /**
         * The make row shows the raw make string, which also serves as the option value in
         * listSelectionRequested.
         */
        private fun buildMake(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.make as MetadataBase,
                    value = carDetails.make
            )
        }

        private fun buildModel(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.model as MetadataBase,
                    value = carDetails.model
            )
        }

        private fun buildYear(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            // A missing year is shown as 0.
            return IntegerInput.create(
                    metadata = carDetailsMetadata.year!!,
                    value = carDetails.year ?: 0
            )
        }

        /**
         * The stored body style is an int. It is shown as the display text of the option whose
         * enum intValue matches, or null if none does.
         */
        private fun buildBodyStyle(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.bodyStyle as MetadataBase,
                    value = carDetailsMetadata.bodyStyle?.options?.firstOrNull { it.value?.intValue == carDetails.bodyStyle }?.display
            )
        }

        private fun buildModelDetail(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return TextInput.create(
                    metadata = carDetailsMetadata.modelDetail!!,
                    value = carDetails.modelDetail ?: ""
            )
        }

        private fun buildExteriorColour(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return TextInput.create(
                    metadata = carDetailsMetadata.exteriorColour!!,
                    value = carDetails.exteriorColour ?: ""
            )
        }

        private fun buildDoors(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.doors as MetadataBase,
                    value = carDetailsMetadata.doors?.options?.firstOrNull { it.value?.intValue == carDetails.doors }?.display
            )
        }

        private fun buildSeats(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            // A missing seat count is shown as 0.
            return IntegerInput.create(
                    metadata = carDetailsMetadata.seats!!,
                    value = carDetails.seats ?: 0
            )
        }

        private fun buildFuelType(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.fuelType as MetadataBase,
                    value = carDetailsMetadata.fuelType?.options?.firstOrNull { it.value?.intValue == carDetails.fuelType }?.display
            )
        }

        private fun buildCylinders(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.cylinders as MetadataBase,
                    value = carDetailsMetadata.cylinders?.options?.firstOrNull { it.value?.intValue == carDetails.cylinders }?.display
            )
        }

        private fun buildEngineSize(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            // A missing engine size is shown as 0, with a hint string added to the input.
            return IntegerInput.create(
                    metadata = carDetailsMetadata.engineSize!!,
                    value = carDetails.engineSize ?: 0,
                    hint = R.string.car_sell_engine_size_hint
            )
        }

        private fun buildTransmission(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.transmission as MetadataBase,
                    value = carDetailsMetadata.transmission?.options?.firstOrNull { it.value?.intValue == carDetails.transmission }?.display
            )
        }

        private fun buildFourWheelDrive(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            // A null four-wheel-drive flag is shown as false.
            return BooleanInput.create(
                    metadata = carDetailsMetadata.fourWheelDrive!!,
                    value = carDetails.fourWheelDrive ?: false
            )
        }

        private fun buildNumberOfOwners(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.numberOfOwners as MetadataBase,
                    value = carDetailsMetadata.numberOfOwners?.options?.firstOrNull { it.value?.intValue == carDetails.numberOfOwners }?.display
            )
        }

        private fun buildImportHistory(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return ListSelectionRowField(
                    metadata = carDetailsMetadata.importHistory as MetadataBase,
                    value = carDetailsMetadata.importHistory?.options?.firstOrNull { it.value?.intValue == carDetails.importHistory }?.display
            )
        }

        /**
         * Uses the number-plate metadata, but the value comes from getPlateOrVin and falls back to
         * an empty string.
         */
        private fun buildNumberPlate(carDetails: CarDetails, carDetailsMetadata: CarDetailsMetadata): BaseField {
            return TextInput.create(
                    metadata = carDetailsMetadata.numberPlate!!.numberPlate!!,
                    value = carDetails.getPlateOrVin() ?: "",
                    helperText = R.string.car_sell_vehicle_details_number_plate_helper_text
            )
        }
    }
}
