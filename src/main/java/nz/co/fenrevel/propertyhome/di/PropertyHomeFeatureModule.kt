package nz.co.fenrevel.propertyhome.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig

/**
 * Supplies the property home page's sub-config and the factory that registers it.
 */
class PropertyHomeFeatureModule {

    fun providePropertyHomeSubConfigFactory(): SubConfigFactory = SubConfigFactory(::PropertyHomeSubConfig)

    /** Non-null, or an exception when the sub-config isn't registered. */
    fun providePropertyHomeSubConfig(config: RemoteConfig): PropertyHomeSubConfig =
        requireNotNull(config.getSubConfig(PropertyHomeSubConfig::class))
}
