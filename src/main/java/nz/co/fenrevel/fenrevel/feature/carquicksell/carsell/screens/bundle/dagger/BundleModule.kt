/*
 * Builds the starting bundle-screen state from the car sell repository, leaving metadata, subtitle
 * hint, error and change flag at their defaults.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.dagger

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleState

@Suppress("unused")
object BundleModule {

    /**
     * Also compiled as a static method, so it can be called without the object instance.
     */
    @JvmStatic
    fun provideInitialState(carSellRepository: CarSellRepository): BundleState {
        return BundleState(
            listingType = carSellRepository.getListingType(),
            approximatePrice = carSellRepository.getApproximatePrice(),
            bundle = carSellRepository.template.listingDetails.listingFeatures
        )
    }
}
