/*
 * Holds the plate input screen's parcelable state and turns each event into a new state through
 * reduce.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class PlateInputState(
    val errorType: PlateInputErrorType? = null,
    val plateOrVin: String? = null,
    val loadingVehicleDetails: Boolean = false
) : ParcelableState<PlateInputEvent, PlateInputState> {
    /**
     * Each branch builds a fresh state, so fields the event does not set fall back to their
     * defaults: after OnValidationFailed, plateOrVin becomes null and loadingVehicleDetails
     * becomes false.
     */
    override fun reduce(event: PlateInputEvent): PlateInputState {
        return when (event) {
            is PlateOrVinChanged -> PlateInputState(plateOrVin = event.plateOrVin)
            is OnValidationFailed -> PlateInputState(errorType = event.errorType)
            OnValidationSuccess -> PlateInputState()
            LoadingVehicleDetails -> PlateInputState(loadingVehicleDetails = true)
            LoadedVehicleDetails -> PlateInputState()
        }
    }
}
