/*
 * Drives the plate input step of a quick car sale. It formats and checks the entered plate or vin,
 * looks up car details through the repository, and then picks the next screen. State lives in a
 * Store wrapped by the delegate, and stateMapper turns it into a view state made of an error type
 * and a loading flag. The model never navigates directly; it pushes BackScreenEvent or
 * NextScreenEvent into the repository's navigateObservable. All Rx subscriptions share one
 * CompositeDisposable, which onCleared clears, while onStart and onStop attach and detach
 * back-press forwarding.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.presentation

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarQuickSellPlateInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.LISTING_SUMMARY
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.PLATE_INPUT
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType.VEHICLE_DETAILS_INITIAL
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.DataState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLoggerEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.validateCarDetails
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util.getCarDetailsMetadata
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.LoadedVehicleDetails
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.LoadingVehicleDetails
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.OnValidationFailed
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.OnValidationSuccess
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputErrorType.INVALID_LENGTH
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateOrVinChanged
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

/**
 * carSellRepository holds the shared listing template and cached metadata, plus the navigation,
 * back and plate subjects that this model both reads and writes.
 */
class PlateInputViewModel(
    initialState: PlateInputState,
    private var carSellRepository: CarSellRepository,
    private val carSellAnalytics: CarSellAnalytics,
    private val carSellLogger: CarSellLogger,
    val alertables: Alertables
) : ViewModel(), ScaffoldStoreViewModel<
    PlateInputState,
    PlateInputEvent,
    PlateInputViewState,
    PlateInputViewEvent> by ScaffoldStoreViewModelDelegate(Store(initialState), ::stateMapper) {
    /**
     * Holds the back-press forwarding added in onStart, so that onStop can remove it from
     * subscriptions, which also disposes it.
     */
    private var navigationSubscription: Disposable? = null
    /**
     * Owns every Rx subscription this model makes, so clearing it in onCleared stops the template
     * listener, any pending lookup and the back forwarding together.
     */
    private var subscriptions = CompositeDisposable()

    init {
        // Keeps the store's plate or vin in step with whatever the shared template emits, for the
        // whole life of the model.
        carSellRepository.templateObservable.subscribe { template ->
            val plateOrVin = template.plateOrVin
            if (store.state.plateOrVin != plateOrVin) {
                // the plate or vin in the template differs from the state, so update the state with it
                store.send(PlateOrVinChanged(plateOrVin))
            }
        }.addTo(subscriptions)
    }

    override fun onCleared() {
        subscriptions.clear()
    }

    /**
     * Logs the screen view with the listing type, the approximate price and the bundle id, using
     * -1 when no bundle is selected.
     */
    fun sendScreenViewEvent() =
        carSellAnalytics.logScreenView(
            CarQuickSellPlateInput(
                carSellRepository.getListingType(),
                carSellRepository.selectedBundle?.bundleId ?: -1,
                carSellRepository.getApproximatePrice()
            )
        )

    /**
     * Asks the shared navigator to go back from the plate input screen; onStart forwards back
     * presses as this same event.
     */
    fun onBackSelected() {
        carSellRepository.navigateObservable.onNext(BackScreenEvent(PLATE_INPUT))
    }

    /**
     * Records the length check in the store, where stateMapper exposes it as errorType, and
     * returns the outcome so the caller can stop. For example, 'ABC123' has length 6, which is
     * outside 7..16, so OnValidationSuccess is sent and true is returned; a 7 character entry
     * sends OnValidationFailed(INVALID_LENGTH) instead. An empty string also passes.
     */
    fun validate(input: String): Boolean {
        // lengths from 7 to 16 are rejected, shorter and longer input is accepted
        val numberPlateValid = input.length !in 7..16
        return if (!numberPlateValid) {
            store.send(OnValidationFailed(INVALID_LENGTH))
            false
        } else {
            store.send(OnValidationSuccess)
            true
        }
    }

    /**
     * Removes plain spaces only, not other whitespace, then upper-cases with the device's default
     * locale; for example, 'abc 123' becomes 'ABC123'.
     */
    private fun formatInput(input: String): String =
        input.replace(" ", "").uppercase(Locale.getDefault())

    /**
     * Handles the next button: it formats and validates the input, then reuses the existing
     * details or fetches new ones. An empty entry, an unchanged entry, a found car and a car that
     * is not found all navigate, while a lookup error raises RequestError instead.
     */
    fun onNextSelected(plateOrVin: String) {
        // plate or vin with all spaces removed and changed to upper case
        val formattedPlateOrVin = formatInput(plateOrVin)

        if (validate(formattedPlateOrVin)) {
            // Order matters here: the empty check runs first, so an empty entry always takes the
            // no-plate path, even when the template's plate or vin is also empty.
            when {
                formattedPlateOrVin.isEmpty() -> {
                    // no input was provided, so log it, store the empty string and navigate to the next page
                    carSellLogger.log(CarSellLoggerEvent.NoPlateInput())
                    // Publishes the empty value, so subscribers of numberPlateOrVinObservable see
                    // that no plate was given.
                    carSellRepository.numberPlateOrVinObservable.onNext(formattedPlateOrVin)
                    carSellRepository.navigateObservable.onNext(
                        NextScreenEvent(PLATE_INPUT, VEHICLE_DETAILS_INITIAL)
                    )
                }
                // When the entry matches the template, the template's current carDetails are
                // reused and retrieveCarDetails is not called again.
                formattedPlateOrVin == carSellRepository.template.plateOrVin -> {
                    // user clicked next without making any changes
                    navigateNextScreenWithVehicleDetails()
                }
                else -> {
                    // look up the vehicle details for the entered plate or vin
                    store.send(LoadingVehicleDetails)
                    // Runs the lookup on the io scheduler and delivers results on the main thread,
                    // so store updates, navigation and view events all happen there. Only Loaded
                    // and Error are acted on; other DataState values are ignored.
                    carSellRepository.retrieveCarDetails(formattedPlateOrVin).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            when (it) {
                                is DataState.Loaded -> {
                                    val carDetails = it.value.carDetails
                                    if (null != carDetails) {
                                        // The details must be stored in the template before
                                        // navigateNextScreenWithVehicleDetails runs, because that
                                        // method validates template.carDetails.
                                        // onRoadCostsIncluded is reset to null on the fetched
                                        // object first.
                                        carSellRepository.template.carDetails =
                                            carDetails.apply { onRoadCostsIncluded = null }
                                        carSellRepository.numberPlateOrVinObservable.onNext(
                                            formattedPlateOrVin
                                        )
                                        navigateNextScreenWithVehicleDetails()
                                    } else {
                                        // no car found for the entered plate or vin
                                        carSellLogger.log(CarSellLoggerEvent.CarNotFound())
                                        // Replaces the details with a new CarDetails that the
                                        // repository's setPlateOrVin fills with the entered plate
                                        // or vin.
                                        carSellRepository.setCarDetails(
                                            with(carSellRepository) { setPlateOrVin(CarDetails(), formattedPlateOrVin) })
                                        carSellRepository.numberPlateOrVinObservable.onNext(
                                            formattedPlateOrVin
                                        )
                                        carSellRepository.navigateObservable.onNext(
                                            NextScreenEvent(PLATE_INPUT, VEHICLE_DETAILS_INITIAL)
                                        )
                                    }
                                    // loaded state regardless of car found or not
                                    store.send(LoadedVehicleDetails)
                                }
                                is DataState.Error -> {
                                    // failed when trying to retrieve car details
                                    carSellLogger.log(CarSellLoggerEvent.Error("CarDetails:" + it.throwable.message))
                                    // Ends the loading state, then sends RequestError with an
                                    // alertable built from the throwable; no navigation event
                                    // follows, so the flow stays on this screen.
                                    store.send(LoadedVehicleDetails)
                                    sendViewEvent(RequestError(alertables.fromThrowable(it.throwable)))
                                }
                                else -> Unit
                            }
                        }.addTo(subscriptions)
                }
            }
        }
    }

    /**
     * Chooses between the listing summary and the vehicle details editor based on
     * template.carDetails, where an empty validateCarDetails result means the details are enough.
     * Both cachedMetadata and its car details metadata must be present, since the !! calls throw
     * NullPointerException otherwise.
     */
    private fun navigateNextScreenWithVehicleDetails() {
        val detailsValidationResult = validateCarDetails(
            carSellRepository.template.carDetails,
            carSellRepository.cachedMetadata!!.getCarDetailsMetadata()!!
        )

        // checks to see if details retrieved from call are enough to do listing preview page with
        // or not
        if (detailsValidationResult.isEmpty()) {
            // details validation passed - go to quick summary
            carSellLogger.log(CarSellLoggerEvent.CarFoundWithDetails())
            carSellRepository.navigateObservable.onNext(
                NextScreenEvent(PLATE_INPUT, LISTING_SUMMARY)
            )
        } else {
            // details validation failed - go to vehicle details editor
            carSellLogger.log(CarSellLoggerEvent.CarFoundWithoutDetails())
            carSellRepository.navigateObservable.onNext(
                NextScreenEvent(PLATE_INPUT, VEHICLE_DETAILS_INITIAL)
            )
        }
    }

    companion object {
        /**
         * Projects store state into view state; only errorType and loadingVehicleDetails (passed
         * on as loading) reach the view.
         */
        fun stateMapper(modelState: PlateInputState) =
            PlateInputViewState(
                errorType = modelState.errorType,
                loading = modelState.loadingVehicleDetails
            )
    }

    /**
     * Each call replaces navigationSubscription with a new subscription to backObservable and adds
     * it to subscriptions, so that onStop can detach it later.
     */
    fun onStart() {
        // forward back events as back navigation from this screen while started
        navigationSubscription = carSellRepository.backObservable
            .subscribe {
                carSellRepository.navigateObservable.onNext(
                    BackScreenEvent(PLATE_INPUT)
                )
            }.also { subscriptions.add(it) }
    }

    /**
     * CompositeDisposable.remove disposes the removed subscription, so back events stop being
     * forwarded until the next onStart. If onStart never ran, the field is null and this step is
     * skipped.
     */
    fun onStop() {
        navigationSubscription?.let { subscriptions.remove(it) }
    }
}
