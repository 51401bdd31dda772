package nz.co.fenrevel.fenrevel.config.dagger

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.fenrevel.config.activity.ConfigState
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesState

/**
 * Initial states of the config screen and the experimental features screen.
 */
@Module
object ConfigModule {

    @Provides
    fun provideInitialState(): ExperimentalFeaturesState = ExperimentalFeaturesState()

    @Provides
    fun provideInitialConfigState(): ConfigState = ConfigState()
}
