package nz.co.fenrevel.fenrevel.config.dagger.preconfiguration

import nz.co.fenrevel.fenrevel.config.AppConfig

/**
 * Sets up the app config before the remote config built on it is first read. Which one applies
 * depends on the build type (BuildTypeModule).
 */
interface ConfigPreconfiguration {
    fun preconfigure(appConfig: AppConfig)
}
