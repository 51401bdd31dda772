/*
 * Provides the location sub-config for dependency wiring: a factory that builds LocationSubConfig
 * from a parent registry, and the registered instance fetched from RemoteConfig.
 */
package nz.co.fenrevel.location.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.location.config.LocationSubConfig

class LocationModule {
    /**
     * Sets this internal function's JVM method name explicitly.
     */
    @JvmName("provideLocationSubConfigFactory\$location_release")
    internal fun provideLocationSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory(::LocationSubConfig)
    }

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    fun provideLocationSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(LocationSubConfig::class))

}
