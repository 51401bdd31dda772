/*
 * Supplies the car-sell objects that Dagger injects. Each provider builds a new instance on every
 * request because no scope annotation is present. The listing template is built from the car
 * details and listing details bindings in this same module, and the analytics object wraps the
 * shared analytics binding.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carsell.screens.NavigationState
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails

@Module
abstract class CarSellModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideNavigationState() = NavigationState()

        @JvmStatic
        @Provides
        fun provideCarDetails() = CarDetails()

        /**
         * Because both arguments are unscoped, the template gets its own new CarDetails and
         * CarSellListingDetails, not the ones injected elsewhere.
         */
        @JvmStatic
        @Provides
        fun provideCarListingTemplate(
            carDetails: CarDetails,
            listingDetails: CarSellListingDetails
        ): CarSellRepository.CarListingTemplate = CarSellRepository.CarListingTemplate(carDetails, listingDetails)

        @JvmStatic
        @Provides
        fun provideCarSellListingDetails() = CarSellListingDetails()

        @JvmStatic
        @Provides
        fun provideCarSellAnalytics(analytics: Analytics) = CarSellAnalytics(analytics)
    }
}
