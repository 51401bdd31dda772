/*
 * Supplies the objects the quick-sell screens depend on, as a chain of providers. The wrapper
 * feeds CarSellDataSource, and empty CarDetails and CarSellListingDetails are bundled into a
 * CarListingTemplate. The template, data source, session manager, app config and logger then go
 * into CarSellRepository. Every provider is a static companion function marked Reusable, which
 * lets Dagger reuse an instance but does not promise one shared instance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger

import dagger.Module
import dagger.Provides
import dagger.Reusable
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellDataSource
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging.CarSellLogger
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.NavigationState
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails

@Module
abstract class CarQuickSellModule {
    companion object {
        /**
         * Reusable gives no single-instance promise, so two consumers are not assured the same
         * repository, and therefore not the same template either.
         */
        @Reusable
        @JvmStatic
        @Provides
        fun provideCarSellRepository(
            template: CarListingTemplate,
            carSellDataSource: CarSellDataSource,
            sessionManager: SessionManager,
            appConfig: AppConfig,
            carSellLogger: CarSellLogger
        ): CarSellRepository {
            return CarSellRepository(
                template,
                carSellDataSource,
                sessionManager,
                appConfig,
                carSellLogger
            )
        }

        @Reusable
        @JvmStatic
        @Provides
        fun provideCarSellDataSource(wrapper: FenreVelWrapper): CarSellDataSource =
            CarSellDataSource(wrapper)

        /**
         * The template's details come from the providers below, which build them with their
         * no-argument constructors.
         */
        @Reusable
        @JvmStatic
        @Provides
        fun provideCarListingTemplate(
            carDetails: CarDetails,
            listingDetails: CarSellListingDetails
        ): CarListingTemplate =
            CarListingTemplate(
                carDetails = carDetails,
                listingDetails = listingDetails
            )

        @Reusable
        @JvmStatic
        @Provides
        fun provideCarDetails() = CarDetails()

        @Reusable
        @JvmStatic
        @Provides
        fun provideCarSellListingDetails() = CarSellListingDetails()

        /**
         * NavigationState is built with its no-argument constructor, and Reusable does not
         * guarantee that the same instance is shared across screens.
         */
        @Reusable
        @JvmStatic
        @Provides
        fun provideNavigationState() = NavigationState()

        @Reusable
        @JvmStatic
        @Provides
        fun provideCarSellAnalytics(analytics: Analytics): CarSellAnalytics =
            CarSellAnalytics(analytics)

        @Reusable
        @JvmStatic
        @Provides
        fun provideCarSellLogger(): CarSellLogger = CarSellLogger()
    }
}
