package nz.co.fenrevel.fenrevel.config.dagger

import dagger.Subcomponent

import nz.co.fenrevel.fenrevel.config.activity.ConfigRestartActivity
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment

/**
 * Subcomponent reached through the application component's plus(ConfigModule), injecting the
 * config screen and the experimental features screen.
 */
@Subcomponent(
    modules = [
        ConfigModule::class
    ]
)
interface ConfigComponent {
    fun inject(fragment: ExperimentalFeaturesFragment)

    fun inject(activity: ConfigRestartActivity)
}
