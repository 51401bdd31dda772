package nz.co.fenrevel.beta

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Registers the internal testing sub-config with the app config and hands it out.
 */
@Module
class BetaModule {

    @Provides
    @IntoSet
    fun provideAlphaTestingSubConfigFactory(): SubConfigFactory = SubConfigFactory(::AlphaTestingSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun provideAlphaTestingSubConfig(config: RemoteConfig): FenreVelSubConfig =
        requireNotNull(config.getSubConfig(AlphaTestingSubConfig::class))
}
