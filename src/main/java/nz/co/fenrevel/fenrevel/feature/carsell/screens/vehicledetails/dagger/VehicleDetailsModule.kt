/*
 * Builds the starting screen state from a listing template and the repository's cached metadata,
 * marked as loading with an empty number plate.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.dagger

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain.VehicleDetailsState

object VehicleDetailsModule {
    /**
     * The repository's cachedMetadata must already be set before this runs; a null value throws
     * here.
     */
    @JvmStatic
    fun provideInitialState(
        carListingTemplate: CarSellRepository.CarListingTemplate,
        carSellRepository: CarSellRepository
    ): VehicleDetailsState = VehicleDetailsState(
        metadata = carSellRepository.cachedMetadata!!,
        template = carListingTemplate,
        carDetails = carListingTemplate.carDetails,
        loading = true,
        numberPlate = ""
    )
}
