/*
 * Reuses VehicleDetailsViewModel for the vehicle details page that comes right after plate input,
 * changing only what back does. onBackSelected pushes a BackScreenEvent carrying
 * VEHICLE_DETAILS_INITIAL onto the repository's navigateObservable. Whatever subscribes to that
 * observable takes over the navigation from there.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.BackScreenEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain.VehicleDetailsState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewModel
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The vehicle details step that follows the plate input: back returns to the plate input.
 */
class QuickSellCarDetailsViewModel(
    initialState: VehicleDetailsState,
    wrapper: FenreVelWrapper,
    carSellRepository: CarSellRepository,
    carSellAnalytics: CarSellAnalytics,
    carSellLogger: CarSellLogger
) : VehicleDetailsViewModel(initialState, wrapper, carSellRepository, carSellAnalytics, carSellLogger) {

    /**
     * The parent's onBackSelected is not called, so this event is the only thing back sends.
     */
    override fun onBackSelected() {
        carSellRepository.navigateObservable.onNext(
            BackScreenEvent(CarSellScreenType.VEHICLE_DETAILS_INITIAL)
        )
    }
}
