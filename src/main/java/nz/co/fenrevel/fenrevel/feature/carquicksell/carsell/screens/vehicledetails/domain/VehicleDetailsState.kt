/*
 * Holds the vehicle-details screen state, made parcelable by @Parcelize, and folds each
 * VehicleDetailsEvent into a new copy through reduce. VehicleDetailsRequested raises loading and
 * VehicleDetailsRetrieved clears it. VehicleDetailsUpdated raises dataChanged and ScreenOpened
 * clears it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

@Parcelize
data class VehicleDetailsState(
    val metadata: MetadataResponse,
    val carDetails: CarDetails,
    val loading: Boolean,
    val numberPlate: String,
    val resultData: ResultData? = null,
    val errors: Map<String, ErrorType> = emptyMap(),
    val dataChanged: Boolean = false
) : ParcelableState<VehicleDetailsEvent, VehicleDetailsState> {

    override fun reduce(event: VehicleDetailsEvent): VehicleDetailsState {
        // This when is exhaustive over the sealed class, so adding an event subtype forces a new
        // branch here.
        return when (event) {
            is ScreenOpened ->
                copy(dataChanged = false)
            is VehicleDetailsRequested ->
                copy(
                    loading = true,
                    numberPlate = event.numberPlate!!
                )
            is VehicleDetailsRetrieved ->
                copy(
                    loading = false,
                    carDetails = event.carDetails,
                    resultData = event.resultData
                )
            is VehicleDetailsUpdated ->
                copy(
                    carDetails = event.carDetails,
                    dataChanged = true
                )
            is VehicleDetailsValidated ->
                copy(errors = event.errors)
        }
    }
}
