/*
 * Dagger bindings for the description screen, made as static methods on an object; neither method
 * is scoped, so each request gets a new instance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellAnalytics
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description.DescriptionState

@Module
object DescriptionModule {

    @JvmStatic
    @Provides
    fun provideInitialState(): DescriptionState {
        // Initial state starts with its only flag false.
        return DescriptionState(false)
    }

    @JvmStatic
    @Provides
    fun provideCarSellAnalytics(analytics: Analytics): CarSellAnalytics {
        return CarSellAnalytics(analytics)
    }
}
