package nz.co.fenrevel.property.soldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig

/**
 * Registers property sold search's sub-config and provides it.
 */
@Module
class PropertySoldModule {

    @Provides
    fun providePropertySoldSearchSubConfigFactory(): SubConfigFactory = SubConfigFactory(::PropertySoldSearchSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun providePropertySoldSearchSubConfig(config: RemoteConfig): PropertySoldSearchSubConfig =
        requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
}
