/*
 * Holds the plate screen's only model state, the last validation error, and rebuilds it for each
 * event: a failure stores its error type, and a success resets to no error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class PlateInputState(val errorType: PlateInputErrorType? = null)
    : ParcelableState<PlateInputEvent, PlateInputState> {

    override fun reduce(event: PlateInputEvent): PlateInputState {
        return when (event) {
            is OnValidationFailed -> {
                PlateInputState(errorType = event.errorType)
            }

            OnValidationSuccess -> {
                PlateInputState()
            }
        }
    }
}
