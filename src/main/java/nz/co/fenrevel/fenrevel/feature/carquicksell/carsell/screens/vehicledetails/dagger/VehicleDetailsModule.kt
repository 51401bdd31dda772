/*
 * Builds the starting VehicleDetailsState from a listing template's car details and the
 * repository's cached metadata, marked as loading with an empty number plate.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.dagger

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState

object VehicleDetailsModule {

    @JvmStatic
    fun provideInitialState(
        carListingTemplate: CarSellRepository.CarListingTemplate,
        carSellRepository: CarSellRepository
    ) = VehicleDetailsState(
        metadata = carSellRepository.cachedMetadata!!,
        carDetails = carListingTemplate.carDetails,
        loading = true,
        numberPlate = ""
    )
}
