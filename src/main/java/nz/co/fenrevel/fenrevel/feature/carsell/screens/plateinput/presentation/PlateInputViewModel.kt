/*
 * Validates a plate-or-VIN string typed by the user, records the outcome as a single error field
 * in store state, and hands valid input on to the shared car-sell repository. onNextSelected
 * drives the path: formatInput strips spaces and uppercases, validate sends a failure or success
 * event to the store, and only a true result publishes the value and then a navigation event.
 * stateMapper turns the store's state into a view state, so the error field is all the screen
 * sees. The repository also supplies the fields for the analytics screen view.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.presentation

import androidx.lifecycle.ViewModel
import java.util.Locale
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.CarSellPlateInput
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.data.NextScreenEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.InitialViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.OnValidationFailed
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.OnValidationSuccess
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.ShowError

/**
 * Delegates the store-backed view model contract to ScaffoldStoreViewModelDelegate, built from a
 * Store seeded with the injected initial state and the companion's mapper.
 */
class PlateInputViewModel(initialState: PlateInputState,
                          private var carSellRepository: CarSellRepository,
                          private val carSellAnalytics: CarSellAnalytics)
    : ViewModel(),
        ScaffoldStoreViewModel<PlateInputState, PlateInputEvent, PlateInputViewState, PlateInputViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper
) {
    /**
     * Checks emptiness before length, so an empty string reports EMPTY_INPUT rather than
     * INVALID_LENGTH; every branch sends exactly one event, so a passing input also clears an
     * earlier error.
     */
    fun validate(input: String): Boolean {
        val validated: Boolean = when {
            input.isEmpty() -> {
                store.send(OnValidationFailed(PlateInputErrorType.EMPTY_INPUT))
                false
            }
            // Lengths from 7 to 16 are rejected; shorter and longer inputs pass
            input.length in 7..16 -> {
                store.send(OnValidationFailed(PlateInputErrorType.INVALID_LENGTH))
                false
            }
            else -> {
                store.send(OnValidationSuccess)
                true
            }
        }

        return validated
    }

    /**
     * Sends no store event, so any error already shown stays.
     */
    fun enterManuallyClicked() {
        carSellRepository.clearPlateAndVin()
    }

    /**
     * Removes only space characters, then uppercases: "abc 123" becomes "ABC123", whose length of
     * 6 passes validate.
     */
    fun formatInput(input: String) = input.replace(" ", "").uppercase(Locale.getDefault())

    /**
     * Receives user input, validates, then publishes to Repository
     */
    fun onNextSelected(plateOrVin: String) {
        val formattedInput = formatInput(plateOrVin)
        val inputIsValid = validate(formattedInput)

        if (inputIsValid) {
            carSellRepository.numberplateOrVinObservable.onNext(formattedInput)
            carSellRepository.navigateToNextScreenObservable.onNext(NextScreenEvent(CarSellScreenType.PLATE_INPUT))
        }
    }

    fun sendScreenViewEvent() {
        // Uses -1 as the bundle id when no bundle is selected.
        val screenView = CarSellPlateInput(carSellRepository.listingType, carSellRepository.selectedBundle?.bundleId ?: -1, carSellRepository.getApproximatePrice())
        carSellAnalytics.logScreenView(screenView)
    }

    companion object {
        fun stateMapper(modelState: PlateInputState): PlateInputViewState {
            val errorType = modelState.errorType
            return if (errorType != null) {
                ShowError(errorType)
            } else {
                InitialViewState
            }
        }
    }
}
