package nz.co.fenrevel.fenrevel.config.dagger.preconfiguration

import nz.co.fenrevel.fenrevel.config.AppConfig

/**
 * Leaves the app config as its sources give it.
 */
object NoOpPreconfiguration : ConfigPreconfiguration {
    override fun preconfigure(appConfig: AppConfig) = Unit
}
