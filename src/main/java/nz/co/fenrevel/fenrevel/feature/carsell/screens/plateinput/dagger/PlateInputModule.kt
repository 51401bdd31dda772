/*
 * Supplies Dagger with the plate input screen's starting state, a PlateInputState with no error
 * set.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain.PlateInputState

@Module
object PlateInputModule {
    @Provides
    @JvmStatic
    fun provideInitialState(): PlateInputState {
        return PlateInputState()
    }

}
