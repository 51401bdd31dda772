/*
 * Supplies the description screen's starting state to Dagger as a new DescriptionState built with
 * false.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.carsell.screens.description.DescriptionState

@Module
object DescriptionModule {

    @Provides
    @JvmStatic
    fun provideInitialState(): DescriptionState = DescriptionState(false)
}
