/*
 * Builds the plate input screen's first state from the car listing template, carrying over its
 * plate or VIN and leaving other fields at their defaults.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.dagger

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain.PlateInputState

object PlateInputModule {
    @JvmStatic
    fun provideInitialState(carListingTemplate: CarSellRepository.CarListingTemplate): PlateInputState {
        return PlateInputState(plateOrVin = carListingTemplate.plateOrVin)
    }
}
